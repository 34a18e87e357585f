/*
 * Concrete binding for a layout whose only mapped view is its LinearLayout root, extending
 * TextBinding. Data enters through setVariable: variable id 10 routes a String to setLabel, which
 * stores it in the inherited text field. Any other id returns false, telling the caller the
 * variable was not taken. invalidateAll sets dirtyFlags to 0x2 and requests a rebind.
 * executeBindings only zeroes the flags, so no view content is written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HeaderBinding extends TextBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  public static final SparseIntArray viewIdMap = null;
  @NonNull
  public final LinearLayout rootLayout;
  public long dirtyFlags = -1;
  public HeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
  }
  public HeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Example: setVariable(10, "Hot") stores "Hot" and returns true, while setVariable(3, x)
    // changes nothing and returns false. A non-String value with id 10 throws ClassCastException.
    if (10 == variableId) {
      setLabel((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setLabel(@Nullable String Label) {
    this.text = Label;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
