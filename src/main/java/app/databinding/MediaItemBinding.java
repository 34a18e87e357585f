/*
 * Abstract binding that exposes a single bindable MediaEntity and holds no view references, so any
 * view updates are left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.MediaEntity;

public abstract class MediaItemBinding extends ViewDataBinding {
    @Bindable
    public MediaEntity mMedia;

    public MediaItemBinding(Object bindingComponent, View root,
        int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
