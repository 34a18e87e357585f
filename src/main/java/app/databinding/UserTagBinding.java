/*
 * Declares just a bindable UserTagBean slot and no view fields; subclasses hold any views and read
 * userTag when binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.base.entity.UserTagBean;

public abstract class UserTagBinding extends ViewDataBinding {

    @Bindable
    public UserTagBean userTag;

    public UserTagBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
