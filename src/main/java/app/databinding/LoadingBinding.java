/*
 * Gives a loading screen typed access to nine views located by id plus the root layout, and binds
 * no variables. The constructor maps ten slots, passes slots 1 to 9 to the parent binding, clears
 * the root's tag and requests one pass. executeBindings only clears the dirty flag, because no
 * expression reads any data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dratero.base.ui.ColgLoadingAnimView;
import com.github.chrisbanes.photoview.PhotoView;

public class LoadingBinding extends ActivityLoadingBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  @NonNull
  public final RelativeLayout mboundView0;

  public LoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root plus the nine id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
        10, sIncludes, sViewsWithIds));
  }

  public LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent constructor takes the slots in its own parameter order, not in slot order, so
    // each cast has to match the view type at that slot.
    super(bindingComponent, root, 0, (View) bindings[1],
        (PhotoView) bindings[2], (Button) bindings[9],
        (LinearLayout) bindings[4], (RelativeLayout) bindings[7],
        (ColgLoadingAnimView) bindings[3], (RelativeLayout) bindings[8],
        (RelativeLayout) bindings[5], (RelativeLayout) bindings[6]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The single bit means only that a pass is pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound, so the pass only marks the binding as clean.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  static {
    sViewsWithIds.put(2131361939, 1);
    sViewsWithIds.put(2131361940, 2);
    sViewsWithIds.put(2131362622, 3);
    sViewsWithIds.put(2131362133, 4);
    sViewsWithIds.put(2131362953, 5);
    sViewsWithIds.put(2131363478, 6);
    sViewsWithIds.put(2131362245, 7);
    sViewsWithIds.put(2131362837, 8);
    sViewsWithIds.put(2131361994, 9);
  }
}
