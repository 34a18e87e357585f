package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.dratero.base.ui.MultiPointErrorViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Exposes the tab strip and its MultiPointErrorViewPager. Both are final and fixed at construction, and
 * nothing here is bindable.
 */
public abstract class TabViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MultiPointErrorViewPager viewPager;

  public TabViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, MultiPointErrorViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
