/*
 * Binds a layout rooted at a LinearLayout to the view fields of ItemUserInfoBindingBase: one
 * ImageView and six TextViews. It declares no variables or observed data. mapBindings fills an
 * eight-slot array from the id table, and the constructor casts the slots in the base
 * constructor's parameter order. The dirty-flag methods keep one bit: invalidateAll sets 0x1 and
 * schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemUserInfoBinding extends ItemUserInfoBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Seven ids fill slots 1 to 7, and the root occupies slot 0, giving the array size of 8
        // used by mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362478, 1);
        viewIdMap.put(2131363254, 2);
        viewIdMap.put(2131363195, 3);
        viewIdMap.put(2131363262, 4);
        viewIdMap.put(2131363263, 5);
        viewIdMap.put(2131363214, 6);
        viewIdMap.put(2131363230, 7);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts with every bit set, and the constructor's invalidateAll call replaces this with 0x1.
     */
    public long dirtyFlags = -1L;

    public ItemUserInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    public ItemUserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // TextView slots are passed as 3, 6, 7, 2, 4, 5 to match base parameter order, so
        // reordering them would bind text to the wrong views without a compile error.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as set while storing nothing.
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
