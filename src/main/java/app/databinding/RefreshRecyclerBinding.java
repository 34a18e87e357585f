/*
 * Binds a refreshable list to a presenter fragment by giving the presenter's adapter to the
 * RecyclerView. setPresenter stores the fragment and sets bit 0x1, and invalidateAll sets bit 0x2.
 * Either bit makes executeBindings re-read the adapter and re-initialize the list with a linear
 * layout manager.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.image.BaseRefreshListFragment;

public class RefreshRecyclerBinding extends RefreshListBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    public RefreshRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public RefreshRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the RecyclerView and slot 0 the SmartRefreshLayout, both found by tag
        // because there is no id map.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1], (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]);
        this.itemList.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation, so the first pass after construction initializes
            // the list even before a presenter is set.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 15 is the only variable, and false is returned for any other id.
        if (15 == variableId) {
            setPresenter((app.mine.BlockedPersonFragment) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable app.mine.BlockedPersonFragment Presenter) {
        // The fragment is kept in mRefreshState, which executeBindings reads as a
        // BaseRefreshListFragment to fetch its adapter.
        this.mRefreshState = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseQuickAdapter presenterAdapter = null;
        BaseRefreshListFragment presenter = mRefreshState;
        // 0x3 matches either a new presenter (0x1) or a full invalidation (0x2). With no presenter
        // the adapter stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (presenter != null) {
                // read presenter.adapter
                presenterAdapter = presenter.getAdapter();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The list receives the adapter read above, which is null when no presenter has been
            // set.
            cn.dratero.basekt.ui.BindingAdapterKt.initRecyclerview(this.itemList, cn.dratero.basekt.ui.LayoutManagers.linearLayoutManager(), presenterAdapter);
        }
    }
}
