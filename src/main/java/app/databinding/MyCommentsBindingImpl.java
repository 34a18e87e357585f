/*
 * Binds a comment list: the handler set under variable id 15 supplies a BaseQuickAdapter, and
 * executeBindings attaches it to the RecyclerView with a linear layout manager. Setting the
 * handler or invalidating touches the 0x5 mask, so the adapter is read again. The view model set
 * under id 16 is only stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.BaseRefreshListFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.mine.MyCommentsFragment;

public class MyCommentsBindingImpl extends MyCommentsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take indices 2 to 4. Index 1, the RecyclerView, is located by its
        // binding tag, which the constructor clears.
        sViewsWithIds.put(2131363013, 2);
        sViewsWithIds.put(2131362829, 3);
        sViewsWithIds.put(2131362374, 4);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public MyCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 is recyclerview, and 2 to 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MyCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable slots, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit and 0x1 the handler bit. Mask 0x5 in
                // executeBindings covers both.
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
        if (15 == variableId) {
            setHandler((MyCommentsFragment) variable);
        }
        else if (16 == variableId) {
            setViewModel((cn.dratero.forum.presentation.viewmodel.mine.MyCommentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable MyCommentsFragment Handler) {
        // The handler is stored in mView and read back in executeBindings as a
        // BaseRefreshListFragment.
        this.mView = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cn.dratero.forum.presentation.viewmodel.mine.MyCommentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        BaseRefreshListFragment handler = mView;
        // handler.adapter
        BaseQuickAdapter handlerAdapter = null;
        // After setHandler the flags are 0x1, and 0x1 & 0x5 is nonzero, so the adapter is read and
        // attached. A null handler attaches a null adapter.
        long handlerDirtyFlags = dirtyFlags & 0x5L;

        if (handlerDirtyFlags != 0 && handler != null) {
                handlerAdapter = handler.getAdapter();
        }
        if (handlerDirtyFlags != 0) {
            cn.dratero.basekt.ui.BindingAdapterKt.initRecyclerview(this.recyclerview, cn.dratero.basekt.ui.LayoutManagers.linearLayoutManager(), handlerAdapter);
        }
    }
}
