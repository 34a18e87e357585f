/*
 * Concrete BaseProfileBinding for a profile layout with a LinearLayout root and thirteen mapped
 * views, and no bindable variables or observed fields. The view-taking constructor calls
 * mapBindings with 14 slots, using viewIdMap to place each mapped view at indices 1 to 13. It then
 * casts the slots in the order of the superclass constructor's parameters, which is not slot
 * order. Binding state is just the dirtyFlags word: invalidateAll sets it to 0x1 and requests a
 * rebind, and executeBindings zeroes it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileBinding3 extends BaseProfileBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(2131363436, 1);
    viewIdMap.put(2131362903, 2);
    viewIdMap.put(2131362922, 3);
    viewIdMap.put(2131363059, 4);
    viewIdMap.put(2131363222, 5);
    viewIdMap.put(2131363278, 6);
    viewIdMap.put(2131362948, 7);
    viewIdMap.put(2131363170, 8);
    viewIdMap.put(2131362605, 9);
    viewIdMap.put(2131363224, 10);
    viewIdMap.put(2131362590, 11);
    viewIdMap.put(2131363191, 12);
    viewIdMap.put(2131363247, 13);
  }
  @NonNull
  public final LinearLayout rootLayout;
  public long dirtyFlags = -1;
  public ProfileBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 counts the root at slot 0 plus the 13 mapped views, so this count must grow with the map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
  }
  public ProfileBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: the first superclass argument is slot 11, a LinearLayout, and the last is slot 1, a
    // plain View. Changing a view's type in the layout without updating its cast here throws
    // ClassCastException during construction.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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
      return variableSet;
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
