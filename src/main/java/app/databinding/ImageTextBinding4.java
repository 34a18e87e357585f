/*
 * Gives typed access to an icon ImageView and a label TextView of one layout; the constructor
 * passes setup to ViewDataBinding and then stores both views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding4 extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  public ImageTextBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.labelText = labelText;
  }
}
