package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding holding a single TextView and no variables.
 */
public abstract class TextItemBinding2 extends ViewDataBinding {

    /**
     * This Binding is used to bind expressions in databinding, it extends ViewDataBinding
     *
     * @param bindingComponent A component instance that is used to store the binding adapter
     * @param root             The root view to bind
     * @param localFieldCount  On class extending ViewDataBinding, we need to specify localFieldCount which present
     *                         the number of Fields java code needs to update
     * @param textView         field textView
     */
    public TextItemBinding2(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        // textView is the only view argument. localFieldCount is passed to ViewDataBinding
        // unchanged.
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public final TextView textView;
}
