/*
 * Stores final references to a message row's views: an avatar and an indicator image plus three
 * TextViews, for a subclass to fill. The constructor forwards component, root and local field
 * count to ViewDataBinding and assigns each view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPrivateMessageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView newIndicator;

    @NonNull
    public final TextView tvLastMessage;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvToUsername;

    /**
     * Public; the three TextViews must arrive in this order, since a swap compiles without error.
     */
    public ItemPrivateMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAvatar,
            ImageView newIndicator,
            TextView tvLastMessage,
            TextView tvTime,
            TextView tvToUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.newIndicator = newIndicator;
        this.tvLastMessage = tvLastMessage;
        this.tvTime = tvTime;
        this.tvToUsername = tvToUsername;
    }
}
