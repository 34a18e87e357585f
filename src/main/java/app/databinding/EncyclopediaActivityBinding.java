/*
 * Binds an encyclopedia screen layout to an activity variable and a view model that exposes four
 * LiveData values: encyclopedia, title, userList and orderType. Setting a variable, or a LiveData
 * change, ORs a bit into mDirtyFlags and leads to a rebind. executeBindings then takes and clears
 * the bits and updates only the views whose mask overlaps them. The cover image loads
 * encyclopedia.data.info.image and the search button loads userList.data.info.tag_icon. titleText
 * shows one of two strings chosen by orderType, and subtitleText shows title. Clicks on coverImage
 * and titleText go through onItemClick to the activity, which is read at click time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.callback.PositionClickListener;

import cn.dratero.base.http.BaseResponse;
import cn.dratero.basekt.ui.BindingAdapterKt;
import cn.dratero.basekt.ui.LayoutManagers;
import cn.dratero.basekt.ui.MVVMQuickAdapter;
import cn.dratero.forum.data.entity.EncyclopediaEntity;
import cn.dratero.forum.data.entity.EncyclopediaInfoEntity;
import cn.dratero.forum.data.entity.GuruInfo;
import cn.dratero.forum.data.entity.GuruList;
import cn.dratero.forum.data.entity.UserEntity;
import cn.dratero.forum.presentation.view.discovery.EncyclopediaActivity;

/**
 * Implements ItemClickCallback so the two PositionClickListeners built in the constructor route
 * their clicks back into onItemClick.
 */
