/*
 * Keeps an ImageView, two LinearLayout fields, a TabLayout and a ViewPager, stored once by the
 * constructor in argument order. There are no bindable variables, so callers work with these views
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerTabsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout leftLayout;

  /**
   * Held alongside viewPager; nothing in this class connects the tabs to the pager.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final ViewPager viewPager;

  public ViewPagerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout leftLayout, TabLayout tabLayout,
      LinearLayout rightLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.leftLayout = leftLayout;
    this.tabLayout = tabLayout;
    this.rightLayout = rightLayout;
    this.viewPager = viewPager;
  }
}
