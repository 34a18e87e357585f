/*
 * Binds a game area screen: it hands a refresh layout, a list and a text view to
 * BaseRefreshBinding and keeps only the root layout itself. It follows the usual dirty-flag cycle,
 * but no view depends on a variable. executeBindings just clears the flags, and setViewModel
 * stores the model without scheduling any work.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dratero.community.view.GameAreaVM;

public class GameAreaBinding2 extends BaseRefreshBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Resource ids map to bindings slots 1 to 3. Slot 0 is the tagged root layout, so mapBindings
    // gets 4 slots.
    sViewsWithIds.put(2131363410, 1);
    sViewsWithIds.put(2131363013, 2);
    sViewsWithIds.put(2131362848, 3);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  public GameAreaBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public GameAreaBinding2(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the bit for "everything changed"; it keeps hasPendingBindings true until
        // executeBindings resets the flags to 0.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only variable id 16 is accepted; any other id returns false, which tells the caller the
    // variable was not set.
    if (16 == variableId) {
      setViewModel((GameAreaVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable GameAreaVM viewModel) {
    this.viewModel = viewModel;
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
