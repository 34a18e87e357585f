/*
 * Sets up three RecyclerViews on a recommend screen from adapters held by a fragment. setViewModel
 * (id 15) stores the fragment as recommendState, marks bit 0x1 and requests a rebind.
 * executeBindings reads the fragment's today-focus, main and newest-activities adapters and gives
 * each one to initRecyclerview: the first two with linear layout managers, the third with a
 * horizontal one. setRecommendViewModel (id 16) only stores its value. mDirtyFlags, guarded by
 * this object's lock, carries requests from the setter and from invalidateAll to the binding pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecommendBindingImpl extends RecommendBinding4  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The refresh layout, the app bar and the newest-activities layout are found by ID into
        // slots 4, 5 and 6; slots 0 to 3 come from binding tags.
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.newest_activities, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recommendList;

    public RecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: four tagged and three mapped by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: slot 5 (app bar), slot 6 (activities layout),
        // slots 3 and 2 as the two RecyclerViews, then slot 4 (refresh layout).
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is kept here as recommendList, while the superclass holds the RecyclerViews from
        // slots 2 and 3.
        this.recommendList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recommendList.setTag(null);
        this.postList.setTag(null);
        this.threadList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; the 0x5 mask in executeBindings accepts it, so all
                // three lists are set up on the first pass.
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
        // Id 15 takes the fragment and id 16 the view model; other ids return false, and a value
        // of the wrong type makes the cast throw ClassCastException.
        if (15 == variableId) {
            setViewModel((forum.ui.RecommendFragment) variable);
        }
        else if (16 == variableId) {
            setRecommendViewModel((cn.dratero.forum.presentation.viewmodel.community.RecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable forum.ui.RecommendFragment ViewModel) {
        // Storing the fragment, setting bit 0x1 and requesting a rebind is what makes the three
        // lists pick up its adapters.
        this.recommendState = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void setRecommendViewModel(@Nullable cn.dratero.forum.presentation.viewmodel.community.RecommendViewModel RecommendViewModel) {
        // Only assigns the field: no dirty bit, no rebind, no change on screen.
        this.viewModel = RecommendViewModel;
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
        // Read once, so all three adapters come from the same fragment even if setViewModel runs
        // meanwhile.
        forum.ui.RecommendFragment recommendState = RecommendBindingImpl.this.recommendState;
        cn.dratero.basekt.ui.MVVMMultipleAdapter stateTodayFocusAdapter = null;
        com.chad.library.adapter.base.BaseQuickAdapter stateAdapter = null;
        cn.dratero.basekt.ui.MVVMQuickAdapter stateNewestActivitiesAdapter = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With no fragment all three adapters stay null, and each list is given a null
                // adapter.
                if (recommendState != null) {
                    // read recommendState.adapter
                    stateAdapter = recommendState.getAdapter();
                    // read recommendState.newestActivitiesAdapter
                    stateNewestActivitiesAdapter = recommendState.getNewestActivitiesAdapter();
                    // read recommendState.todayFocusAdapter
                    stateTodayFocusAdapter = recommendState.getTodayFocusAdapter();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Pairs recommendList with the today-focus adapter, postList with the main adapter and
            // threadList with the newest-activities adapter.
            cn.dratero.basekt.ui.BindingAdapterKt.initRecyclerview(this.recommendList, cn.dratero.basekt.ui.LayoutManagers.linearLayoutManager(), stateTodayFocusAdapter);
            cn.dratero.basekt.ui.BindingAdapterKt.initRecyclerview(this.postList, cn.dratero.basekt.ui.LayoutManagers.linearLayoutManager(), stateAdapter);
            // Only threadList uses the horizontal layout manager; the other two lists use the
            // vertical linear one.
            cn.dratero.basekt.ui.BindingAdapterKt.initRecyclerview(this.threadList, cn.dratero.basekt.ui.LayoutManagers.linearLayoutManagerHorizontal(), stateNewestActivitiesAdapter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendState
        flag 2 (0x4L): null
    flag mapping end*/
}
