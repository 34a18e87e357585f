/*
 * Binds a three-slot item layout that has no binding expressions. Views found by id go to the
 * ViewTextBinding constructor, slot 0 is kept as the container, and the rebind methods only manage
 * dirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.dratero.android.R;

public class ToppingItemBinding extends ViewTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.add_button, 2);
    }

    @NonNull
    public final RelativeLayout container;

    public ToppingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count, one more than the highest index in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                includedLayouts, viewsWithIds));
    }


    /**
     * This Binding is used to bind expressions in databinding, it extends ViewDataBinding
     *
     * @param bindingComponent A component instance that is used to store the binding adapter
     * @param root             The root view to bind
     * @param bindings         bindings collection
     */
    public ToppingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2], from add_button, goes in as a plain View and bindings[1], from title, as a
        // TextView; the order must follow the ViewTextBinding constructor's parameters.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);

        // Sets dirtyFlags to 1 and requests a rebind, which executeBindings answers by resetting
        // it to 0.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts with all 64 bits set; any nonzero value makes hasPendingBindings return true.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
