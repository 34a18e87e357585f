/*
 * Holds fixed references to one layout's views: a swipe-back container, a tab strip, a horizontal
 * pager and two linear layouts. All are handed to the constructor and kept in final fields, next
 * to two bindable variables for the screen and its list model.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.base.ui.HorizontalViewPager;
import cn.dratero.community.view.topic.ForumSwitchActivity;
import cn.dratero.community.view.topic.TopicVM;

import com.google.android.material.tabs.TabLayout;
import com.gw.swipeback.SwipeBackLayout;

public abstract class ActivityForumSwitchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final SwipeBackLayout swipeBack;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final HorizontalViewPager viewPager;

  /**
   * Bindable variables are plain mutable fields here, and nothing in this class reads or sets
   * them.
   */
  @Bindable
  public ForumSwitchActivity mActivity;

  @Bindable
  public TopicVM mListModel;

  public ActivityForumSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout toolbarLayout, SwipeBackLayout swipeBack, TabLayout tabs,
      LinearLayout contentLayout, HorizontalViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.swipeBack = swipeBack;
    this.tabs = tabs;
    this.contentLayout = contentLayout;
    this.viewPager = viewPager;
  }
}
