/*
 * Holds typed references to a dialog layout with six buttons, three text inputs and a divider,
 * plus one bindable EnvironmentVM variable. A subclass maps the inflated views into the
 * constructor, which assigns each final field once.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.base.ui.EnvironmentVM;

public abstract class EnvironmentDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button clearButton;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final EditText contentInput;

    @NonNull
    public final View divider;

    @NonNull
    public final Button deleteButton;

    @NonNull
    public final Button backButton;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final EditText titleInput;

    @NonNull
    public final EditText urlInput;

    @Bindable
    public EnvironmentVM mEnvironment;

    /**
     * Parameter order differs from field order (buttons first, then inputs, then the divider), and
     * six parameters share the Button type, so a caller that swaps two positions still compiles
     * but wires the wrong view; EnvironmentDialogBindingImpl passes its slots in exactly this
     * order.
     */
    public EnvironmentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelButton, Button clearButton, Button deleteButton, Button backButton
        , Button confirmButton, Button saveButton, EditText contentInput, EditText titleInput, EditText urlInput
        , View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.clearButton = clearButton;
        this.confirmButton = confirmButton;
        this.contentInput = contentInput;
        this.divider = divider;
        this.deleteButton = deleteButton;
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.titleInput = titleInput;
        this.urlInput = urlInput;
    }
}
