/*
 * Binding for a picker with three CustomWheelView columns, three TextViews and two plain Views
 * inside a RelativeLayout root, cast from a nine-slot array. It has no variables or nested
 * bindings: invalidateAll sets 0x1, executeBindings resets the flags to 0 without touching views,
 * and hasPendingBindings just tests for nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dratero.base.ui.wigets.CustomWheelView;

public class WheelPickerBinding3 extends WheelPickerBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Eight ids fill slots 1 to 8, and slot 0 is read below as rootLayout. Each layout has its own
    // map, so ids shared with ConfirmDialogBinding sit in different slots there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131361939, 1);
    sViewsWithIds.put(2131361994, 2);
    sViewsWithIds.put(2131362983, 3);
    sViewsWithIds.put(2131362047, 4);
    sViewsWithIds.put(2131363498, 5);
    sViewsWithIds.put(2131362681, 6);
    sViewsWithIds.put(2131362108, 7);
    sViewsWithIds.put(2131362639, 8);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  public WheelPickerBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public WheelPickerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order; the casts must match the WheelPickerBinding2
    // parameters exactly, so changing one means checking both lists.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (CustomWheelView) bindings[7]
        , (View) bindings[8]
        , (CustomWheelView) bindings[6]
        , (TextView) bindings[3]
        , (CustomWheelView) bindings[5]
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
