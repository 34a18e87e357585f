/*
 * Binds a layout with no view fields and one bindable string variable named text.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class StringValueBinding extends ViewDataBinding {
    @Bindable
    public String text;

    /**
     * Only passes the base arguments to ViewDataBinding, because there are no views to store.
     */
    public StringValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
