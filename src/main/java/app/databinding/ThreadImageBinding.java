/*
 * Binds a layout holding one Fresco SimpleDraweeView and exposes a ThreadImageEntity variable,
 * named image, with an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.ThreadImageEntity;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ThreadImageBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView imageView;

    @Bindable
    public ThreadImageEntity image;

    public ThreadImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SimpleDraweeView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setImage(@Nullable ThreadImageEntity image);
}
