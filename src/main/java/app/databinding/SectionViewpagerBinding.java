/*
 * Exposes a section screen's views, a list inside a pull-to-refresh container, two tab strips, a
 * view pager, several containers, labels and separators, all as final fields set once in the
 * constructor. It also declares two bindable slots, a SectionViewpagerViewModel and a
 * SectionViewPagerFragment, which nothing in this class assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.dratero.forum.presentation.viewmodel.community.SectionViewpagerViewModel;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import forum.ui.SectionViewPagerFragment;

public abstract class SectionViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout sectionContainer;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout secondTabLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View separator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stays null until assigned from outside this class; no setter is declared here.
   */
  @Bindable
  public SectionViewpagerViewModel mViewModel;

  /**
   * Holds a fragment rather than a view model, typed as SectionViewPagerFragment, and stays null
   * until assigned from outside.
   */
  @Bindable
  public SectionViewPagerFragment mActionHandler;

  /**
   * Takes the thirteen views in one fixed order after the three ViewDataBinding arguments; callers
   * must match that order, since several neighbouring parameters share a type and a swap would
   * still compile.
   */
  public SectionViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LinearLayout sectionContainer, LinearLayout tabContainer,
      LinearLayout filterContainer, SmartRefreshLayout refreshLayout, TextView titleText,
      TabLayout tabLayout, LinearLayout bottomContainer, View divider, TabLayout secondTabLayout,
      TextView subtitleText, View separator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.sectionContainer = sectionContainer;
    this.tabContainer = tabContainer;
    this.filterContainer = filterContainer;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.tabLayout = tabLayout;
    this.bottomContainer = bottomContainer;
    this.divider = divider;
    this.secondTabLayout = secondTabLayout;
    this.subtitleText = subtitleText;
    this.separator = separator;
    this.viewPager = viewPager;
  }
}
