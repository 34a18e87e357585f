/*
 * Binding for a dialog layout with a button panel. The two-argument constructor maps the root's
 * view tree into a six-slot array, and the array constructor casts slots 1 to 5 into the
 * ButtonPanelBinding fields and slot 0 into rootLayout. No variables are declared, so the dirty
 * flag only moves between 0x1 after invalidateAll and 0 after executeBindings, and executeBindings
 * sets no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConfirmDialogBinding extends ButtonPanelBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array; slot 0 has no entry here and is read
    // below as the root layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131361939, 1);
    sViewsWithIds.put(2131362983, 2);
    sViewsWithIds.put(2131362638, 3);
    sViewsWithIds.put(2131362214, 4);
    sViewsWithIds.put(2131361994, 5);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  public ConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size six is five mapped ids plus slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (Button) bindings[5]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing the value.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
