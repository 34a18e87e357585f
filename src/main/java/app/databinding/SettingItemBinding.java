package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for one row. Title and subtitle are meant to be changed through the abstract
 * setters.
 */
public abstract class SettingItemBinding extends ViewDataBinding {

    /**
     * This Binding is used to bind expressions in databinding, it extends ViewDataBinding
     *
     * @param bindingComponent A component instance that is used to store the binding adapter
     * @param root             The root view to bind
     * @param localFieldCount  On class extending ViewDataBinding, we need to specify localFieldCount which present
     *                         the number of Fields java code needs to update
     * @param icon             field icon
     * @param container        field container
     * @param actionText       field actionText
     */
    public SettingItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, LinearLayout container, TextView actionText) {
        // icon, container and actionText differ in type, so the compiler checks their order.
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.actionText = actionText;
    }

    /**
     * Assigning this field directly skips whatever the setter implementation does, so use
     * setTitle.
     */
    @Bindable
    public String title;

    @Bindable
    public String subtitle;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView actionText;

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);
}
