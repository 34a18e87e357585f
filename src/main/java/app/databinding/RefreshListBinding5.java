/*
 * Binds a FrameLayout holding a SmartRefreshLayout and a RecyclerView, and gives the RecyclerView
 * the adapter held by a BaseRefreshListFragment. setVariable routes id 16 to the view model and id
 * 15 to the list state. Setting the list state marks bit 0x1 and invalidateAll marks 0x4. When
 * either bit is set, executeBindings reads the adapter from the list state and passes it, with a
 * new linear layout manager, to initRecyclerview.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.image.BaseRefreshListFragment;

import cn.dratero.basekt.ui.BaseListViewModel;
import cn.dratero.basekt.ui.BindingAdapterKt;
import cn.dratero.basekt.ui.LayoutManagers;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefreshListBinding5 extends RefreshListBinding4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Only the refresh layout in slot 2 is looked up by id; mapBindings fills the root in slot
        // 0 and the RecyclerView in slot 1 without an entry here.
        viewIdMap.put(2131363013, 2);
    }

    // views
    @NonNull
    public final FrameLayout frameLayout;

    public long dirtyFlags = -1L;

    public RefreshListBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    public RefreshListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (SmartRefreshLayout) bindings[2]);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        // The RecyclerView's tag is cleared as the root's is, because executeBindings binds to it.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than 16 and 15 return false, so the caller knows the variable does not belong
        // to this layout.
        if (16 == variableId) {
            setViewModel((BaseListViewModel) variable);
        } else if (15 == variableId) {
            setListState((BaseRefreshListFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the model; no dirty bit is set, so this call by itself does not schedule a
     * rebind.
     */
    public void setViewModel(@Nullable BaseListViewModel viewModel) {
        this.mListViewModel = viewModel;
    }

    /**
     * Sets bit 0x1 and requests a rebind; for example, with flags at 0 this leaves 0x1, and 0x1 &
     * 0x5 is nonzero, so the next pass reinstalls the adapter.
     */
    public void setListState(@Nullable BaseRefreshListFragment mListState) {
        this.mListState = mListState;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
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
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change made during the pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseRefreshListFragment mListState = RefreshListBinding5.this.mListState;
        BaseQuickAdapter listStateGetAdapter = null;
        // 0x5 is 0x1 (list state set) or 0x4 (invalidateAll), so either event rereads the adapter.
        if ((dirtyFlags & 0x5L) != 0) {
            // mListState != null
            final boolean listStateJavaLangObjectNull = (mListState) != (null);
            // With no list state the adapter stays null and is still passed to initRecyclerview.
            if (listStateJavaLangObjectNull) {
                listStateGetAdapter = mListState.getAdapter();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapterKt.initRecyclerview(this.recyclerView, LayoutManagers.linearLayoutManager(), listStateGetAdapter);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x4 rather than 0x1, which is the list state's bit; the 0x5 mask in
            // executeBindings covers both.
            this.dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
