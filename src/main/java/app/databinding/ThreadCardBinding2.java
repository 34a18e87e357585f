/*
 * Holds the views of a thread card for subclasses to bind: an avatar image plus group, author,
 * credits and title texts, along with a nullable thread message entity. A subclass constructor
 * passes the views in parameter order, and the field count goes straight to ViewDataBinding.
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

public abstract class ThreadCardBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView groupText;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView creditsText;

    @NonNull
    public final TextView titleText;

    @Bindable
    @Nullable
    public ThreadMessageEntity entity;

    protected ThreadCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarImage,
            TextView groupText,
            TextView authorText,
            TextView creditsText,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.groupText = groupText;
        this.authorText = authorText;
        this.creditsText = creditsText;
        this.titleText = titleText;
    }
}
