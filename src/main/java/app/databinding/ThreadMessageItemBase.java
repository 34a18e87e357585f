/*
 * Holds the views of a compact thread message item for subclasses to bind: an image view plus
 * replies, views, title and time texts, along with a nullable thread message entity. The
 * constructor hands the component, root and field count to ViewDataBinding, then stores each view
 * once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.ThreadMessageEntity;

public abstract class ThreadMessageItemBase extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView repliesText;

    @NonNull
    public final TextView viewsText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView timeText;

    @Bindable
    @Nullable
    public ThreadMessageEntity threadMessage;

    protected ThreadMessageItemBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView,
            TextView repliesText,
            TextView viewsText,
            TextView titleText,
            TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.repliesText = repliesText;
        this.viewsText = viewsText;
        this.titleText = titleText;
        this.timeText = timeText;
    }
}
