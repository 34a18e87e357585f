/*
 * Abstract binding holding a title TextView and an icon ImageView for one badge item, with no
 * bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBadgeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView iconImage;

    /**
     * Stores both views as passed after the base constructor runs.
     */
    public ItemBadgeBinding(Object bindingComponent, View root,
        int localFieldCount
        , android.widget.TextView titleText, android.widget.ImageView iconImage) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
    }
}
