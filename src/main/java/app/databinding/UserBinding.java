/*
 * Base binding for a layout that exposes no view references and one bindable UserEntity variable,
 * which stays null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.UserEntity;

public abstract class UserBinding extends ViewDataBinding {

  @Bindable
  public UserEntity mUser;

  public UserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
