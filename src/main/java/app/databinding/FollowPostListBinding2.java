/*
 * Binds a follow-feed screen with two SmartRefreshLayouts, each holding a RecyclerView, and
 * switches between them from the view model's isThreadList LiveData. setViewModel and the observed
 * LiveData each set a dirty bit and request a rebind; executeBindings then reads the bits and
 * updates only the parts they cover. The LiveData is registered as local field 0 during
 * executeBindings, so its later changes come back through onFieldChange and onThreadListChanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.dratero.forum.BR;

public class FollowPostListBinding2 extends FollowPostListBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Only the FollowBar is found by id, in slot 5; slots 0 to 4 come from tagged views, and
        // the constructor clears those tags once bound.
        viewIdMap.put(R.id.followers, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout secondRefreshLayout;

    public FollowPostListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    public FollowPostListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the one observed LiveData; the two RecyclerViews come from
        // slots 4 and 2 in superclass parameter order.
        super(bindingComponent, root, 1
            , (cn.dratero.forum.presentation.view.widget.FollowBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.secondRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
        this.secondRefreshLayout.setTag(null);
        this.postList.setTag(null);
        this.replyList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls under both masks in executeBindings, so a full rebind redoes
                // visibilities, adapters and listeners.
                mDirtyFlags = 0x4L;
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
        // Only id 16 is accepted, cast to FollowPostListViewModel; other ids return false.
        if (16 == variableId) {
            setViewModel((cn.dratero.forum.presentation.viewmodel.community.FollowPostListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.dratero.forum.presentation.viewmodel.community.FollowPostListViewModel viewModel) {
        this.vm = viewModel;
        synchronized(this) {
            // Bit 0x2 also lies in both masks, so a new view model rebinds everything.
            mDirtyFlags |= 0x2L;
        }
        // Id 16 matches the one setVariable accepts.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThreadListChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onThreadListChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsThreadList, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x1 is in mask 0x7 but not 0x6, so a LiveData change redoes only the
                        // visibilities.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelIsThreadListViewVISIBLEViewGONE = 0;
        cn.dratero.forum.presentation.view.adapter.FollowThreadAdapter viewModelFollowThreadAdapter = null;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelOnLoadMore = null;
        java.lang.Boolean viewModelIsThreadListValue = null;
        cn.dratero.forum.presentation.view.adapter.FollowInterestedAdapter viewModelFollowInterestedAdapter = null;
        int viewModelIsThreadListViewVISIBLEViewGONE1 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsThreadList = null;
        boolean viewModelIsThreadListBoolean = false;
        com.scwang.smartrefresh.layout.listener.OnRefreshListener viewModelOnRefresh = null;

        synchronized(this) {
            // Copies and clears under the lock, so changes during binding set bits for the next
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.dratero.forum.presentation.viewmodel.community.FollowPostListViewModel viewModel = vm;
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isThreadList()
                        viewModelIsThreadList = viewModel.isThreadList();
                    }
                    // Registers field 0 on every matching pass, so swapping view models moves the
                    // observer to the new LiveData; a null view model passes null and leaves
                    // nothing observed.
                    updateLiveDataRegistration(0, viewModelIsThreadList);


                    if (viewModelIsThreadList != null) {
                        // read viewModel.isThreadList().getValue()
                        viewModelIsThreadListValue = viewModelIsThreadList.getValue();
                    }

                    // read ViewModel.isThreadList().getValue()
                    viewModelIsThreadListBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsThreadListValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelIsThreadListBoolean) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ViewModel.isThreadList().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsThreadListViewVISIBLEViewGONE = ((viewModelIsThreadListBoolean) ? (View.VISIBLE) : (View.GONE));
                    // read ViewModel.isThreadList().getValue() ? View.GONE : View.VISIBLE
                    viewModelIsThreadListViewVISIBLEViewGONE1 = ((viewModelIsThreadListBoolean) ? (View.GONE) : (View.VISIBLE));

        }
        // Example: flags 0x1 give 0x1 & 0x6 = 0, so a plain isThreadList change keeps the current
        // adapters and listeners.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves the adapters and listeners null, and they are still
                // passed on below.
                if (viewModel != null) {
                    // read viewModel.followThreadAdapter
                    viewModelFollowThreadAdapter = viewModel.getFollowThreadAdapter();
                    // read viewModel.onLoadMore()
                    viewModelOnLoadMore = viewModel.onLoadMore();
                    // read viewModel.followInterestedAdapter
                    viewModelFollowInterestedAdapter = viewModel.getFollowInterestedAdapter();
                    viewModelOnRefresh = viewModel.onRefresh();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.refreshLayout.setVisibility(viewModelIsThreadListViewVISIBLEViewGONE);
            this.secondRefreshLayout.setVisibility(viewModelIsThreadListViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both refresh layouts share the one refresh listener.
            app.binding.RecyclerBindingAdapter.bindRefresh(this.refreshLayout, viewModelOnRefresh);
            app.binding.RecyclerBindingAdapter.bindRefresh(this.secondRefreshLayout, viewModelOnRefresh);
            // postList gets the interested adapter with no load-more listener; only replyList gets
            // onLoadMore.
            app.binding.RecyclerBindingAdapter.setAdapterAndLoadMore(this.postList, viewModelFollowInterestedAdapter, (com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener) null);
            app.binding.RecyclerBindingAdapter.setAdapterAndLoadMore(this.replyList, viewModelFollowThreadAdapter, viewModelOnLoadMore);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
