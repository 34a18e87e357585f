/*
 * Connects the profession strategy screen to a ProfessionStrategyViewModel and a
 * ProfessionStrategyActivity. Setting either variable ORs a bit into dirtyFlags and requests a
 * rebind. So does a change in one of the three observed LiveData values, which reaches
 * onFieldChange. executeBindings copies and clears the flags under the lock, then refreshes only
 * the views whose bits are set, re-registering each LiveData it reads. Three PositionClickListener
 * instances report clicks to onItemClick by source id, and onItemClick forwards them to whichever
 * mActivity is current.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.binding.callback.PositionClickListener;

import cn.dratero.base.http.BaseResponse;
import cn.dratero.basekt.ui.BindingAdapterKt;
import cn.dratero.basekt.ui.LayoutManagers;
import cn.dratero.basekt.ui.MVVMQuickAdapter;
import cn.dratero.forum.data.entity.GuruInfo;
import cn.dratero.forum.data.entity.GuruList;
import cn.dratero.forum.data.entity.ProfessionEntity;
import cn.dratero.forum.data.entity.UserEntity;
import cn.dratero.forum.presentation.view.discovery.ProfessionStrategyActivity;
import cn.dratero.forum.presentation.viewmodel.discovery.ProfessionStrategyViewModel;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds the profession strategy screen to three LiveData fields on the view model and to adapters
 * taken from the mActivity. Dirty bits: 0x1 profession, 0x2 user list, 0x4 order type, 0x8
 * mActivity, 0x10 view model, 0x20 full rebind.
 */
