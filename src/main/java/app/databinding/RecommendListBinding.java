/*
 * Wires three RecyclerViews (vertical, horizontal and bottom) to adapters supplied by a
 * RecommendFragment. setViewState stores the fragment in filterState, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x4. executeBindings snapshots and clears the
 * bits under the lock. When either bit is set, it reads the three adapters from the fragment and
 * passes each, with a fresh layout manager, to initRecyclerview. setViewModel only stores the view
 * model in the viewModel field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dratero.forum.presentation.viewmodel.community.RecommendViewModel;
import forum.ui.RecommendFragment;

public class RecommendListBinding extends RecommendBinding3 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no id map, all four views are found through their layout tags: slot 0 is the root and
     * slots 1 to 3 are the lists.
     */
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerVertical;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerHorizontal;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerBottom;
    public long dirtyFlags = -1L;

    public RecommendListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots covers indices 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public RecommendListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The superclass takes no views here; this class keeps all of them.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerVertical = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerVertical.setTag(null);
        this.recyclerHorizontal = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerHorizontal.setTag(null);
        this.recyclerBottom = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.recyclerBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full refresh; bit 0x1 is the view-state bit.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 15 is the view state and id 16 the view model; other ids return false.
        if (15 == variableId) {
            setViewState((RecommendFragment) variable);
        } else if (16 == variableId) {
            setViewModel((RecommendViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewState(@Nullable RecommendFragment ViewState) {
        this.filterState = ViewState;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Unlike setViewState, it sets no dirty bit and requests no rebind, so changing it alone does
     * not rerun executeBindings.
     */
    public void setViewModel(@Nullable RecommendViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a setViewState during the view
        // writes schedules a fresh pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.dratero.basekt.ui.MVVMMultipleAdapter todayFocusAdapter = null;
        cn.dratero.basekt.ui.MVVMQuickAdapter newestActivitiesAdapter = null;
        com.chad.library.adapter.base.BaseQuickAdapter bottomAdapter = null;
        forum.ui.RecommendFragment viewState = filterState;

        // Mask 0x5 joins the view-state bit 0x1 and the full-refresh bit 0x4; e.g. after
        // setViewState the flags are 0x1, and 0x1 & 0x5 is 1. A null view state leaves all three
        // adapters null, and they are still passed on.
        if ((dirtyFlags & 0x5L) != 0) {


            if (viewState != null) {
                // read viewState.getTodayFocusAdapter()
                todayFocusAdapter = viewState.getTodayFocusAdapter();
                // read viewState.getNewestActivitiesAdapter()
                newestActivitiesAdapter = viewState.getNewestActivitiesAdapter();
                // read viewState.getAdapter()
                bottomAdapter = viewState.getAdapter();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Each pass builds new layout managers, so every rebind reinitialises all three lists:
            // vertical for today focus and the bottom list, horizontal for newest activities.
            cn.dratero.basekt.ui.BindingAdapterKt.initRecyclerview(this.recyclerVertical, cn.dratero.basekt.ui.LayoutManagers.linearLayoutManager(), todayFocusAdapter);
            cn.dratero.basekt.ui.BindingAdapterKt.initRecyclerview(this.recyclerHorizontal, cn.dratero.basekt.ui.LayoutManagers.linearLayoutManagerHorizontal(), newestActivitiesAdapter);
            cn.dratero.basekt.ui.BindingAdapterKt.initRecyclerview(this.recyclerBottom, cn.dratero.basekt.ui.LayoutManagers.linearLayoutManager(), bottomAdapter);
        }
    }
}
