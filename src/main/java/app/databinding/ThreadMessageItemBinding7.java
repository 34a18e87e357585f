/*
 * Abstract binding for a message row that holds an avatar ImageView, name and time TextViews, and
 * a bindable ThreadMessageEntity that a subclass can bind into those views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.ThreadMessageEntity;

public abstract class ThreadMessageItemBinding7 extends ViewDataBinding {
    @Bindable
    public ThreadMessageEntity mMessage;

    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView timeText;

    /**
     * Stores the three views in the fields of the same name after the base constructor runs.
     */
    public ThreadMessageItemBinding7(Object bindingComponent, View root,
        int localFieldCount
        , android.widget.ImageView avatarImage, android.widget.TextView nameText, android.widget.TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.timeText = timeText;
    }
}
