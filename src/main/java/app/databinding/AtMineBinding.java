/*
 * Binds an AtMineViewModel to a FrameLayout that holds a SmartRefreshLayout and a RecyclerView.
 * setViewModel stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2 instead. executeBindings takes the flags, reads the model's adapter and its
 * load-more and refresh listeners, and hands them to RecyclerBindingAdapter. mDirtyFlags is the
 * state these methods share, and it is always read or changed under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.forum.presentation.view.adapter.AtMineAdapter;
import cn.dratero.forum.presentation.viewmodel.mine.AtMineViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.binding.RecyclerBindingAdapter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class AtMineBinding extends AtMineListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final FrameLayout atMineLayout;

    public AtMineBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root FrameLayout, 1 the refresh layout and 2 the
        // list. Both lookup tables are null here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AtMineBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 0 is the number of observed local fields, so the model's values are read on each rebind
        // but never observed.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (SmartRefreshLayout) bindings[1]
        );
        this.atMineLayout = (FrameLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.atMineLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the flags rather than ORing into them. Bit 0x2 alone is
            // enough because executeBindings tests the mask 0x3.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (16 == variableId) {
            setViewModel((AtMineViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AtMineViewModel variable) {
        this.viewModel = variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        BaseQuickAdapter.RequestLoadMoreListener onLoadMore = null;
        AtMineViewModel viewModel = AtMineBinding.this.viewModel;
        AtMineAdapter atMineAdapter = null;
        OnRefreshListener onRefresh = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Mask 0x3 covers both a new model (0x1) and a full invalidation (0x2). For example,
        // setViewModel(vm) leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so the adapter and
        // both listeners are read again. With a null model all three stay null, and null is passed
        // to the recycler and the refresh layout.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onLoadMore
                    onLoadMore = viewModel.onLoadMore();
                    // read viewModel.atMineAdapter
                    atMineAdapter = viewModel.getAtMineAdapter();
                    // read viewModel::onRefresh
                    onRefresh = viewModel.onRefresh();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            RecyclerBindingAdapter.setAdapterAndLoadMore(this.recyclerView, atMineAdapter, onLoadMore);
            RecyclerBindingAdapter.bindRefresh(this.refreshLayout, onRefresh);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
