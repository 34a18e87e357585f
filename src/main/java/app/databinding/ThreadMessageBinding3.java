/*
 * Holds an avatar ImageView and three TextViews for a message row, with a bindable
 * ThreadMessageEntity slot that subclasses read when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.ThreadMessageEntity;

public abstract class ThreadMessageBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView contentText;

    @Bindable
    public ThreadMessageEntity message;

    /**
     * The parameters follow the field order: avatar, name, time, content. The three TextViews
     * share a type, so swapping two of them would compile unnoticed.
     */
    public ThreadMessageBinding3(Object bindingComponent, View root, int localFieldCount,
        ImageView avatar,
        TextView nameText,
        TextView timeText,
        TextView contentText) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.nameText = nameText;
        this.timeText = timeText;
        this.contentText = contentText;
    }

}
