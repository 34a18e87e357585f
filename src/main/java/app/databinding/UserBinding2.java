/*
 * Declares a binding with no view fields, only a bindable UserEntity that layout expressions read;
 * subclasses assign it and bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.UserEntity;

public abstract class UserBinding2 extends ViewDataBinding {
    @Bindable
    public UserEntity user;

    public UserBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
