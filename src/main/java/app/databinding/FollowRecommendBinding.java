/*
 * Binds a pull-to-refresh list screen to a FollowRecommendViewModel. The constructor maps the
 * layout's views into a four-slot array, clears their lookup tags and schedules a full rebind.
 * setViewModel or invalidateAll set a bit in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, reads the adapter and the refresh and load-more listeners
 * from the view model, and passes them to RecyclerBindingAdapter. All flag reads and writes happen
 * under the instance lock, so a setter running during a binding pass only queues another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerBindingAdapter;

import cn.dratero.forum.presentation.view.adapter.RecommendFollowAdapter;
import cn.dratero.forum.presentation.viewmodel.community.FollowRecommendViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class FollowRecommendBinding extends FragmentFollowRecommendBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 means the view model changed and bit 0x2 asks for a full rebind; the -1 start value
     * keeps every bit set until invalidateAll narrows it.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final RelativeLayout mboundView0;

    @NonNull
    public final SmartRefreshLayout mboundView1;

    static {
        sViewsWithIds.put(2131363133, 3);
    }

    public FollowRecommendBinding(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // The array has four slots: 0 to 2 are read below as the root, the refresh layout and the
        // RecyclerView, and 3 is the id-mapped RelativeLayout.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FollowRecommendBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // Zero local fields, because nothing here is observed for changes; slots 2 and 3 go to the
        // parent binding's views.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2],
            (RelativeLayout) bindings[3]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to locate the view, so it is not mistaken for a binding
        // tag later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Forces the first pass to push the view model's values, even when setViewModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, leaving only the full-rebind bit, which the 0x3 mask in
            // executeBindings accepts.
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
        // 16 is the variable id for the view model; any other id returns false so the caller knows
        // it was not accepted.
        if (16 == variableId) {
            setViewModel((FollowRecommendViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FollowRecommendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps bits still pending from earlier calls.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override public void executeBindings() {
        // Takes the flags and zeroes them in one locked step, so changes made while binding set
        // fresh bits and trigger another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final FollowRecommendViewModel ViewModel = mViewModel;
        RecommendFollowAdapter viewModelRecommendFollowAdapter = null;
        OnRefreshListener viewModelOnRefreshAndroidxRecyclerviewWidgetRecyclerView = null;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelOnLoadMoreAndroidxRecyclerviewWidgetRecyclerView = null;

        // 0x3 covers both the view-model bit and the full-rebind bit; with no view model, the
        // adapter and listeners stay null.
        if ((dirtyFlags & 0x3L) != 0 && ViewModel != null) {
            // read viewModel.recommendFollowAdapter
            viewModelRecommendFollowAdapter = ViewModel.getRecommendFollowAdapter();
            // read viewModel.onLoadMore
            viewModelOnLoadMoreAndroidxRecyclerviewWidgetRecyclerView = ViewModel.onLoadMore();

            // read viewModel.onRefresh
            viewModelOnRefreshAndroidxRecyclerviewWidgetRecyclerView = ViewModel.onRefresh();
        }
        // Runs even with a null view model, so the refresh layout and list receive nulls rather
        // than keeping stale values.
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerBindingAdapter.bindRefresh(this.mboundView1, viewModelOnRefreshAndroidxRecyclerviewWidgetRecyclerView);
            RecyclerBindingAdapter.setAdapterAndLoadMore(this.recyclerView, viewModelRecommendFollowAdapter, viewModelOnLoadMoreAndroidxRecyclerviewWidgetRecyclerView);
        }
    }
}
