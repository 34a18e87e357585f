/*
 * Holds the views of a blocked-person row as final fields set once by the constructor: an avatar,
 * a blocked layout, an action layout and a name. It also declares a bindable person entity, which
 * a subclass binds to these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.PersonBlockedEntity;

public abstract class PersonBlockedItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final LinearLayout blockedLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView nameView;

  @Bindable
  public PersonBlockedEntity person;

  public PersonBlockedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, LinearLayout blockedLayout, LinearLayout actionLayout,
      TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.blockedLayout = blockedLayout;
    this.actionLayout = actionLayout;
    this.nameView = nameView;
  }
}
