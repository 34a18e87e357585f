/*
 * Binds a layout rooted at a LinearLayout to the two RecyclerView fields of DualListBinding2, with
 * no variables or observed data. mapBindings locates the views once into a three-slot array, and
 * the constructor casts them for the base class. The remaining methods only track whether a rebind
 * is pending: invalidateAll sets bit 0x1 and schedules one, and executeBindings clears the flags
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.android.R;

public class DualListBinding3 extends DualListBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slot 0 is the root, so the two lists mapped here take slots 1 and 2; the size 3 passed
        // to mapBindings must cover slot 2.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.parent, 1);
        viewIdMap.put(2131362012, 2);
    }

    // views
    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Starts with every bit set, and the constructor's invalidateAll call replaces this with 0x1.
     */
    public long dirtyFlags = -1L;

    public DualListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    public DualListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1 because arguments follow the base constructor's parameter
        // order.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[1]);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports it as set, but stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
