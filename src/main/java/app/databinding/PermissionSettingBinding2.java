/*
 * Binds a permission settings screen. It maps fifteen slots, including an included title bar
 * binding, and passes switches, images, rows and texts up to BaseSettingsBinding. The included
 * header is registered as a contained binding, so invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to it besides handling this binding's own
 * flags. A change in the header raises bit 0x1 through onFieldChange. The view model is stored
 * without raising any bit.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dratero.mine.view.PermissionSettingVM;

public class PermissionSettingBinding2 extends BaseSettingsBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
    // The layout in slot 1 includes one other layout. Its binding is stored in bindings slot 2 and
    // handed to the superclass as the title bar.
    sIncludes.setIncludes(1
        , new String[] {"title_bar_layout"}
        , new int[] {2}
        , new int[] {2131559056});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131362452, 3);
    sViewsWithIds.put(2131363474, 4);
    sViewsWithIds.put(2131363473, 5);
    sViewsWithIds.put(2131363472, 6);
    sViewsWithIds.put(2131363471, 7);
    sViewsWithIds.put(2131363470, 8);
    sViewsWithIds.put(2131362887, 9);
    sViewsWithIds.put(2131362334, 10);
    sViewsWithIds.put(2131363397, 11);
    sViewsWithIds.put(2131362886, 12);
    sViewsWithIds.put(2131362343, 13);
    sViewsWithIds.put(2131363297, 14);
  }

  @NonNull
  public final ScrollView mboundView0;

  @NonNull
  public final LinearLayout mboundView1;

  public long mDirtyFlags = -1L;

  public PermissionSettingBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public PermissionSettingBinding2(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The local field count is 1 because the included title bar is the single observed object,
    // tracked as local field 0.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[9]
        , (TitleBarBinding) bindings[2]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[11]
        , (androidx.appcompat.widget.SwitchCompat) bindings[8]
        , (androidx.appcompat.widget.SwitchCompat) bindings[7]
        , (androidx.appcompat.widget.SwitchCompat) bindings[6]
        , (androidx.appcompat.widget.SwitchCompat) bindings[5]
        , (androidx.appcompat.widget.SwitchCompat) bindings[4]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registers headerBar as contained, so its changes reach onFieldChange as local field 0.
    setContainedBinding(this.headerBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Invalidating the included binding as well makes the header rebind fully together with this
    // screen.
    headerBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the header counts as pending here, so a caller that waits on
    // hasPendingBindings also waits for the title bar.
    if (headerBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (16 == variableId) {
      setViewModel((PermissionSettingVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable PermissionSettingVM viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The same lifecycle owner is passed down, so the included binding observes with the owner
    // this screen uses.
    headerBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((TitleBarBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
    // 0 is the id that stands for all properties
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
    // Runs the header's pending bindings after clearing this binding's own flags; none of this
    // binding's views depend on variables.
    executeBindingsOn(headerBar);
  }
}
