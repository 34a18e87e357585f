/*
 * Gives typed access to a title TextView and an icon ImageView of one layout; the constructor
 * passes setup to ViewDataBinding first and then stores both views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  public TextImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
  }
}
