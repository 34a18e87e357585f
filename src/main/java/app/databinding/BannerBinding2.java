/*
 * Wraps a banner layout and binds no data. Its root LinearLayout, a NestedRecyclerView and a
 * PageIndicatorView are looked up once in the constructor and handed to the parent binding. No
 * variable or LiveData is watched, so every rebind only clears the dirty flag. The invalidateAll
 * call in the constructor just schedules that one empty pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dratero.base.ui.recyclerview.NestedRecyclerView;

import com.rd.PageIndicatorView;

public class BannerBinding2 extends PageIndicatorBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each listed view id to a slot in the bindings array. Slot 0 is not in the map; it holds
     * the root.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131362848, 1);
        viewIdMap.put(2131362788, 2);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    // variables
    public long dirtyFlags = -1L;

    public BannerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three slots: the root in 0 and the two mapped ids in 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    public BannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of local observable slots, since nothing here is registered. The
        // parent gets slot 2 before slot 1.
        super(bindingComponent, root, 0
                , (PageIndicatorView) bindings[2]
                , (NestedRecyclerView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from the constructor's invalidateAll until executeBindings resets it to 0.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
