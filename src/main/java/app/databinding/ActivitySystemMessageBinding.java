/*
 * Binds a list screen to an activity and to a view model's LiveData info object, showing the
 * info's avatar and user name in two views. Each setter records which input changed as a bit in
 * dirtyFlags: 0x2 for the activity, 0x4 for the view model. onFieldChange turns a change in the
 * observed LiveData into bit 0x1, and invalidateAll sets 0x8. executeBindings takes and clears the
 * flags under the lock and re-reads the LiveData when any of 0x1, 0x4 or 0x8 is set. It then
 * writes the values and, on invalidate-all, attaches the click listener that finishes the activity
 * held at click time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.dratero.forum.BR;

public class ActivitySystemMessageBinding extends SystemMessageActivityBinding implements app.binding.callback.PositionClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings collects plain views only; the two ids
        // below take slots 4 and 5.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.dratero.forum.R.id.imageAdd, 4);
        sViewsWithIds.put(cn.dratero.forum.R.id.recyclerview, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener backListener;
    // dirty flag
    public  long dirtyFlags = -1;

    public ActivitySystemMessageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivitySystemMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single local field, id 0, which onFieldChange handles and
        // executeBindings registers as the sys-info LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.imageBack.setTag(null);
        this.imageAdd.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // listeners
        backListener = new app.binding.callback.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set; because 0x8 lies inside mask 0xd, the next
                // pass re-reads the LiveData and also attaches the listener.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 takes the activity and id 16 the view model; an unknown id returns false.
        if (15 == variableId) {
            setActivity((cn.dratero.forum.presentation.view.mine.SystemMessageActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((cn.dratero.forum.presentation.viewmodel.mine.SystemMessageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable cn.dratero.forum.presentation.view.mine.SystemMessageActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x2 lies outside mask 0xd, so a new activity alone updates no views; onItemClick
            // reads the field directly.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cn.dratero.forum.presentation.viewmodel.mine.SystemMessageListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside mask 0xd, so the next pass fetches the new view model's LiveData
            // and moves the observer registration to it.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * A change reported with fieldId _all sets bit 0x1 and returns true, so it counts as needing a
     * rebind; any other field id returns false and marks nothing.
     */
    public final boolean onSysInfoChanged(androidx.lifecycle.MutableLiveData<cn.dratero.base.bean.IChatFriendInfo> ViewModelSysInfo, int fieldId) {
        switch (fieldId) {
            case cn.dratero.forum.BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the sys-info LiveData registered in executeBindings; other local ids
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onSysInfoChanged((androidx.lifecycle.MutableLiveData<cn.dratero.base.bean.IChatFriendInfo>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // The activity is read at click time; if it is null, the click does nothing.
        cn.dratero.forum.presentation.view.mine.SystemMessageActivity activity = ActivitySystemMessageBinding.this.activity;
        // activity != null
        boolean activityJavaLangObjectNull;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.finish();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock keeps any flag that is set mid-pass for the
            // following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelSysInfoGetValueUserName = null;
        java.lang.String viewModelSysInfoGetValueAvatar = null;
        androidx.lifecycle.LiveData<cn.dratero.base.bean.IChatFriendInfo> viewModelSysInfo = null;
        cn.dratero.base.bean.IChatFriendInfo viewModelSysInfoGetValue = null;
        cn.dratero.forum.presentation.viewmodel.mine.SystemMessageListViewModel viewModel = ActivitySystemMessageBinding.this.viewModel;

        // Mask 0xd is 0x1 | 0x4 | 0x8: a LiveData update, a new view model or an invalidate-all.
        // For example, after setViewModel dirtyFlags is 0x4, and 0x4 & 0xd is 0x4, so this block
        // runs.
        if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSysInfoMLD()
                        viewModelSysInfo = viewModel.getSysInfoMLD();
                    }
                    // This runs even when viewModelSysInfo is null, so clearing the view model
                    // also drops the earlier registration for field 0.
                    updateLiveDataRegistration(0, viewModelSysInfo);


                    if (viewModelSysInfo != null) {
                        // read viewModel.getSysInfoMLD().getValue()
                        viewModelSysInfoGetValue = viewModelSysInfo.getValue();
                    }


                    // A null view model, LiveData or value leaves both strings null, and those
                    // nulls are still written to the views below.
                    if (viewModelSysInfoGetValue != null) {
                        // read viewModel.getSysInfoMLD().getValue().userName()
                        viewModelSysInfoGetValueUserName = viewModelSysInfoGetValue.userName();
                        // read viewModel.getSysInfoMLD().getValue().avatar()
                        viewModelSysInfoGetValueAvatar = viewModelSysInfoGetValue.avatar();

                    }
        }
        // Uses the same mask as the block above, so the views are written exactly when the values
        // have been re-read.
        if ((dirtyFlags & 0xdL) != 0) {

            cn.dratero.base.mvvm.binding.viewadapter.image.ViewAdapter.setImageAvatar(this.imageBack, viewModelSysInfoGetValueAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, viewModelSysInfoGetValueUserName);
        }
        // The listener is attached only on an invalidate-all pass, not on other changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageAdd.setOnClickListener(backListener);
        }
    }
}
