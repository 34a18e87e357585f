/*
 * Binds a tabbed community entrance screen. It maps the inflated layout into a bindings array,
 * passes the shared views up to BaseTabBinding, and rebinds the pager's adapter when that adapter
 * changes. Setters and invalidateAll set bits in mDirtyFlags under a lock. executeBindings takes a
 * copy of the flags, clears them, and then applies the change.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.ForumPagerAdapter;

import cn.dratero.community.view.CommunityEntranceVM;

public class CommunityEntranceBinding2 extends BaseTabBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Each entry maps a view resource id to its slot in the bindings array. Slots 0 to 2 go to the
    // tagged header, footer and pager views, so mapBindings gets 7 slots.
    sViewsWithIds.put(2131362189, 3);
    sViewsWithIds.put(2131363013, 4);
    sViewsWithIds.put(2131363133, 5);
    sViewsWithIds.put(2131363066, 6);
  }

  /**
   * Starts at -1 so every bit reads dirty until the constructor's invalidateAll replaces it.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  public CommunityEntranceBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public CommunityEntranceBinding2(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    this.headerLayout = (android.widget.LinearLayout) bindings[0];
    this.headerLayout.setTag(null);
    this.footerLayout = (android.widget.LinearLayout) bindings[1];
    this.footerLayout.setTag(null);
    this.pager.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 means everything changed. executeBindings tests the mask 0x5, and 0x4 & 0x5 = 4,
        // which is non-zero, so the pager adapter is rebound.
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
    if (5 == variableId) {
      setAdapter((ForumPagerAdapter) variable);
    }
    else if (16 == variableId) {
      setViewModel((CommunityEntranceVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdapter(@Nullable ForumPagerAdapter Adapter) {
    // The adapter is stored in the base class's currentTab field, which executeBindings reads
    // back; bit 0x1 marks it dirty.
    this.currentTab = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  public void setViewModel(@Nullable CommunityEntranceVM viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ForumPagerAdapter adapter = currentTab;

    // Rebind the pager when the adapter changed or everything was invalidated
    if ((dirtyFlags & 0x5L) != 0) {
          pager.setAdapter(adapter);
    }
  }
}
