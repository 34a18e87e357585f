/*
 * Abstract base with no view fields of its own, carrying a nullable bindable RecommendEntity; the
 * constructor only forwards its arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.RecommendEntity;

public abstract class RecommendItemBindingBase extends ViewDataBinding {
    @Bindable
    @Nullable
    public RecommendEntity recommend;

    protected RecommendItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