public class ProfessionStrategyBinding2 extends ProfessionStrategyBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids here fill slots 9 to 12 and keep their tags. Slots 0 to 8 are the views that get
     * setTag(null) in the constructor.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131362543, 9);
        viewIdMap.put(2131363457, 10);
        viewIdMap.put(2131362553, 11);
        viewIdMap.put(2131363458, 12);
    }

    // views
    @NonNull
    public final RelativeLayout orderTypeLayout;
    @NonNull
    public final TextView orderTypeText;
    @NonNull
    public final TextView professionView;
    @NonNull
    public final ImageView tagIcon;
    // listeners
    @Nullable
    public final View.OnClickListener orderTypeListener;
    @Nullable
    public final View.OnClickListener finishListener;
    @Nullable
    public final View.OnClickListener selectProfessionListener;
    public long dirtyFlags = -1L;

    public ProfessionStrategyBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 to 8 plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIdMap));
    }

    public ProfessionStrategyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData registration slots. They appear as local field ids 0, 1
        // and 2 in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
                , (RecyclerView) bindings[5]
                , (ImageView) bindings[2]
                , (SimpleDraweeView) bindings[1]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[11]
                , (RecyclerView) bindings[8]
                , (CoordinatorLayout) bindings[0]
                , (View) bindings[10]
                , (ImageView) bindings[12]
        );
        this.recyclerView.setTag(null);
        this.icon.setTag(null);
        this.avatar.setTag(null);
        this.professionView = (TextView) bindings[3];
        this.professionView.setTag(null);
        this.tagIcon = (ImageView) bindings[4];
        this.tagIcon.setTag(null);
        this.orderTypeLayout = (RelativeLayout) bindings[6];
        this.orderTypeLayout.setTag(null);
        this.orderTypeText = (TextView) bindings[7];
        this.orderTypeText.setTag(null);
        this.listView.setTag(null);
        this.coordinator.setTag(null);
        setRootTag(root);
        // listeners
        orderTypeListener = new PositionClickListener(this, 3);
        finishListener = new PositionClickListener(this, 1);
        selectProfessionListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // A click before setActivity, or after the mActivity is set to null, does nothing.
        switch (sourceId) {
            // Source ids other than 1, 2 and 3 match no case and are ignored.
            case 1: {
                Activity mActivity = ProfessionStrategyBinding2.this.mActivity;
                if (mActivity != null) {
                    mActivity.finish();
                }
                break;
            }
            case 2: {
                ProfessionStrategyActivity mActivity = ProfessionStrategyBinding2.this.mActivity;
                if (mActivity != null) {
                    mActivity.selectProfession();
                }
                break;
            }
            case 3: {
                ProfessionStrategyActivity mActivity = ProfessionStrategyBinding2.this.mActivity;
                if (mActivity != null) {
                    mActivity.switchOrderType();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask tested in executeBindings. A full invalidation therefore
            // rereads all three LiveData, rewires both lists and reattaches the click listeners.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 profession, 1 user list,
        // 2 order type. Any other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeProfession((MutableLiveData) object, fieldId);
            case 1:
                return onChangeGuruList((MutableLiveData) object, fieldId);
            case 2:
                return onChangeOrderType((MutableLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeProfession(MutableLiveData<ProfessionEntity> object, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the profession bit. Returning true
        // tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeGuruList(MutableLiveData<BaseResponse<GuruList<UserEntity>>> object, int fieldId) {
        // Same rule as onChangeProfession, for bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeOrderType(MutableLiveData<Integer> object, int fieldId) {
        // Any fieldId other than 0 falls to the default and returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 15 selects the mActivity and 16 the view model. Any other id leaves both unchanged
        // and returns false.
        if (15 == variableId) {
            setActivity((ProfessionStrategyActivity) variable);
        } else if (16 == variableId) {
            setViewModel((ProfessionStrategyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable ProfessionStrategyActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // 0x8 matches only the 0x28 section, so a new mActivity rewires the adapters without
            // rereading any LiveData.
            dirtyFlags |= 0x8L;
        }
        // Reports variable 15 as changed to observers of this binding. requestRebind then
        // schedules executeBindings to apply the 0x8 bit.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void setViewModel(@Nullable ProfessionStrategyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 falls inside the 0x31, 0x32 and 0x34 masks but not 0x28. A new view model
            // therefore rereads and re-registers all three LiveData but leaves the adapters as
            // they are.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset inside the lock, so a change arriving during this pass
        // sets fresh bits for a later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfessionEntity viewModelProfessionValue = null;
        // mActivity and mViewModel are read once into locals, so the whole pass works with one
        // pair even if a setter runs meanwhile.
        ProfessionStrategyActivity mActivity = ProfessionStrategyBinding2.this.mActivity;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOrderTypeValueInt0 = false;
        LiveData<ProfessionEntity> viewModelProfession = null;
        MVVMQuickAdapter guruAdapter = null;
        BaseQuickAdapter adapter = null;
        Integer viewModelOrderTypeValue = null;
        BaseResponse<GuruList<UserEntity>> viewModelUserListValueGet = null;
        String cnColgForumDataEntityProfessionEntityGetImage = null;
        LiveData<Integer> viewModelOrderType = null;
        GuruInfo viewModelUserListValueGetInfo = null;
        String viewModelOrderTypeValueInt0ViewDataBindingSafeUnboxAndroidDatabindingViewDataBindingSafeUnboxViewModelOrderTypeValue = null;
        LiveData<BaseResponse<GuruList<UserEntity>>> viewModelUserList = null;
        String viewModelUserListInfoTag_icon = null;
        GuruList<UserEntity> viewModelUserListValueGetData = null;
        ProfessionStrategyViewModel mViewModel = ProfessionStrategyBinding2.this.mViewModel;

        // With mActivity null, both adapters stay null and are still passed to initRecyclerview
        // below.
        if ((dirtyFlags & 0x28L) != 0 && mActivity != null) {
            // read mActivity.guruAdapter
            guruAdapter = mActivity.getGuruAdapter();
            // read mActivity.adapter
            adapter = mActivity.getAdapter();
        }
        // 0x37 is the union of the three LiveData masks. When only the mActivity bit 0x8 is set,
        // every read below is skipped.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                if (mViewModel != null) {
                    // read mViewModel.professionMLD
                    viewModelProfession = mViewModel.getProfessionMLD();
                }
                // Registering slot 0 makes later profession changes return through onFieldChange
                // as localFieldId 0. With a null view model, null is registered in that slot.
                updateLiveDataRegistration(0, viewModelProfession);

                if (viewModelProfession != null) {
                    // read mViewModel.professionMLD.value
                    viewModelProfessionValue = viewModelProfession.getValue();
                }

                // A null view model, LiveData or value leaves the image URL null, and that null is
                // still passed to loadSImage below.
                if (viewModelProfessionValue != null) {
                    // read mViewModel.professionMLD.value.image
                    cnColgForumDataEntityProfessionEntityGetImage = viewModelProfessionValue.getImage();
                }
            }
            // The chain userList, value, getData, getInfo, getTag_icon is null-checked link by
            // link. Any missing link leaves the tag icon URL null.
            if ((dirtyFlags & 0x32L) != 0) {

                if (mViewModel != null) {
                    // read mViewModel.userList
                    viewModelUserList = mViewModel.getUserList();
                }
                // Slot 1 routes user list changes to onChangeGuruList.
                updateLiveDataRegistration(1, viewModelUserList);

                if (viewModelUserList != null) {
                    // read mViewModel.userList.value
                    viewModelUserListValueGet = viewModelUserList.getValue();
                }

                if (viewModelUserListValueGet != null) {
                    // read mViewModel.userList.value.getData
                    viewModelUserListValueGetData = viewModelUserListValueGet.getData();
                }

                if (viewModelUserListValueGetData != null) {
                    // read mViewModel.userList.value.getData.info
                    viewModelUserListValueGetInfo = viewModelUserListValueGetData.getInfo();
                }

                if (viewModelUserListValueGetInfo != null) {
                    // read mViewModel.userList.value.getData.info.tag_icon
                    viewModelUserListInfoTag_icon = viewModelUserListValueGetInfo.getTag_icon();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (mViewModel != null) {
                    // read mViewModel.orderType
                    viewModelOrderType = mViewModel.getOrderType();
                }
                // Slot 2 routes order type changes to onChangeOrderType.
                updateLiveDataRegistration(2, viewModelOrderType);

                if (viewModelOrderType != null) {
                    // read mViewModel.orderType.value
                    viewModelOrderTypeValue = viewModelOrderType.getValue();
                }

                // safeUnbox turns a null Integer into 0, so an unset order type picks the same
                // label as 0. For example, a value of 1 makes this false and selects the second
                // string resource below.
                androidxDatabindingViewDataBindingSafeUnboxViewModelOrderTypeValueInt0 = ViewDataBinding.safeUnbox(viewModelOrderTypeValue) == 0;
                if ((dirtyFlags & 0x34L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelOrderTypeValueInt0) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // order type 0 and any other order type show different labels
                viewModelOrderTypeValueInt0ViewDataBindingSafeUnboxAndroidDatabindingViewDataBindingSafeUnboxViewModelOrderTypeValue = this.orderTypeText.getResources().getString(
                        androidxDatabindingViewDataBindingSafeUnboxViewModelOrderTypeValueInt0 ? 2131886744 : 2131886701);
            }
        }
        // Layout managers are created fresh on each mActivity change or full rebind.
        if ((dirtyFlags & 0x28L) != 0) {
            // recyclerView gets the horizontal linear manager with guruAdapter, and listView the
            // plain linear manager with adapter.
            BindingAdapterKt.initRecyclerview(this.recyclerView, LayoutManagers.linearLayoutManagerHorizontal(), guruAdapter);
            BindingAdapterKt.initRecyclerview(this.listView, LayoutManagers.linearLayoutManager(), adapter);
        }
        // The listeners are final fields built in the constructor, so attaching them once on a
        // full rebind is enough.
        if ((dirtyFlags & 0x20L) != 0) {
            this.icon.setOnClickListener(finishListener);
            this.professionView.setOnClickListener(selectProfessionListener);
            this.orderTypeLayout.setOnClickListener(orderTypeListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Runs when the profession bit, the view model bit or the full rebind bit is set,
            // matching the reads in the 0x31 block.
            BindingAdapterKt.loadSImage(this.avatar, cnColgForumDataEntityProfessionEntityGetImage, (float) 0.0, 0, null, AppCompatResources.getDrawable(this.avatar.getContext(), 2131230875), null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Same pattern for the tag icon, driven by the user list block's result.
            BindingAdapterKt.loadImage(this.tagIcon, viewModelUserListInfoTag_icon, (float) 0.0, 0, AppCompatResources.getDrawable(this.tagIcon.getContext(), 2131230915), null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The label is rewritten only for order type, view model or full rebind changes.
            TextViewBindingAdapter.setText(this.orderTypeText, viewModelOrderTypeValueInt0ViewDataBindingSafeUnboxAndroidDatabindingViewDataBindingSafeUnboxViewModelOrderTypeValue);
        }
    }
}
