package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.community.view.post.EditorVM;

/**
 * Abstract binding with a single input view and one EditorVM variable.
 */
public abstract class EditorBinding extends ViewDataBinding {

    /**
     * This Binding is used to bind expressions in databinding, it extends ViewDataBinding
     *
     * @param bindingComponent A component instance that is used to store the binding adapter
     * @param root             The root view to bind
     * @param localFieldCount  On class extending ViewDataBinding, we need to specify localFieldCount which present
     *                         the number of Fields java code needs to update
     * @param contentInput     field contentInput
     */
    public EditorBinding(Object bindingComponent, View root, int localFieldCount, EditText contentInput) {
        // There is only one view argument, so there is no order to get wrong.
        super(bindingComponent, root, localFieldCount);
        this.contentInput = contentInput;
    }

    /**
     * The constructor leaves this null, and it stays null until assigned.
     */
    @Bindable
    public EditorVM viewModel;

    @NonNull
    public final EditText contentInput;
}
