/*
 * Binding for the settings screen: a ScrollView root with a content LinearLayout, an included
 * title bar, many rows, a switch and text views, all cast from a 23-slot array. Three rows get
 * click listeners in executeBindings, but only when the full-rebind bit 0x8 is set. Each listener
 * calls back into onItemClick, which forwards to the current mActivity. The nested title bar is
 * kept in step through invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.callback.PositionClickListener;
import cn.dratero.mine.view.SettingActivity;

/**
 * Settings binding that also receives clicks. Three PositionClickListeners report back through
 * onItemClick with a position, and the position picks the mActivity method to call.
 */
public class SettingBinding extends SettingActivityBinding implements PositionClickListener.ItemClickCallback {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 23 slots: the include inside the content layout (slot 1) is placed in slot 5, the id list
    // fills slots 6 to 22, and slots 0 to 4 have no id entry here.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    sIncludes.setIncludes(1
        , new String[] {"title_bar_layout"}
        , new int[] {5}
        , new int[] {2131559056});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362575, 6);
    sViewsWithIds.put(2131362864, 7);
    sViewsWithIds.put(2131362876, 8);
    sViewsWithIds.put(2131362884, 9);
    sViewsWithIds.put(2131363064, 10);
    sViewsWithIds.put(2131362865, 11);
    sViewsWithIds.put(2131362867, 12);
    sViewsWithIds.put(2131363296, 13);
    sViewsWithIds.put(2131362334, 14);
    sViewsWithIds.put(2131362891, 15);
    sViewsWithIds.put(2131362880, 16);
    sViewsWithIds.put(2131362881, 17);
    sViewsWithIds.put(2131362882, 18);
    sViewsWithIds.put(2131363300, 19);
    sViewsWithIds.put(2131362405, 20);
    sViewsWithIds.put(2131363420, 21);
    sViewsWithIds.put(2131361974, 22);
  }

  @Nullable
  public final View.OnClickListener guideClickListener;
  @Nullable
  public final View.OnClickListener upgradeClickListener;
  @Nullable
  public final View.OnClickListener aboutUsClickListener;
  @NonNull
  public final ScrollView rootLayout;
  @NonNull
  public final LinearLayout contentLayout;

  public SettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  public SettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one local field, the nested title bar watched in onFieldChange.
    super(bindingComponent, root, 1
        , (Button) bindings[22]
        , (ImageView) bindings[14]
        , (ImageView) bindings[20]
        , (LinearLayout) bindings[6]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[7]
        , (RelativeLayout) bindings[11]
        , (RelativeLayout) bindings[12]
        , (RelativeLayout) bindings[8]
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[16]
        , (RelativeLayout) bindings[17]
        , (RelativeLayout) bindings[18]
        , (RelativeLayout) bindings[9]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[15]
        , (SwitchCompat) bindings[10]
        , (TitleBarBinding) bindings[5]
        , (TextView) bindings[13]
        , (TextView) bindings[19]
        , (TextView) bindings[21]
        );
    this.rootLayout = (ScrollView) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    // These three rows get listeners in executeBindings; their tags are cleared once mapBindings
    // has located them.
    this.accountRow.setTag(null);
    this.feedbackRow.setTag(null);
    this.shareRow.setTag(null);
    setContainedBinding(this.titleBar);
    setRootTag(root);
    // Listeners are created before invalidateAll so the first executeBindings finds them non-null.
    // The number is the position onItemClick switches on: 1 guide, 2 upgrade, 3 about us.
    upgradeClickListener = new PositionClickListener(this, 2);
    aboutUsClickListener = new PositionClickListener(this, 3);
    guideClickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs, because a full rebind covers the title bar and mActivity
            // bits, and 0x8 is what makes executeBindings attach listeners.
            mDirtyFlags = 0x8L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on lets the title bar's observers follow the same lifecycle.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (15 == variableId) {
      setActivity((SettingActivity) variable);
    }
    else if (16 == variableId) {
      // The view model is stored in mSettingViewModel with no dirty bit or notification, so
      // nothing rebinds on it.
      setViewModel((SettingActivity.SettingVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable SettingActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Marks bit 0x2 and notifies observers of id 15. The listeners read this.mActivity at click
      // time, so they use the new value without being reattached.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  public void setViewModel(@Nullable SettingActivity.SettingVM ViewModel) {
    this.mSettingViewModel = ViewModel;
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
    // Only field id 0, the all-properties change, counts; it sets 0x1 and returns true so a rebind
    // is requested.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, then applied outside it, so a change made
      // during binding sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full rebind reattaches listeners. Example: after setActivity alone the flags are 0x2,
    // this test fails, and the listeners already in place keep working.
    if ((dirtyFlags & 0x8L) != 0) {
      this.accountRow.setOnClickListener(aboutUsClickListener);
      this.feedbackRow.setOnClickListener(guideClickListener);
      this.shareRow.setOnClickListener(upgradeClickListener);
    }
    // Always runs, even when none of this binding's own bits were set.
    executeBindingsOn(titleBar);
  }

  @Override
  public final void onItemClick(int position, View v) {
    // Reads mActivity once, so the null check and the call use the same reference. A null mActivity
    // makes any click do nothing, and so does an unknown position.
    SettingActivity mActivity = SettingBinding.this.mActivity;
    // Trace: tapping shareRow fires upgradeClickListener, position 2, which calls checkUpgrade;
    // feedbackRow gives 1 and startRookieGuide; accountRow gives 3 and openAboutUs.
    switch (position) {
      case 2:
        boolean canUpgrade = false;
        // mActivity != null
        canUpgrade = (mActivity) != (null);
        if (canUpgrade) {
          mActivity.checkUpgrade();
        }
        break;
      case 3:
        boolean canOpenAboutUs = false;
        // mActivity != null
        canOpenAboutUs = (mActivity) != (null);
        if (canOpenAboutUs) {
          mActivity.openAboutUs();
        }
        break;
      case 1:
        boolean canStartGuide = false;
        // mActivity != null
        canStartGuide = (mActivity) != (null);
        if (canStartGuide) {
          mActivity.startRookieGuide();
        }
        break;
    }
  }

  // dirty bits: 0x1 title bar, 0x2 mActivity, 0x8 full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
