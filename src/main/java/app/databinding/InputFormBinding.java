/*
 * Holds typed references to a form's title and body EditTexts, a count text, a hint text, a submit
 * text and a nested TitleBarBinding for the included toolbar layout; a subclass passes these views
 * in and the constructor stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InputFormBinding extends ViewDataBinding {
    @NonNull
    public final EditText bodyEdit;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final EditText titleEdit;

    @NonNull
    public final TitleBarBinding toolbarInclude;

    @NonNull
    public final TextView submitText;

    /**
     * Argument order is body edit, title edit, count, toolbar binding, hint, submit; it does not
     * follow the field order, so subclasses must match it exactly.
     */
    public InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               EditText bodyEdit, EditText titleEdit, TextView countText,
                               TitleBarBinding toolbarInclude, TextView hintText, TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyEdit = bodyEdit;
        this.titleEdit = titleEdit;
        this.countText = countText;
        this.toolbarInclude = toolbarInclude;
        this.hintText = hintText;
        this.submitText = submitText;
    }
}
