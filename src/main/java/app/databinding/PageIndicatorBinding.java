/*
 * Binds a LinearLayout holding a nested RecyclerView and a PageIndicatorView, with no data
 * variables. Views are found once through mapBindings and passed to the base class, and the root
 * is kept here. invalidateAll and executeBindings only set and clear a single dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.R;

public class PageIndicatorBinding extends BannerBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * rvBanner takes slot 1 and pageIndicatorView takes slot 2, with the root at 0, which is why
     * the array size is 3.
     */
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.rvBanner, 1);
        viewsWithIds.put(R.id.pageIndicatorView, 2);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public long dirtyFlags = -1L;
    public PageIndicatorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    public PageIndicatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indicator from slot 2 is passed before the list from slot 1, matching the base
        // constructor's parameter order rather than the slot order.
        super(bindingComponent, root, 0
            , (com.rd.PageIndicatorView) bindings[2]
            , (cn.dratero.base.ui.recyclerview.NestedRecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only flag in use, and hasPendingBindings stays true until executeBindings
        // clears it.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
