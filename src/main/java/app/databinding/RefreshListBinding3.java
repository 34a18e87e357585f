/*
 * Binds a SmartRefreshLayout root around a RecyclerView and wires the list to a fragment's
 * adapter. setVariable routes id 15 to setViewModel, which stores the fragment, sets bit 0x1 and
 * requests a rebind. executeBindings then takes the adapter from the fragment and hands it, with a
 * linear layout manager, to initRecyclerview. invalidateAll sets bit 0x2 as the full-rebind flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.mine.BlockedThreadFragment;
import app.image.BaseRefreshListFragment;

public class RefreshListBinding3 extends FragmentListBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * With no id map, both views are found by their binding tags: the root at slot 0 and the list
     * at slot 1.
     */
    public static final android.util.SparseIntArray viewsWithIds = null;

    public long dirtyFlags = -1L;
    public RefreshListBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }
    public RefreshListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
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
        if (15 == variableId) {
            setViewModel((BlockedThreadFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BlockedThreadFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after the constructor the flags are 0x2, and this makes them 0x3, so the
            // next executeBindings sees both bits.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during the rest of
            // the pass sets fresh bits for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseRefreshListFragment viewModel = mViewModel;
        BaseQuickAdapter viewModelAdapter = null;

        // Mask 0x3 covers a view-model change or a full rebind. If no fragment is set, the adapter
        // stays null and is passed as null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelAdapter = viewModel.getAdapter();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            cn.dratero.basekt.ui.BindingAdapterKt.initRecyclerview(this.recyclerView, cn.dratero.basekt.ui.LayoutManagers.linearLayoutManager(), viewModelAdapter);
        }
    }
}
