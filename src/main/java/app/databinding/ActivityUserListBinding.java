/*
 * Binds a layout whose RecyclerView takes its adapter from the activity variable. Setters and
 * invalidateAll set dirty bits (0x1 view model, 0x2 activity, 0x4 everything) and request a
 * rebind; executeBindings takes and clears them under the lock and acts only on the activity and
 * full-refresh bits. Nothing is observed, so no field change triggers a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityUserListBinding extends GuruUserListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityUserListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root and 1 to 3 go to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityUserListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, consistent with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass installs the adapter if
        // an activity has been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 16 and 15 go to the typed setters; any other id returns false and changes nothing.
        if (16 == variableId) {
            setViewModel((cn.dratero.forum.presentation.viewmodel.discovery.GuruUserViewModel) variable);
        }
        else if (15 == variableId) {
            setActivity((cn.dratero.forum.presentation.view.discovery.GuruUserListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.dratero.forum.presentation.viewmodel.discovery.GuruUserViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies outside the 0x6 mask, so a new view model alone triggers a pass that
            // changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setActivity(@Nullable cn.dratero.forum.presentation.view.discovery.GuruUserListActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x2 is in mask 0x6, so each new activity reinstalls a linear layout manager and
            // its adapter.
            mDirtyFlags |= 0x2L;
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
            // Copying and zeroing under one lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The list shows activity.getAdapter(), set again when the activity changes.
        if ((dirtyFlags & 0x6L) != 0 && activity != null) {
            cn.dratero.basekt.ui.BindingAdapterKt.initRecyclerview(this.recyclerView, cn.dratero.basekt.ui.LayoutManagers.linearLayoutManager(), activity.getAdapter());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
