/*
 * Binds a layout rooted at a RelativeLayout to the three view fields of ItemStatsBinding2: a
 * LinearLayout and two TextViews. It declares no variables or observed data. The views are found
 * once through mapBindings and cast for the base constructor. The dirty-flag methods only record a
 * pending rebind, which invalidateAll sets as 0x1 and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHeaderBinding2 extends ItemStatsBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Ids fill slots 1 to 3 with the root in slot 0, which is why mapBindings is given a size
        // of 4.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362541, 1);
        viewIdMap.put(2131363298, 2);
        viewIdMap.put(2131363306, 3);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Starts with every bit set until the constructor's invalidateAll call narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    public ItemHeaderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    public ItemHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in ascending order here because that matches the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and reported as set, though nothing is stored.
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
