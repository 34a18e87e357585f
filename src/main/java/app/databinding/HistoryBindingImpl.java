/*
 * Binds a screen whose root LinearLayout holds an included title bar and a history RecyclerView.
 * The constructor maps the view tree into a three-slot array, passes the list and the included
 * title bar binding to the parent, then schedules a first pass with invalidateAll. Dirty flags
 * record pending work. executeBindings clears them and runs the title bar's own pending bindings,
 * and changes in the title bar reach this binding through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.R;

public class HistoryBindingImpl extends HistoryBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    // Slot 0, the root, includes the title bar layout, and mapBindings stores that layout's
    // binding in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"title_bar_layout"},
        new int[] {1},
        new int[] {R.layout.title_bar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.history_list, 2);
  }
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public HistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public HistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (TitleBarBinding) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the included title bar as local field 0, so its changes arrive in onFieldChange.
    setContainedBinding(this.toolbarBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the rebind-all bit is set here; the title bar invalidates itself on the next line.
        mDirtyFlags = 0x4L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (16 == variableId) {
      setViewModel((cn.dratero.mine.view.HistoryVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable cn.dratero.mine.view.HistoryVM ViewModel) {
    this.historyViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarBinding((TitleBarBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeToolbarBinding(TitleBarBinding ToolbarBinding, int fieldId) {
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
      // All flags are cleared under the lock; the only binding work left is the nested title bar
      // pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarBinding);
  }
  // dirty flags: 0x1 toolbarBinding, 0x4 rebind all
  public  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }
}
