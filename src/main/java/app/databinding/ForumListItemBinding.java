/*
 * Concrete binding for a list row made of a relative layout, a recycler view and four text views,
 * with no variables. The two-argument constructor has mapBindings fill six slots from the root
 * view, using the id map below. It then hands those slots to the base class in the base's
 * parameter order. The dirty flag is set by invalidateAll, reported by hasPendingBindings and
 * cleared by executeBindings, which binds no values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.dratero.android.R;

public class ForumListItemBinding extends ForumListItemBindingBase {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseIds;

    public long dirtyFlags = -1;

    static {
        includedLayouts = null;
        // Keys are view ids and values are slot indices, covering slots 1 to 5. Slot 0 is the root
        // relative layout, read from bindings[0] when super is called.
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.title, 1);
        sparseIds.put(2131362571, 2);
        sparseIds.put(2131363071, 3);
        sparseIds.put(2131361910, 4);
        sparseIds.put(2131363467, 5);
    }

    public ForumListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sparseIds));
    }

    public ForumListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: slot 4
        // comes first, then slots 2, 0, 3, 1 and 5. Reordering these casts would bind the wrong
        // views or fail with ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
        );
        // Only the root layout's tag is cleared here. That removes the marker mapBindings used to
        // place it in slot 0, and setRootTag then retags the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled pass runs.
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
     * Nothing is bound; the pass exists only so that the flag drops to 0 and hasPendingBindings
     * turns false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