public class EncyclopediaActivityBinding extends EncyclopediaBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view resource ids to slots 6 to 12 of the bindings array; slots 0 to 5 are the views
     * located by their tags, which the constructor then clears.
     */
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(2131362353, 6);
        viewsWithIds.put(2131363066, 7);
        viewsWithIds.put(2131363457, 8);
        viewsWithIds.put(2131363454, 9);
        viewsWithIds.put(2131362334, 10);
        viewsWithIds.put(2131363458, 11);
        viewsWithIds.put(2131363465, 12);
    }

    @Nullable
    public final View.OnClickListener finishCallback;
    @Nullable
    public final View.OnClickListener switchOrderCallback;

    /**
     * Bits: 0x1 encyclopedia, 0x2 title, 0x4 userList, 0x8 orderType (observable slots 0 to 3),
     * 0x10 activity, 0x20 viewModel, 0x40 full invalidate.
     */
    public long mDirtyFlags = -1L;

    public EncyclopediaActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 13-slot array, indices 0 to 12, which the next
        // constructor casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    public EncyclopediaActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange and the
        // updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 4
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (com.google.android.material.tabs.TabLayout) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[8]
                , (android.widget.ImageView) bindings[11]
                , (androidx.viewpager.widget.ViewPager) bindings[12]
                );
        this.recyclerView.setTag(null);
        this.searchButton.setTag(null);
        this.coverImage.setTag(null);
        this.coordinator.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // 1 and 2 are the sourceId values switched on in onItemClick. Changing one
        // means changing its case there.
        finishCallback = new PositionClickListener(this, 1);
        switchOrderCallback = new PositionClickListener(this, 2);
        // Schedules the first bind so every view is filled before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone is enough, since every mask tested in
                // executeBindings (0x61, 0x62, 0x64, 0x68, 0x50, 0x40) includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the 0x40 left by the constructor before the first
        // pass runs.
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
        // 15 and 16 are the variable ids also passed to notifyPropertyChanged in the setters; any
        // other id returns false and changes nothing.
        if (15 == variableId) {
            setActivity((EncyclopediaActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((cn.dratero.forum.presentation.viewmodel.discovery.EncyclopediaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable EncyclopediaActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // 0x10 only meets mask 0x50, so just the recycler view's adapter is rebound; the click
            // listeners look the activity up when clicked.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cn.dratero.forum.presentation.viewmodel.discovery.EncyclopediaViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in masks 0x61, 0x62, 0x64 and 0x68, so all four LiveData values are re-read
            // and re-registered against the new view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true makes the
        // base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onEncyclopediaChanged((MutableLiveData<BaseResponse<EncyclopediaEntity>>) object, fieldId);
            case 1 :
                return onTitleChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onUserListChanged((MutableLiveData<BaseResponse<GuruList<UserEntity>>>) object, fieldId);
            case 3 :
                return onOrderTypeChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onEncyclopediaChanged(MutableLiveData<BaseResponse<EncyclopediaEntity>> Encyclopedia, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets bit 0x1; any other id returns false
        // and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(MutableLiveData<java.lang.String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUserListChanged(MutableLiveData<BaseResponse<GuruList<UserEntity>>> UserList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOrderTypeChanged(MutableLiveData<java.lang.Integer> OrderType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared together under the lock, so a change that lands during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEncyclopediaInfoImage = null;
        java.lang.String viewModelTitleGetValue = null;
        EncyclopediaActivity activity = EncyclopediaActivityBinding.this.activity;
        LiveData<BaseResponse<GuruList<UserEntity>>> viewModelUserList = null;
        BaseResponse<EncyclopediaEntity> viewModelEncyclopediaGetValue = null;
        BaseResponse<GuruList<UserEntity>> viewModelUserListGetValue = null;
        cn.dratero.forum.presentation.viewmodel.discovery.EncyclopediaViewModel viewModel = EncyclopediaActivityBinding.this.viewModel;
        LiveData<BaseResponse<EncyclopediaEntity>> viewModelEncyclopedia = null;
        MVVMQuickAdapter activityGuruAdapter = null;
        LiveData<java.lang.Integer> viewModelOrderType = null;
        EncyclopediaEntity viewModelEncyclopediaGetValueData = null;
        java.lang.String orderTypeString = null;
        java.lang.Integer viewModelOrderTypeGetValue = null;
        java.lang.String viewModelUserListGetValueDataInfoTagIcon = null;
        EncyclopediaInfoEntity viewModelEncyclopediaInfo = null;
        LiveData<java.lang.String> viewModelTitle = null;
        boolean orderTypeIsZero = false;
        GuruList<UserEntity> viewModelUserListGetValueData = null;
        GuruInfo viewModelUserListGetValueDataInfo = null;

        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.encyclopedia
                    viewModelEncyclopedia = viewModel.getEncyclopedia();
                }
                // Re-points slot 0 at the view model's current LiveData; with a null view model
                // the slot gets null and the old LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelEncyclopedia);


                if (viewModelEncyclopedia != null) {
                    // read viewModel.encyclopedia.getValue()
                    viewModelEncyclopediaGetValue = viewModelEncyclopedia.getValue();
                }


                // Each step of response.data.info.image is null-guarded; a null at any step leaves
                // the URL null, and it is still passed to loadSImage.
                if (viewModelEncyclopediaGetValue != null) {
                    // read viewModel.encyclopedia.getValue().data
                    viewModelEncyclopediaGetValueData = viewModelEncyclopediaGetValue.getData();
                }


                if (viewModelEncyclopediaGetValueData != null) {
                    // read viewModel.encyclopedia.getValue().data.info
                    viewModelEncyclopediaInfo = viewModelEncyclopediaGetValueData.getInfo();
                }


                if (viewModelEncyclopediaInfo != null) {
                    // read viewModel.encyclopedia.getValue().data.info.image
                    viewModelEncyclopediaInfoImage = viewModelEncyclopediaInfo.getImage();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Slot 1 follows viewModel.title; its value goes to subtitleText, not titleText.
                updateLiveDataRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userList
                    viewModelUserList = viewModel.getUserList();
                }
                updateLiveDataRegistration(2, viewModelUserList);


                if (viewModelUserList != null) {
                    // read viewModel.userList.getValue()
                    viewModelUserListGetValue = viewModelUserList.getValue();
                }


                if (viewModelUserListGetValue != null) {
                    // read viewModel.userList.getValue().data
                    viewModelUserListGetValueData = viewModelUserListGetValue.getData();
                }


                if (viewModelUserListGetValueData != null) {
                    // read viewModel.userList.getValue().data.info
                    viewModelUserListGetValueDataInfo = viewModelUserListGetValueData.getInfo();
                }


                if (viewModelUserListGetValueDataInfo != null) {
                    // read viewModel.userList.getValue().data.info.tag_icon
                    viewModelUserListGetValueDataInfoTagIcon = viewModelUserListGetValueDataInfo.getTag_icon();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.orderType
                    viewModelOrderType = viewModel.getOrderType();
                }
                updateLiveDataRegistration(3, viewModelOrderType);


                if (viewModelOrderType != null) {
                    // read viewModel.orderType.getValue()
                    viewModelOrderTypeGetValue = viewModelOrderType.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.orderType.getValue()) == 0
                orderTypeIsZero = ViewDataBinding.safeUnbox(viewModelOrderTypeGetValue) == 0;
            // 0x100 and 0x80 record which branch of the order type condition was taken
            if((dirtyFlags & 0x68L) != 0) {
                // safeUnbox turns a null Integer into 0, so a missing order type counts as zero:
                // null or 0 picks the first string below, and 1 or any other value picks the
                // second.
                if(orderTypeIsZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            orderTypeString = ((orderTypeIsZero) ? (this.titleText.getResources().getString(2131886744)) : (this.titleText.getResources().getString(2131886701)));
        }
        // 0x50 covers the activity (0x10) and a full invalidate (0x40); with no activity the
        // adapter stays null.
        if ((dirtyFlags & 0x50L) != 0) {

                if (activity != null) {
                    // read activity.getGuruAdapter()
                    activityGuruAdapter = activity.getGuruAdapter();
                }
        }

        if ((dirtyFlags & 0x50L) != 0) {

            BindingAdapterKt.initRecyclerview(this.recyclerView, LayoutManagers.linearLayoutManagerHorizontal(), activityGuruAdapter);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The tag icon URL is null when any link of the userList chain was null; the drawable
            // is resolved from the button's own context.
            BindingAdapterKt.loadImage(this.searchButton, viewModelUserListGetValueDataInfoTagIcon, 0.0f, 0, AppCompatResources.getDrawable(this.searchButton.getContext(), 2131230915), null, null);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full invalidate, because onItemClick reads the activity at click
            // time, so a new activity needs no new listener.
            this.coverImage.setOnClickListener(finishCallback);
            this.titleText.setOnClickListener(switchOrderCallback);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            BindingAdapterKt.loadSImage(this.coverImage, viewModelEncyclopediaInfoImage, 0.0f, 0, AppCompatResources.getDrawable(this.coverImage.getContext(), 2131230907), null, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // titleText shows the order-type string; tapping it reaches case 2 of onItemClick.
            TextViewBindingAdapter.setText(this.titleText, orderTypeString);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelTitleGetValue);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // sourceId comes from the two PositionClickListener instances built in the constructor.
        switch(sourceId) {
            case 2: {
                // Read at click time; a click before setActivity, or after it was set to null,
                // does nothing.
                EncyclopediaActivity activity = EncyclopediaActivityBinding.this.activity;
                boolean activityNotNull = false;



                activityNotNull = (activity) != (null);
                if (activityNotNull) {


                    activity.switchThreadOrderReplyPublishType();
                }
                break;
            }
            case 1: {
                EncyclopediaActivity activity = EncyclopediaActivityBinding.this.activity;
                boolean activityNotNull = false;



                activityNotNull = (activity) != (null);
                if (activityNotNull) {


                    // sourceId 1 comes from the coverImage click.
                    activity.finish();
                }
                break;
            }
        }
    }
}
