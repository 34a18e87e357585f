/*
 * Connects the adapter held by a private message list fragment to a RecyclerView. setViewModel (id
 * 15) stores the fragment as pagingState, marks bit 0x1 and requests a rebind. executeBindings
 * then reads the fragment's adapter and passes it, with a linear layout manager from
 * LayoutManagers, to initRecyclerview for messageList. setPrivateMessageListViewModel (id 16) only
 * stores its value and starts no pass. mDirtyFlags, guarded by this object's lock, carries
 * requests from the setter and from invalidateAll to the binding pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PrivateMessageListBindingImpl extends PrivateMessageListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The refresh layout is found by ID into slot 2; slot 0, the root, and slot 1, the list,
        // come from binding tags.
        sViewsWithIds.put(R.id.refresh_layout, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public PrivateMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PrivateMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the superclass as the RecyclerView and slot 2 as the SmartRefreshLayout.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. The 0x5 mask in executeBindings also accepts it, so
                // the list is set up on the first pass even before a fragment is given.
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
        // Id 15 takes the fragment and id 16 the view model; other ids return false and store
        // nothing.
        if (15 == variableId) {
            setViewModel((app.mine.PrivateMessageListFragment) variable);
        }
        else if (16 == variableId) {
            setPrivateMessageListViewModel((cn.dratero.forum.presentation.viewmodel.mine.PrivateMessageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable app.mine.PrivateMessageListFragment ViewModel) {
        // The fragment itself, not a view model, is what this binding reads its adapter from.
        this.pagingState = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding are told that property 15 changed.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void setPrivateMessageListViewModel(@Nullable cn.dratero.forum.presentation.viewmodel.mine.PrivateMessageListViewModel PrivateMessageListViewModel) {
        // Sets no dirty bit and requests no rebind, so setting only this leaves the list as it
        // was.
        this.viewModel = PrivateMessageListViewModel;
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
        app.mine.PrivateMessageListFragment pagingState = PrivateMessageListBindingImpl.this.pagingState;
        com.chad.library.adapter.base.BaseQuickAdapter pagingStateAdapter = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With no fragment the adapter stays null, and initRecyclerview receives null.
                if (pagingState != null) {
                    // read pagingState.adapter
                    pagingStateAdapter = pagingState.getAdapter();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The layout manager is requested from LayoutManagers on each pass that reaches this
            // call.
            cn.dratero.basekt.ui.BindingAdapterKt.initRecyclerview(this.messageList, cn.dratero.basekt.ui.LayoutManagers.linearLayoutManager(), pagingStateAdapter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pagingState
        flag 2 (0x4L): null
    flag mapping end*/
}
