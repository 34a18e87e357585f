/*
 * Binds a layout whose root is a RelativeLayout holding an image view and a title text view, with
 * no bindable variables and no observed fields. The two-argument constructor collects the views
 * into a three-slot array with mapBindings, using viewIdMap to place the image at slot 1 and the
 * title at slot 2. It then hands them to the superclass and marks everything dirty.
 * executeBindings only clears dirtyFlags, so a rebind changes no view content here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dratero.android.R;

public class AvatarItemBinding extends ImageTextBinding5 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Slot numbers here must agree with the casts in the three-argument constructor, where slot 1
    // becomes the ImageView and slot 2 the TextView; slot 0 is the root.
    viewIdMap.put(R.id.image, 1);
    viewIdMap.put(cn.dratero.android.R.id.title, 2);
  }
  @NonNull
  public final RelativeLayout rootLayout;
  public long dirtyFlags = -1;
  public AvatarItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }
  public AvatarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings report true until executeBindings resets it
        // to 0.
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
