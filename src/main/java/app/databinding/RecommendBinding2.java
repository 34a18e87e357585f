/*
 * Declares only a bindable RecommendEntity slot and no view fields, so any view references must
 * come from subclasses, which read recommend when binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.RecommendEntity;

public abstract class RecommendBinding2 extends ViewDataBinding {

    @Bindable
    public RecommendEntity recommend;

    public RecommendBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
