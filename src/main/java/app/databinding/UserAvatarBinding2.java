/*
 * Holds an icon ImageView, an avatar drawee view and a TextView of one layout as final fields set
 * once by the constructor; it declares no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class UserAvatarBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView textView;

  public UserAvatarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, SimpleDraweeView avatar, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.avatar = avatar;
    this.textView = textView;
  }
}
