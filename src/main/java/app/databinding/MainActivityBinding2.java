/*
 * Binding for the main screen, whose root LinearLayout holds a CustomTabLayout and a
 * NoneScrollViewPager mapped from a three-slot array. setVariable routes ids to setActivity or
 * setViewModel, and both only store the reference. executeBindings merely clears the dirty flags,
 * so storing a variable never changes a view here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dratero.base.ui.NoneScrollViewPager;
import cn.dratero.forum.presentation.view.MainActivity;
import cn.dratero.forum.presentation.view.widget.CustomTabLayout;
import cn.dratero.forum.presentation.viewmodel.MainViewModel;

public class MainActivityBinding2 extends MainActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 becomes the pager and slot 2 the tab layout; slot 0 is cast below as the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363466, 1);
    sViewsWithIds.put(2131363066, 2);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public MainActivityBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public MainActivityBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomTabLayout) bindings[2]
        , (NoneScrollViewPager) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x4 is the only bit this binding uses; hasPendingBindings reports true until
            // executeBindings zeroes it.
            mDirtyFlags = 0x4L;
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
    // Ids 15 and 16 select mActivity and mViewModel. Any other id returns false, so callers can tell
    // it was not handled.
    if (15 == variableId) {
      setActivity((MainActivity) variable);
    }
    else if (16 == variableId) {
      setViewModel((MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the mActivity without marking anything dirty or requesting a rebind.
   */
  public void setActivity(@Nullable MainActivity Activity) {
    this.mActivity = Activity;
  }
  /**
   * Like setActivity, it stores without a dirty bit or notifyPropertyChanged, so nothing observing
   * the view model id is told.
   */
  public void setViewModel(@Nullable MainViewModel ViewModel) {
    this.mViewModel = ViewModel;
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

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
