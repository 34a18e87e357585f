/*
 * Binds a reply list layout: a FrameLayout root around a SmartRefreshLayout and a RecyclerView,
 * wired from the view model's adapter, load-more and refresh listeners. setViewModel sets dirty
 * bit 0x1 and requests a rebind; executeBindings reads the adapter and listeners and hands them to
 * RecyclerBindingAdapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReplyMyResponseBinding extends ReplyMyListBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No ids are mapped, so mapBindings fills all three slots from tagged views; the constructor
     * clears each tag once its view is bound.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = null;
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ReplyMyResponseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    public ReplyMyResponseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the RecyclerView and slot 1 the refresh layout, in the superclass parameter
        // order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is a full rebind; together with the view-model bit 0x1 it makes up the
                // mask 0x3 used in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is taken and cast to ReplyMyResponseViewModel; other ids return
        // false.
        if (16 == variableId) {
            setViewModel((cn.dratero.forum.presentation.viewmodel.mine.ReplyMyResponseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.dratero.forum.presentation.viewmodel.mine.ReplyMyResponseViewModel viewModel) {
        this.vm = viewModel;
        synchronized(this) {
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
        cn.dratero.forum.presentation.view.adapter.ReplyMyResponseAdapter viewModelReplyMyResponseAdapter = null;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelOnLoadMore = null;
        com.scwang.smartrefresh.layout.listener.OnRefreshListener viewModelOnRefresh = null;

        synchronized(this) {
            // Flags are copied and cleared under the lock so a setViewModel during binding sets a
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.dratero.forum.presentation.viewmodel.mine.ReplyMyResponseViewModel viewModel = vm;
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the adapter and both listeners null, and those nulls
                // are still passed on below.
                if (viewModel != null) {
                    // read viewModel.onLoadMore()
                    viewModelOnLoadMore = viewModel.onLoadMore();
                    // read viewModel.replyMyResponseAdapter
                    viewModelReplyMyResponseAdapter = viewModel.getReplyMyResponseAdapter();
                    viewModelOnRefresh = viewModel.onRefresh();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Either bit triggers both calls; e.g. invalidateAll alone (0x2) rebinds the adapter
            // and listeners from the current view model.
            app.binding.RecyclerBindingAdapter.setAdapterAndLoadMore(this.recyclerView, viewModelReplyMyResponseAdapter, viewModelOnLoadMore);
            app.binding.RecyclerBindingAdapter.bindRefresh(this.refreshLayout, viewModelOnRefresh);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
