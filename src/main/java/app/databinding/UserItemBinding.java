/*
 * Abstract binding for a user item with an avatar ImageView and a name TextView, plus a bindable
 * UserEntity slot, mUser. The constructor leaves mUser null and stores the two views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.UserEntity;

public abstract class UserItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView nameView;

  @Bindable
  public UserEntity mUser;

  public UserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nameView = nameView;
  }
}
