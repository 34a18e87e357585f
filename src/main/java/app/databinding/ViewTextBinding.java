/*
 * Binds a layout with a divider view and a label TextView, and adds static inflate methods. The
 * one-argument inflate fills in the default binding component and calls the two-argument one. That
 * overload inflates the layout with no parent and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTextBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final TextView label;

    public ViewTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.label = label;
    }

    @NonNull
    public static ViewTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit binding component and may be null.
     */
    @Deprecated
    @NonNull
    public static ViewTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Inflates with a null root and attachToRoot false, so the view is not attached anywhere
        // and the layout root's layout parameters are not resolved against a parent. The cast
        // assumes the fixed layout id yields a ViewTextBinding.
        return (ViewTextBinding) ViewDataBinding.inflateInternal(inflater, 2131559063, null, false, dataBindingComponent);
    }
}
