/*
 * Gives typed access to an icon image and two text views, primary and secondary, of one layout.
 * The constructor runs the ViewDataBinding setup first and then stores each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTwoTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  public ImageTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
