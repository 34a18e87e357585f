/*
 * Binds a view model to a screen where a refresh layout wraps a recycler list. The stored model
 * supplies the adapter, load-more listener and refresh listener, which executeBindings passes to
 * RecyclerBindingAdapter. setViewModel and invalidateAll record work in mDirtyFlags and schedule a
 * rebind. executeBindings then reads and clears the flags under the lock before touching any view.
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

import com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener;
import app.binding.RecyclerBindingAdapter;
import cn.dratero.forum.presentation.view.adapter.ReplyMyThemeAdapter;
import cn.dratero.forum.presentation.viewmodel.mine.ReplyMyThemeViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ReplyMyThemeBinding2 extends ReplyMyThemeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final FrameLayout rootLayout;

    public ReplyMyThemeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no includes and no id map, mapBindings fills three slots: 0 the root, 1 the refresh
        // layout and 2 the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ReplyMyThemeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Tags are cleared after mapping, and setRootTag then records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // The field initializer's all-ones value is set right after the super call, and this call
        // overwrites it with the full-rebind bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending viewModel bit. 0x2 alone still passes the 0x3
                // mask, so all views are rebound anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so this binding's own flags decide the answer.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16, the view model, is taken; other ids return false.
        if (16 == variableId) {
            setViewModel((ReplyMyThemeViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable ReplyMyThemeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The bit is set under the lock that executeBindings reads with, so a set that races a
            // bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 16 are told about the change first; the views follow when
        // executeBindings runs.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed together, so setters called while views update are
            // handled in a later pass.
            mDirtyFlags = 0;
        }
        ReplyMyThemeViewModel viewModel = ReplyMyThemeBinding2.this.viewModel;
        ReplyMyThemeAdapter replyMyThemeAdapter = null;
        RequestLoadMoreListener onLoadMore = null;
        OnRefreshListener onRefresh = null;

        // Both setViewModel (0x1) and invalidateAll (0x2) pass this mask. With a null model, the
        // adapter and both listeners stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    onLoadMore = viewModel.onLoadMore();
                    replyMyThemeAdapter = viewModel.getReplyMyThemeAdapter();
                    onRefresh = viewModel.onRefresh();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The null values are passed on as well, so clearing the model still reaches both
            // adapter calls.
            RecyclerBindingAdapter.setAdapterAndLoadMore(this.recyclerView, replyMyThemeAdapter, onLoadMore);
            RecyclerBindingAdapter.bindRefresh(this.refreshLayout, onRefresh);
        }
    }
    // bit 0: viewModel, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
