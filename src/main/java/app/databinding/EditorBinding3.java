/*
 * Exposes the title input and the SelectionEditText content input of an editor layout, with a
 * bindable EditorVM slot; a subclass supplies both views through the constructor and reads
 * viewModel when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.basekt.ui.SelectionEditText;
import cn.dratero.community.view.post.EditorVM;

public abstract class EditorBinding3 extends ViewDataBinding {

    @NonNull
    public final SelectionEditText contentEdit;

    @NonNull
    public final EditText titleEdit;

    @Bindable
    public EditorVM viewModel;

    /**
     * contentEdit is the first view argument and titleEdit the second, the reverse of the field
     * order above.
     */
    public EditorBinding3(Object bindingComponent, View root, int localFieldCount,
        SelectionEditText contentEdit,
        EditText titleEdit) {
        super(bindingComponent, root, localFieldCount);
        this.contentEdit = contentEdit;
        this.titleEdit = titleEdit;
    }

}
