/*
 * Concrete binding for a settings-style row: an image, two text views and a relative layout go to
 * the base class, and this class keeps the root linear layout itself. The two-argument constructor
 * has mapBindings fill five slots from the root view, using the id map below, and then distributes
 * them. Binding carries no variables, so invalidateAll, hasPendingBindings and executeBindings
 * only set, report and clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSettingBinding extends ImageTextRowBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseIds;

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    static {
        includedLayouts = null;
        // Keys are view ids mapped to slots 1 to 4; slot 0 holds the root linear layout, which
        // this class stores itself.
        sparseIds = new SparseIntArray();
        sparseIds.put(2131362720, 1);
        sparseIds.put(2131362928, 2);
        sparseIds.put(2131362485, 3);
        sparseIds.put(2131363276, 4);
    }

    public ItemSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sparseIds));
    }

    public ItemSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order (slots 3, 1, 2, 4), not index
        // order. Changing an index would hand a view of the wrong type to the base class.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        // The root is assigned after super returns because it is a field of this class, not of the
        // base. Its tag is cleared so the mapping marker does not remain once setRootTag has
        // tagged the root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs.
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
     * Binds nothing; clearing the flag is what ends the pending state.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
