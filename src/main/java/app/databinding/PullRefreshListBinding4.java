/*
 * Binds a pull-to-refresh list layout: mapBindings collects six views and hands them all to the
 * parent. The binding has no variables or observed fields. invalidateAll sets one bit, and
 * executeBindings only clears it, so no view is changed during binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.base.ui.wigets.PullRefreshLayout;

public class PullRefreshListBinding4 extends PullRefreshBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 1 to 5 of the six-slot bindings array, and slot 0 is the tagged
        // root.
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.eventButton, 3);
        sViewsWithIds.put(R.id.footerContainer, 4);
        sViewsWithIds.put(R.id.loadMore, 5);
    }

    public long mDirtyFlags = -1L;

    public PullRefreshListBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PullRefreshListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets slots in the order 4, 3, 2, 1, 0, 5, matching its ImageView,
        // LinearLayout, RecyclerView, PullRefreshLayout, RelativeLayout and TextView parameters.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (LinearLayout) bindings[3], (RecyclerView) bindings[2], (PullRefreshLayout) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[5]);
        // Only this view's binding tag is cleared, and the id-mapped views keep their tags.
        this.footerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, after which hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
