/*
 * Abstract binding exposing nine views of an item layout: two RelativeLayout rows, two icons and
 * five text views. It has no bindable variables. The constructor forwards the component, root and
 * local field count to ViewDataBinding and stores each view in a final field, so callers reach
 * them without lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStatsBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final RelativeLayout topRow;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final RelativeLayout bottomRow;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView actionView;

  /**
   * Arguments are positional and five share the TextView type, so a subclass passing them out of
   * order still compiles but exposes the wrong views.
   */
  public ItemStatsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, RelativeLayout topRow, ImageView startIcon,
      ImageView endIcon, RelativeLayout bottomRow, TextView countView, TextView timeView,
      TextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.topRow = topRow;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.bottomRow = bottomRow;
    this.countView = countView;
    this.timeView = timeView;
    this.actionView = actionView;
  }
}
