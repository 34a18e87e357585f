/*
 * Abstract binding for a tabbed reply view with a TabLayout and a ViewPager. It has two bindable
 * slots: mViewModel for a ReplyViewModel and mTabItem for a ReplyTabFragment. The constructor
 * stores only the two views, and both bindable fields start null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.mine.ReplyTabFragment;

import cn.dratero.forum.presentation.viewmodel.mine.ReplyViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class TabReplyBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  public ReplyViewModel mViewModel;

  @Bindable
  public ReplyTabFragment mTabItem;

  public TabReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
