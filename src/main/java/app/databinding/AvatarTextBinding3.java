/*
 * Abstract holder for a layout with a Fresco SimpleDraweeView avatar, a badge image and a name
 * text. The constructor passes the component, root and local field count to ViewDataBinding and
 * stores the three views for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class AvatarTextBinding3 extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView nameText;

  public AvatarTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView avatar, ImageView badge, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.badge = badge;
    this.nameText = nameText;
  }
}
