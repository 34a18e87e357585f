/*
 * Holds the views of a thread layout as final fields set once by the constructor: a header layout,
 * an avatar image, a body frame, a title, a divider view and a DWebView. It also declares a
 * bindable view model that a subclass binds to these views.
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
import cn.dratero.webview.DWebView;

public abstract class ViewThreadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final FrameLayout bodyLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View divider;

  @NonNull
  public final DWebView webView;

  @Bindable
  public ViewThreadVM viewModel;

  public ViewThreadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, ImageView avatarView, FrameLayout bodyLayout, TextView titleView,
      View divider, DWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.avatarView = avatarView;
    this.bodyLayout = bodyLayout;
    this.titleView = titleView;
    this.divider = divider;
    this.webView = webView;
  }
}
