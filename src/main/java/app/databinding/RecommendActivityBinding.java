package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.RecommendActivityEntity;

/**
 * Abstract binding with no view fields. It exposes only the root and one RecommendActivityEntity
 * variable.
 */
public abstract class RecommendActivityBinding extends ViewDataBinding {

    /**
     * This Binding is used to bind expressions in databinding, it extends ViewDataBinding
     *
     * @param bindingComponent A component instance that is used to store the binding adapter
     * @param root             The root view to bind
     * @param localFieldCount  On class extending ViewDataBinding, we need to specify localFieldCount which present
     *                         the number of Fields java code needs to update
     */
    public RecommendActivityBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Not set by the constructor, so it is null until assigned.
     */
    @Bindable
    public RecommendActivityEntity activity;
}
