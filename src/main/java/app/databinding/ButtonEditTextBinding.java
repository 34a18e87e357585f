/*
 * Keeps typed references to a button, a text input and a hint label from one layout, so callers
 * reach them without looking views up; with no bindable variable, nothing here is rebound from
 * data.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonEditTextBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final TextView hintText;

    public ButtonEditTextBinding(Object bindingComponent, View root, int localFieldCount,
        Button confirmButton,
        EditText inputEdit,
        TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.inputEdit = inputEdit;
        this.hintText = hintText;
    }

}
