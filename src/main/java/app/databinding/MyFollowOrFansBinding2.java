/*
 * Shows a follow or fans list: executeBindings sets the header title from the view model, attaches
 * the activity's adapter to the list with a linear layout manager, and on the first pass gives the
 * header's left image a listener that calls onItemClick, which finishes the activity. setActivity
 * and setViewModel each set a bit in mDirtyFlags and request a rebind; the pass takes and clears
 * the bits and runs only the branches they hit. No observable fields are registered, so both
 * values are reread only when set again.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.basekt.ui.BindingAdapterKt;
import cn.dratero.basekt.ui.LayoutManagers;
import cn.dratero.forum.presentation.view.BaseListVMVCActivity;
import cn.dratero.forum.presentation.view.mine.MyFollowOrFansListActivity;
import cn.dratero.forum.presentation.viewmodel.mine.MyFollowOrFansViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.binding.callback.PositionClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Binds the follow or fans list: a header include with a title and back image, and a list fed by
 * the activity's adapter. It implements the click callback so the header's back image reaches
 * onItemClick.
 */
public class MyFollowOrFansBinding2 extends MyFollowOrFansBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Five binding slots; the root in slot 0 hosts one included layout placed in slot 3.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps two view ids to slots 2 and 4, the view and refresh layout passed to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        String[] includeNames = new String[]{"common_header"};
        int[] includeIndexes = new int[]{3};
        int[] includeLayouts = new int[]{2131558507};
        sIncludes.setIncludes(0, includeNames, includeIndexes, includeLayouts);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363451, 2);
        sViewsWithIds.put(2131363013, 4);
    }

    // dirty bits: 0x1 activity, 0x2 viewModel, 0x4 initial
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public final IncludeTitleBarBinding mboundView3;
    /**
     * Built once in the constructor and handed to the header only on the initial pass.
     */
    @Nullable
    public final View.OnClickListener mCallback5;

    public MyFollowOrFansBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MyFollowOrFansBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[4]
            , (View) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (IncludeTitleBarBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The 1 is handed back as the first onItemClick argument, which onItemClick does not read.
        mCallback5 = new PositionClickListener(this, 1);
        // Runs after mCallback5 exists, because the first pass hands that listener to the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial bit; masks 0x5, 0x6 and 0x4 all include it, so the first pass
                // sets the list, the title and the click listener.
                mDirtyFlags = 0x4L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 and 16 are the ids setActivity and setViewModel notify; any other id returns false.
        if (15 == variableId) {
            setActivity((MyFollowOrFansListActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((MyFollowOrFansViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable MyFollowOrFansListActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Example: flags 0x1 hit mask 0x5 but not 0x6 or 0x4, so the list is set up again with
            // the adapter while the title and listener are left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setViewModel(@Nullable MyFollowOrFansViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 hits only mask 0x6, so just the title is reread and set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered local fields, no observable change can request a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseListVMVCActivity activity = MyFollowOrFansBinding2.this.activity;
        MyFollowOrFansViewModel viewModel = MyFollowOrFansBinding2.this.viewModel;
        // viewModel.getTitle()
        String viewModelTitle = null;
        // activity.getAdapter()
        BaseQuickAdapter activityGetAdapter = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // read activity.getAdapter()
                activityGetAdapter = ((activity != null) ? activity.getAdapter() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object never changes, so later passes skip this step.
            this.mboundView3.setImgLeftClick(mCallback5);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView3.setTitle(viewModelTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapterKt.initRecyclerview(this.recyclerView, LayoutManagers.linearLayoutManager(), activityGetAdapter);
        }
        // The header binding runs its own pending pass after the title and listener are set on it.
        executeBindingsOn(mboundView3);
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        // localize variables for thread safety
        // activity
        Activity activity = MyFollowOrFansBinding2.this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // Whatever the two arguments hold, the only effect is finishing the current activity, and
        // nothing happens when no activity is set.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.finish();
        }
    }
}
