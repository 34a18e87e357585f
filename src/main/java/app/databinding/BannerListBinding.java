/*
 * Holds direct references to the views of a list screen with a banner header, a refresh wrapper
 * and a status bar, so callers reach them without lookups. The constructor passes the binding
 * component, root and observed-field count to ViewDataBinding and then stores each view once. All
 * references are final and marked non-null, so they cannot be swapped after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.base.ui.StatusBar;
import cn.dratero.base.ui.wigets.PullRefreshLayout;
import cn.dratero.forum.presentation.view.widget.BannerView;

public abstract class BannerListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final StatusBar statusBar;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final BannerView bannerView;

  /**
   * Views must be passed in exactly this parameter order; nothing here checks arguments against
   * each other, so two views of the same type could be swapped without error.
   */
  public BannerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ImageView imageView, PullRefreshLayout refreshLayout,
      LinearLayout contentLayout, StatusBar statusBar, RelativeLayout headerLayout,
      BannerView bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.imageView = imageView;
    this.refreshLayout = refreshLayout;
    this.contentLayout = contentLayout;
    this.statusBar = statusBar;
    this.headerLayout = headerLayout;
    this.bannerView = bannerView;
  }
}
