/*
 * Binds a FrameLayout holding a SmartRefreshLayout and a RecyclerView to UserPublishListBinding's
 * fields, and accepts a UserPublishVM as variable 16. The view model is only stored:
 * executeBindings updates no view and just clears the dirty flags. invalidateAll marks bit 0x2 and
 * schedules a rebind, and hasPendingBindings reports whether any bit is still set.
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

import cn.dratero.mine.view.UserPublishVM;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserPublishBinding extends UserPublishListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Two ids fill slots 1 and 2 with the root in slot 0, matching the size of 3 given to
        // mapBindings.
        viewIdMap.put(2131363013, 1);
        viewIdMap.put(2131362848, 2);
    }

    // views
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Starts with every bit set, and the constructor's invalidateAll call replaces this with 0x2.
     */
    public long dirtyFlags = -1L;

    public UserPublishBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    public UserPublishBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1 because the base constructor takes the RecyclerView
        // first.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (SmartRefreshLayout) bindings[1]);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 16 is accepted; any other id returns false.
        if (16 == variableId) {
            setViewModel((UserPublishVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model in a field of the base class without setting a dirty bit, so no rebind
     * follows from this call.
     */
    public void setViewModel(@Nullable UserPublishVM viewModel) {
        this.mPublishViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view here depends on a flag, so clearing the flags completes the pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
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
