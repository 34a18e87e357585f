/*
 * Abstract binding for a row with an icon and three text views, backed by three bindable Strings
 * for title, subtitle and detail. The abstract setters leave it to each concrete subclass to
 * decide how mTitle, mSubtitle and mDetail reach titleView, subtitleView and detailView. The
 * constructor stores the four views and leaves all three strings null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @Bindable
  public String mTitle;

  @NonNull
  public final TextView titleView;

  @Bindable
  public String mSubtitle;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView detailView;

  @Bindable
  public String mDetail;

  public TitleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleView, TextView subtitleView, TextView detailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setDetail(@Nullable String detail);
}
