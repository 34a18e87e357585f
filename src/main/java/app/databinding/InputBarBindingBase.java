package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InputBarBindingBase extends ViewDataBinding {
    @NonNull
    public final Button postButton;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView placeholderText;

    protected InputBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Button postButton,
            EditText editText,
            TextView placeholderText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.postButton = postButton;
        this.editText = editText;
        this.placeholderText = placeholderText;
    }
}
