package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding pairing one ImageView with one TextView. It declares no variables.
 */
public abstract class ItemImageTextBinding extends ViewDataBinding {

    /**
     * This Binding is used to bind expressions in databinding, it extends ViewDataBinding
     *
     * @param bindingComponent A component instance that is used to store the binding adapter
     * @param root             The root view to bind
     * @param localFieldCount  On class extending ViewDataBinding, we need to specify localFieldCount which present
     *                         the number of Fields java code needs to update
     * @param imageView        field imageView
     * @param textView         field textView
     */
    public ItemImageTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView textView) {
        // ImageView and TextView are distinct types, so the compiler checks argument order.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;
}
