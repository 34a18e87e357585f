/*
 * Holds typed references to an icon, a title, a subtitle and the enclosing row layout of a bound
 * list row; a subclass supplies the views through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subText;

  @NonNull
  public final RelativeLayout rowLayout;

  /**
   * Parameters arrive as icon, title, row layout, then subtitle, which differs from the field
   * order, so callers must pass arguments in this sequence.
   */
  public ImageTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleText, RelativeLayout rowLayout, TextView subText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
    this.rowLayout = rowLayout;
    this.subText = subText;
  }
}
