/*
 * Binds a search screen to a SearchActivity: three RecyclerViews get their adapters from the
 * activity, a result layout's visibility follows the activity's searchVisible LiveData, and four
 * views forward clicks back to the activity. Each click listener is a PositionClickListener
 * carrying a source id that onItemClick switches on. Setting the activity or a LiveData change
 * sets a dirty bit and requests a rebind. executeBindings snapshots the bits and re-reads only
 * what each bit covers, so a visibility change does not rebuild the lists.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.callback.PositionClickListener;

import cn.dratero.basekt.ui.BindingAdapterKt;
import cn.dratero.basekt.ui.LayoutManagers;
import cn.dratero.basekt.ui.MVVMMultipleAdapter;
import cn.dratero.basekt.ui.MVVMQuickAdapter;
import cn.dratero.forum.presentation.view.discovery.SearchActivity;
import cn.dratero.forum.presentation.viewmodel.discovery.SearchViewModel;

public class SearchBinding extends ActivitySearchBinding implements PositionClickListener.ItemClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Four untagged views are found by id and placed in slots 9 to 12.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits are 0x1 searchVisible value changed, 0x2 activity changed and 0x8 full rebind.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363451, 9);
        sViewsWithIds.put(2131362181, 10);
        sViewsWithIds.put(2131362182, 11);
        sViewsWithIds.put(2131362554, 12);
    }

    @NonNull
    public final RecyclerView mboundView1;

    @NonNull
    public final LinearLayout tabSelect;

    @NonNull
    public final TextView txtCancel;

    @NonNull
    public final TextView mboundView3;

    @NonNull
    public final TextView mboundView2;

    /**
     * The four callbacks are built once in the constructor and attached only on full rebinds.
     */
    @Nullable
    public final View.OnClickListener mCallback7;

    @Nullable
    public final View.OnClickListener mCallback9;

    @Nullable
    public final View.OnClickListener mCallback8;

    @Nullable
    public final View.OnClickListener mCallback6;

    public SearchBinding(@Nullable DataBindingComponent bindingComponent,
                         @NonNull View root) {
        // Thirteen slots: 0 to 8 are tagged views and 9 to 12 come from the id table.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the searchVisible LiveData, observed under local id 0.
        super(bindingComponent, root, 1, (TextView) bindings[10],
            (EditText) bindings[11],
            (LinearLayout) bindings[12],
            (LinearLayout) bindings[6],
            (RecyclerView) bindings[8],
            (RecyclerView) bindings[5], (View) bindings[9]);
        this.resultLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabSelect = (LinearLayout) bindings[1];
        this.tabSelect.setTag(null);
        this.mboundView2 = (TextView) bindings[7];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[4];
        this.mboundView1.setTag(null);
        this.txtCancel = (TextView) bindings[2];
        this.txtCancel.setTag(null);
        // The recycler views reached through parent fields lose their lookup tags as well.
        this.historyList.setTag(null);
        this.resultList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new PositionClickListener(this, 4);
        mCallback9 = new PositionClickListener(this, 2);
        mCallback8 = new PositionClickListener(this, 3);
        mCallback6 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // 15 is the activity variable and 16 the view model; other ids return false.
        if (15 == variableId) {
            setActivity((SearchActivity) variable);
        } else if (16 == variableId) {
            setViewModel((SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable SearchActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // OR keeps bits still pending from earlier changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                // Local field 0 is the searchVisible LiveData registered in executeBindings.
                return onSearchVisibleChanged((MutableLiveData<Integer>) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onSearchVisibleChanged(MutableLiveData<Integer> viewModelSearchVisible,
                                           int fieldId) {
        // Field id 0 means the LiveData value changed, so bit 0x1 is set and the change is
        // accepted.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock so changes arriving mid-pass queue another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SearchActivity Activity = mActivity;
        MVVMMultipleAdapter activityThreadAdapter = null;
        MVVMQuickAdapter activityUserEntityAdapter = null;
        int viewModelSearchVisibleInt0Int8 = 0;
        LiveData<Integer> viewModelSearchVisible = null;
        Integer viewModelSearchVisibleGetValue = null;
        MVVMQuickAdapter activitySearchAdapter = null;

        // 0xb is 0x1, 0x2 and 0x8 together; any of them recomputes visibility.
        if ((dirtyFlags & 0xbL) != 0) {
            // 0xa leaves out 0x1, so adapters are re-read only on an activity change or a full
            // rebind, not when visibility changes.
            if ((dirtyFlags & 0xaL) != 0 && Activity != null) {
                // read activity.searchAdapter
                activitySearchAdapter = Activity.getSearchAdapter();
                // read activity.threadAdapter
                activityThreadAdapter = Activity.getThreadAdapter();
                // read activity.userEntityAdapter
                activityUserEntityAdapter = Activity.getUserEntityAdapter();
            }

            if (Activity != null) {
                // read activity.searchVisible
                viewModelSearchVisible = Activity.getSearchVisible();
            }
            // Moves the observer to the current LiveData, or drops it when null, so later value
            // changes come back through onFieldChange.
            updateLiveDataRegistration(0, viewModelSearchVisible);

            if (viewModelSearchVisible != null) {
                // read activity.searchVisible.getValue()
                viewModelSearchVisibleGetValue = viewModelSearchVisible.getValue();
            }
            // A null value unboxes to 0, which is View.VISIBLE; for example, a value of 8 makes
            // the result layout View.GONE.
            viewModelSearchVisibleInt0Int8 = ViewDataBinding.safeUnbox(viewModelSearchVisibleGetValue);
        }

        if ((dirtyFlags & 0xbL) != 0) {
            this.resultLayout.setVisibility(viewModelSearchVisibleInt0Int8);
        }
        // The callbacks never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tabSelect.setOnClickListener(mCallback6);
            this.txtCancel.setOnClickListener(mCallback9);
            this.mboundView3.setOnClickListener(mCallback8);
            this.mboundView2.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The user list uses a five-column grid; the history and result lists are linear.
            BindingAdapterKt.initRecyclerview(this.mboundView1, LayoutManagers.gridLayoutManager(5), activityUserEntityAdapter);
            BindingAdapterKt.initRecyclerview(this.historyList, LayoutManagers.linearLayoutManager(), activitySearchAdapter);
            BindingAdapterKt.initRecyclerview(this.resultList, LayoutManagers.linearLayoutManager(), activityThreadAdapter);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        SearchActivity Activity = mActivity;

        // Source 1 shows the search layout, 2 and 3 finish the activity, and 4 dismisses the
        // search layout; with no activity set, a click does nothing.
        switch(sourceId) {
            case 3: {
                activityJavaLangObjectNull = (Activity) != (null);
                if (activityJavaLangObjectNull) {
                    Activity.finish();
                }
                break;
            }
            case 2: {
                activityJavaLangObjectNull = (Activity) != (null);
                if (activityJavaLangObjectNull) {
                    Activity.finish();
                }
                break;
            }
            case 4: {
                activityJavaLangObjectNull = (Activity) != (null);
                if (activityJavaLangObjectNull) {
                    Activity.dismissSearchLayout();
                }
                break;
            }
            case 1: {
                activityJavaLangObjectNull = (Activity) != (null);
                if (activityJavaLangObjectNull) {
                    Activity.showSearchLayout();
                }
                break;
            }
        }
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;
}
