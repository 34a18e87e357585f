/*
 * Binds a layout with a tick seek bar and three labels inside a relative layout. It hands those
 * views to BaseSeekBarBinding and keeps the root itself. No variables exist, so the dirty-flag
 * cycle only clears the flags that invalidateAll sets.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SeekBarBinding extends BaseSeekBarBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Five resource ids fill slots 1 to 5, and slot 0 is the tagged root, which gives the 6 slots
    // passed to mapBindings.
    sViewsWithIds.put(2131362888, 1);
    sViewsWithIds.put(2131363393, 2);
    sViewsWithIds.put(2131363343, 3);
    sViewsWithIds.put(2131363335, 4);
    sViewsWithIds.put(2131363123, 5);
  }

  @NonNull
  public final android.widget.RelativeLayout mboundView0;

  public long mDirtyFlags = -1L;

  public SeekBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public SeekBarBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The three labels are passed as slots 4, 3 and 2, following the superclass parameter order
    // rather than the slot order.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (com.warkiz.tickseekbar.TickSeekBar) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 exists, so it both marks everything dirty and is the only pending state
        // that hasPendingBindings reports.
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
}
