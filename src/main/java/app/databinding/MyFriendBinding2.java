/*
 * Binding for a friend list screen whose root LinearLayout holds an included title bar layout and
 * a RecyclerView. The include becomes a nested TitleBarBinding, emptyState, tracked as local field
 * 0, so invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * it as well as handling this binding's own flags. setViewModel only stores the MyFriendVM.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.mine.view.MyFriendVM;

public class MyFriendBinding2 extends MyFriendBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 the root, 1 the included title bar, 2 the RecyclerView. The include inside
    // view 0 goes to slot 1 and is inflated from the given layout id.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0
        , new String[] {"title_bar_layout"}
        , new int[] {1}
        , new int[] {2131559056});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362848, 2);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public MyFriendBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public MyFriendBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[2]
        , (TitleBarBinding) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers the nested binding so its changes reach onFieldChange as local field 0; the 1
    // passed to super reserves that field.
    setContainedBinding(this.emptyState);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x4L;
    }
    // A full invalidate also redraws the nested title bar.
    emptyState.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (emptyState.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    emptyState.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (16 == variableId) {
      setViewModel((MyFriendVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable MyFriendVM ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeEmptyState((TitleBarBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeEmptyState(TitleBarBinding EmptyState, int fieldId) {
    // Only field id 0, the all-properties change, sets bit 0x1 and returns true so a rebind
    // follows; other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the nested binding's work in the same pass, after this binding's flags are cleared.
    executeBindingsOn(emptyState);
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
