/*
 * Holds an avatar image view and a name text view of a bound layout as final fields, set once
 * through the constructor; the class declares no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class AvatarNameBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final TextView nameText;

  /**
   * Hands the binding component, root and local field count to ViewDataBinding before the two
   * views are stored.
   */
  public AvatarNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView avatarImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }
}
