/*
 * Concrete binding for a layout with a container and three text views, and with no variables. The
 * two-argument constructor has mapBindings fill a four-slot array from the root view. It then
 * passes those slots to the superclass in the order the superclass expects. dirtyFlags follows the
 * usual cycle: invalidateAll marks it, hasPendingBindings reports it, and executeBindings resets
 * it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ForumHeaderBinding extends StatsPanelBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseIds;

    public long dirtyFlags = -1;

    static {
        includedLayouts = null;
        // Each key is a view id and each value is the slot mapBindings fills with that view. That
        // gives slots 1 to 3; slot 0 is the container, cast from bindings[0].
        sparseIds = new SparseIntArray();
        sparseIds.put(2131363400, 1);
        sparseIds.put(2131363286, 2);
        sparseIds.put(2131363391, 3);
    }

    public ForumHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sparseIds));
    }

    public ForumHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the slots in its own parameter order (0, 2, 3, 1), not in index
        // order. Swapping a cast or an index would bind the wrong view or throw
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        // Clearing the container's tag removes the marker mapBindings used to find it, before
        // setRootTag tags the root with this binding.
        this.container.setTag(null);
        setRootTag(root);
        // Starts dirty so the first pass runs, and hasPendingBindings reports true until it does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * No view is written here. Resetting the flags to 0 is the only effect, and it lets
     * hasPendingBindings return false afterwards.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
