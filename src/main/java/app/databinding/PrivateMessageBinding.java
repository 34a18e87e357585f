package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.PrivateMessageEntity;

/**
 * Abstract binding with no view fields. Only the root and the message variable exist here.
 */
public abstract class PrivateMessageBinding extends ViewDataBinding {

    /**
     * This Binding is used to bind expressions in databinding, it extends ViewDataBinding
     *
     * @param bindingComponent A component instance that is used to store the binding adapter
     * @param root             The root view to bind
     * @param localFieldCount  On class extending ViewDataBinding, we need to specify localFieldCount which present
     *                         the number of Fields java code needs to update
     */
    public PrivateMessageBinding(Object bindingComponent, View root, int localFieldCount) {
        // localFieldCount goes straight to ViewDataBinding; this class adds nothing to it.
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Null until assigned.
     */
    @Bindable
    public PrivateMessageEntity message;
}
