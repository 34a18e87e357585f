/*
 * Abstract binding for a header item that holds a LinearLayout container, an icon ImageView and a
 * title TextView. It has no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Keeps the three views in the fields of the same name.
     */
    public ItemHeaderBinding(Object bindingComponent, View root,
        int localFieldCount
        , android.widget.LinearLayout container, android.widget.ImageView iconImage, android.widget.TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
}
