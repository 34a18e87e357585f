/*
 * Concrete KeywordListBinding that maps five slots from the inflated layout: the root at 0, an
 * included title layout at 1, and three plain views at 2, 3 and 4. The constructor casts those
 * three to the mask view, the refresh layout and the recycler view. The included title binding is
 * kept in step with this one: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to it. setVariable accepts id 16 for the KeywordVM. onFieldChange
 * reacts only to local field 0, the title binding, by setting dirty bit 0x1.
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

import cn.dratero.community.view.KeywordVM;

public class KeywordListImplBinding extends KeywordListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    // Registers, under root slot 0, one include whose binding lands in slot 1, the slot later cast
    // to ImageTwoTextBinding.
    includedLayouts.setIncludes(0, 
      new String[] {"title_keyword_thread_list"},
      new int[] {1},
      new int[] {2131559058});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131363451, 2);
    viewIdMap.put(2131363013, 3);
    viewIdMap.put(2131362848, 4);
  }
  @NonNull
  public final LinearLayout rootLayout;
  public long dirtyFlags = -1;
  public KeywordListImplBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }
  public KeywordListImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for the included title binding, which
    // onFieldChange dispatches on.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
        , (ImageTwoTextBinding) bindings[1]
        , (android.view.View) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.titleKeywordThread);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Invalidating the title binding as well means both report pending work until
        // executeBindings runs.
        dirtyFlags = 0x4L;
    }
    titleKeywordThread.invalidateAll();
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending for this one, even when dirtyFlags is
    // 0.
    if (titleKeywordThread.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included title binding observes LiveData under the same lifecycle as this
    // one.
    titleKeywordThread.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Example: setVariable(16, vm) stores vm in mKeyword and returns true; any other id returns
    // false.
    if (16 == variableId) {
      setKeyword((cn.dratero.community.view.KeywordVM) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setKeyword(@Nullable KeywordVM Keyword) {
    this.mKeyword = Keyword;
  }

  public final boolean onTitleKeywordThreadChanged(ImageTwoTextBinding TitleKeywordThread, int fieldId) {
    switch (fieldId) {
      // Field id 0 is the data binding catch-all change id, so a change of that kind on the title
      // binding sets bit 0x1 and reports true.
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTitleKeywordThreadChanged((ImageTwoTextBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // Runs after the flags are cleared, so the title binding's pending bindings execute in the
    // same pass as this one.
    ViewDataBinding.executeBindingsOn(titleKeywordThread);
  }
}
