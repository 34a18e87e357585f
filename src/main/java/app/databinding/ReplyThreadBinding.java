/*
 * Declares the typed views of a reply screen (a submit button, three linear sections, a progress
 * bar, two relative layouts and three texts) and two bindable variables. Subclasses receive the
 * views positionally and must implement setReplyThread; there is no abstract setter here for the
 * ViewThreadVM variable.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.community.view.viewthread.ReplyThreadActivity;
import cn.dratero.community.view.viewthread.ViewThreadVM;

public abstract class ReplyThreadBinding extends ViewDataBinding {

  @NonNull
  public final Button submitButton;

  @NonNull
  public final LinearLayout topSection;

  @NonNull
  public final LinearLayout contentSection;

  @NonNull
  public final LinearLayout footerSection;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final RelativeLayout errorView;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView countText;

  @Bindable
  public ViewThreadVM mViewThread;

  @Bindable
  public ReplyThreadActivity mReplyThread;

  /**
   * Three LinearLayouts, two RelativeLayouts and three TextViews share types, so
   * ReplyThreadBindingImpl's slot order must match these positions exactly, or views get swapped
   * without a compile error.
   */
  public ReplyThreadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, LinearLayout topSection, LinearLayout contentSection,
      LinearLayout footerSection, ProgressBar loadingBar, RelativeLayout emptyView,
      RelativeLayout errorView, TextView authorText, TextView dateText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.topSection = topSection;
    this.contentSection = contentSection;
    this.footerSection = footerSection;
    this.loadingBar = loadingBar;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.authorText = authorText;
    this.dateText = dateText;
    this.countText = countText;
  }

  /**
   * Abstract so that code holding only this type can set the activity; ReplyThreadBindingImpl
   * stores it without scheduling a rebind.
   */
  public abstract void setReplyThread(@Nullable ReplyThreadActivity replyThread);
}
