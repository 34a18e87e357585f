/*
 * Abstract binding for a thread detail screen with a ViewThreadVM held in the bindable mViewModel
 * slot. It exposes twelve views: content and footer LinearLayouts, three FrameLayouts for top,
 * bottom and empty areas, and like, share and more icons. It also exposes a SmartRefreshLayout, a
 * reply count text and two divider views. The constructor forwards the component, root and local
 * field count to ViewDataBinding and stores each view, leaving mViewModel null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.community.view.viewthread.ViewThreadVM;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ThreadDetailBinding4 extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final LinearLayout footerPanel;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final FrameLayout emptyFrame;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView replyCount;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @Bindable
  public ViewThreadVM mViewModel;

  /**
   * Views are positional and several share a type, such as the three FrameLayouts, the three
   * ImageViews and the two dividers. A subclass passing them out of order still compiles but
   * exposes the wrong views.
   */
  public ThreadDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentPanel, LinearLayout footerPanel, FrameLayout topFrame,
      FrameLayout bottomFrame, ImageView likeIcon, ImageView shareIcon, ImageView moreIcon,
      FrameLayout emptyFrame, SmartRefreshLayout refreshLayout, TextView replyCount, View topDivider,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentPanel = contentPanel;
    this.footerPanel = footerPanel;
    this.topFrame = topFrame;
    this.bottomFrame = bottomFrame;
    this.likeIcon = likeIcon;
    this.shareIcon = shareIcon;
    this.moreIcon = moreIcon;
    this.emptyFrame = emptyFrame;
    this.refreshLayout = refreshLayout;
    this.replyCount = replyCount;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
