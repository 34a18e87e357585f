/*
 * Binds a layout whose only referenced view is a Fresco SimpleDraweeView and exposes a
 * DiscoveryEntityItem variable for that layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.DiscoveryEntityItem;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class DiscoveryItemBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView imageView;

    @Bindable
    public DiscoveryEntityItem item;

    public DiscoveryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SimpleDraweeView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
