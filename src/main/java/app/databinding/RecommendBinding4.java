/*
 * Holds the views of a recommend screen as final fields set once by the constructor: an app bar, a
 * content layout, two RecyclerViews for posts and threads, and a SmartRefreshLayout. It also
 * declares two bindable variables for a subclass to bind to these views: a recommend view model
 * and a fragment held as recommendState.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.forum.presentation.viewmodel.community.RecommendViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import forum.ui.RecommendFragment;

public abstract class RecommendBinding4 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView postList;

  @NonNull
  public final RecyclerView threadList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public RecommendViewModel viewModel;

  @Bindable
  public RecommendFragment recommendState;

  public RecommendBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout contentLayout, RecyclerView postList,
      RecyclerView threadList, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.postList = postList;
    this.threadList = threadList;
    this.refreshLayout = refreshLayout;
  }
}
