/*
 * Binds an encyclopedia screen's views to an EncyclopediaActivity and an EncyclopediaViewModel.
 * Setting either variable, or a change in any of four observed LiveData values, sets a bit in
 * dirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, re-reads
 * only the affected view-model chains and pushes the results into the cover image, tag icon,
 * title, order-type label and guru list. Two PositionClickListener instances call back into
 * onItemClick, which forwards clicks to the activity. dirtyFlags is guarded by synchronized(this)
 * because setters and change callbacks write it while executeBindings reads and clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.callback.PositionClickListener;

import cn.dratero.base.http.BaseResponse;
import cn.dratero.basekt.ui.BindingAdapterKt;
import cn.dratero.basekt.ui.MVVMQuickAdapter;
import cn.dratero.forum.data.entity.EncyclopediaEntity;
import cn.dratero.forum.data.entity.GuruList;
import cn.dratero.forum.data.entity.UserEntity;

/**
 * Bit layout of dirtyFlags: 0x1 encyclopedia, 0x2 title, 0x4 userList, 0x8 orderType (the LiveData
 * fields in local slots 0 to 3), 0x10 activity, 0x20 viewModel, 0x40 full invalidate. Each binding
 * branch tests a mask of the bits it depends on plus 0x40, for example 0x62 for the title text.
 */
public class EncyclopediaActivityBinding2 extends EncyclopediaBinding2 implements PositionClickListener.ItemClickCallback {
      
    /**
     * With null, mapBindings looks for no included layouts inside this one.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
      
    /**
     * Pairs each listed id with a slot from 7 to 12 of the 13-slot array mapBindings fills; these
     * views are found by id rather than by binding tag, go to the parent constructor, and are
     * never touched by executeBindings.
     */
    @Nullable
    public static final SparseIntArray sparseViewIds;

    static {
        includedLayouts = null;
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(2131362353, 7);
        sparseViewIds.put(2131363066, 8);
        sparseViewIds.put(2131363457, 9);
        sparseViewIds.put(2131362553, 10);
        sparseViewIds.put(2131363458, 11);
        sparseViewIds.put(2131363465, 12);
    }

    /**
     * Built once in the constructor with source id 1 and attached to coverImage only on a
     * full-invalidate pass.
     */
    @Nullable
    public final View.OnClickListener firstClickListener;

    /**
     * Built with source id 2 and attached to headerLayout on the same full-invalidate pass as the
     * first listener.
     */
    @Nullable
    public final View.OnClickListener secondClickListener;
      
    // views
    @NonNull
    public final ImageView tagIconImage;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView orderTypeText;
    /**
     * Starts at -1 with every bit set until the constructor's invalidateAll replaces it with 0x40.
     */
    public long dirtyFlags = -1L;

    /**
     * 13 is the slot count: 0 to 6 hold the root and the tagged views, 7 to 12 the views listed in
     * sparseViewIds.
     */
    public EncyclopediaActivityBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, sparseViewIds));
    }

    /**
     * Slots are cast by fixed position, so the array must come from mapBindings with the same id
     * table; 4 reserves one observed-field slot for each LiveData handled in onFieldChange.
     */
    public EncyclopediaActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.widget.ImageView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1], (android.widget.LinearLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0], (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[2], (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[11], (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        // mapBindings found these views through their tags; clearing the tags afterwards leaves
        // each view's tag free.
        this.recyclerView.setTag(null);
        this.coverImage.setTag(null);
        // These three views are not parent constructor arguments, so they are read from the array
        // and stored here.
        this.tagIconImage = (android.widget.ImageView) bindings[3];
        this.tagIconImage.setTag(null);
        this.headerLayout = (android.widget.RelativeLayout) bindings[5];
        this.headerLayout.setTag(null);
        this.orderTypeText = (android.widget.TextView) bindings[6];
        this.orderTypeText.setTag(null);
        this.root.setTag(null);
        this.titleText.setTag(null);
        // setRootTag records this binding on the root view so it can be retrieved from that view
        // later.
        setRootTag(root);
        // listeners
        firstClickListener = new PositionClickListener(this, 1);
        secondClickListener = new PositionClickListener(this, 2);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is in every mask executeBindings tests, so this
                // one bit makes every branch run, including the one that attaches click listeners.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including a LiveData change that has not been
            // bound yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 and 16 are the only variable ids this binding accepts; any other id returns false so
        // the caller knows the variable was not set here.
        if (15 == variableId) {
            setActivity((cn.dratero.forum.presentation.view.discovery.EncyclopediaActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((cn.dratero.forum.presentation.viewmodel.discovery.EncyclopediaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable cn.dratero.forum.presentation.view.discovery.EncyclopediaActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // 0x10 appears only in the 0x50 mask, so a new activity re-wires the guru adapter
            // without re-reading view-model data; click handlers read the field at click time and
            // need no rebind.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cn.dratero.forum.presentation.viewmodel.discovery.EncyclopediaViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in all four view-model masks (0x61, 0x62, 0x64, 0x68), so a new view model
            // re-reads every LiveData chain and moves the observers onto the new instances.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // encyclopedia, 1 title, 2 userList, 3 orderType; an unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onEncyclopediaChanged((MutableLiveData<BaseResponse<EncyclopediaEntity>>) object, fieldId);
            case 1 :
                return onTitleChanged((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onUserListChanged((MutableLiveData<BaseResponse<GuruList<UserEntity>>>) object, fieldId);
            case 3 :
                return onOrderTypeChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onEncyclopediaChanged(MutableLiveData<BaseResponse<EncyclopediaEntity>> ViewModelEncyclopedia, int fieldId) {
        // A LiveData value change arrives with fieldId 0; only then is the bit set and true
        // returned, which makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(MutableLiveData<String> ViewModelTitle, int fieldId) {
        // Bit 0x2 is tested only by the 0x62 title branch and the enclosing 0x6f guard.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUserListChanged(MutableLiveData<BaseResponse<GuruList<UserEntity>>> ViewModelUserList, int fieldId) {
        // Bit 0x4 reruns only the tag-icon chain under mask 0x64.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOrderTypeChanged(MutableLiveData<Integer> ViewModelOrderType, int fieldId) {
        // Bit 0x8 reruns only the order-type label under mask 0x68.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits for
        // the next pass instead of being wiped when this pass ends.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals keep their null, false or 0 defaults when their branch is skipped; each view
        // update below uses the same mask as the branch that computes its value, so it is skipped
        // too.
        java.lang.String viewModelEncyclopediaInfoImage = null;
        java.lang.String viewModelTitle = null;
        // Both fields are read once, so the whole pass works with one activity and one view model
        // even if a setter runs meanwhile.
        cn.dratero.forum.presentation.view.discovery.EncyclopediaActivity activity = EncyclopediaActivityBinding2.this.activity;
        cn.dratero.forum.presentation.viewmodel.discovery.EncyclopediaViewModel viewModel = EncyclopediaActivityBinding2.this.viewModel;
        MVVMQuickAdapter activityGuruAdapter = null;
        java.lang.String activityOrderTypeReplyTypeGetStringActivityGetResourcesGetString2131886744Activ = null;
        androidx.lifecycle.MutableLiveData<cn.dratero.base.http.BaseResponse<cn.dratero.forum.data.entity.EncyclopediaEntity>> viewModelEncyclopedia = null;
        cn.dratero.base.http.BaseResponse<cn.dratero.forum.data.entity.EncyclopediaEntity> viewModelEncyclopediaValue = null;
        cn.dratero.forum.data.entity.EncyclopediaEntity viewModelEncyclopediaValueData = null;
        java.lang.String viewModelUserListValueDataInfoTagIcon = null;
        androidx.lifecycle.MutableLiveData<cn.dratero.base.http.BaseResponse<cn.dratero.forum.data.entity.GuruList<cn.dratero.forum.data.entity.UserEntity>>> viewModelUserList = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOrderTypeGetValueEquals0 = false;
        cn.dratero.base.http.BaseResponse<cn.dratero.forum.data.entity.GuruList<cn.dratero.forum.data.entity.UserEntity>> viewModelUserListValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelOrderType = null;
        java.lang.Integer viewModelOrderTypeGetValue = null;
        cn.dratero.forum.data.entity.GuruList<cn.dratero.forum.data.entity.UserEntity> viewModelUserListValueData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle1 = null;
        cn.dratero.forum.data.entity.EncyclopediaInfoEntity viewModelEncyclopediaInfo = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelOrderTypeGetValue = 0;
        cn.dratero.forum.data.entity.GuruInfo viewModelUserListValueDataInfo = null;

        if ((dirtyFlags & 0x50L) != 0) {

                // A null activity leaves the adapter null, and that null is still passed to
                // initRecyclerview below.
                if (activity != null) {
                    // read activity.getGuruAdapter()
                    activityGuruAdapter = activity.getGuruAdapter();
                }
        }
        // 0x6f is the union of the four view-model masks, so an activity-only change skips every
        // LiveData chain.
        if (((dirtyFlags & 0x6fL) != 0)) {


            if (((dirtyFlags & 0x62L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle1 = viewModel.getTitle();
                    }
                    // Called even when the view model or its title is null: registering slot 1
                    // with null drops any observer left on an earlier LiveData, and a non-null one
                    // is observed so later changes reach onTitleChanged.
                    updateLiveDataRegistration(1, viewModelTitle1);

                if (viewModelTitle1 != null) {
                    // read viewModel.title.getValue()
                    viewModelTitle = viewModelTitle1.getValue();
                }
            }
            if (((dirtyFlags & 0x64L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.userList
                        viewModelUserList = viewModel.getUserList();
                    }
                    updateLiveDataRegistration(2, viewModelUserList);

                if (viewModelUserList != null) {
                    // read viewModel.userList.getValue()
                    viewModelUserListValue = viewModelUserList.getValue();
                }


                // Walks the chain from value to data to info to tag icon; a null at any link
                // leaves the icon URL null.
                if (viewModelUserListValue != null) {
                    // read viewModel.userList.getValue().getData()
                    viewModelUserListValueData = viewModelUserListValue.getData();
                }


                if (viewModelUserListValueData != null) {
                    // read viewModel.userList.getValue().getData().getInfo()
                    viewModelUserListValueDataInfo = viewModelUserListValueData.getInfo();
                }


                if (viewModelUserListValueDataInfo != null) {
                    // read viewModel.userList.getValue().getData().getInfo().getTag_icon()
                    viewModelUserListValueDataInfoTagIcon = viewModelUserListValueDataInfo.getTag_icon();
                }
            }
        if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderType
                        viewModelOrderType = viewModel.getOrderType();
                    }
                    updateLiveDataRegistration(3, viewModelOrderType);

                // safeUnbox turns a null Integer into 0, so a missing view model, LiveData or
                // value all count as order type 0 and select the first label; a value of 1 selects
                // the second.
                if (viewModelOrderType != null) {
                    // read viewModel.orderType.getValue()
                    viewModelOrderTypeGetValue = viewModelOrderType.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.orderType.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelOrderTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderTypeGetValue);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.orderType.getValue()) == 0
                androidxDatabindingViewDataBindingSafeUnboxViewModelOrderTypeGetValueEquals0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelOrderTypeGetValue) == (0);
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelOrderTypeGetValueEquals0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }



                        // pick the sort type label from the order type
                        activityOrderTypeReplyTypeGetStringActivityGetResourcesGetString2131886744Activ = ((androidxDatabindingViewDataBindingSafeUnboxViewModelOrderTypeGetValueEquals0) ? (this.orderTypeText.getResources().getString(2131886744)) : (this.orderTypeText.getResources().getString(2131886701)));
            }
            // Same null-tolerant chain as userList, ending at the cover image URL; a missing view
            // model, response, data or info leaves the URL null.
            if (((dirtyFlags & 0x61L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.encyclopedia
                        viewModelEncyclopedia = viewModel.getEncyclopedia();
                    }
                    updateLiveDataRegistration(0, viewModelEncyclopedia);

                if (viewModelEncyclopedia != null) {
                    // read viewModel.encyclopedia.getValue()
                    viewModelEncyclopediaValue = viewModelEncyclopedia.getValue();
                }


                if (viewModelEncyclopediaValue != null) {
                    // read viewModel.encyclopedia.getValue().getData()
                    viewModelEncyclopediaValueData = viewModelEncyclopediaValue.getData();
                }


                if (viewModelEncyclopediaValueData != null) {
                    // read viewModel.encyclopedia.getValue().getData().getInfo()
                    viewModelEncyclopediaInfo = viewModelEncyclopediaValueData.getInfo();
                }


                if (viewModelEncyclopediaInfo != null) {
                    // read viewModel.encyclopedia.getValue().getData().getInfo().getImage()
                    viewModelEncyclopediaInfoImage = viewModelEncyclopediaInfo.getImage();
                }
            }
        }
        // Lays the guru list out horizontally with the adapter read above, or with null when no
        // activity is set.
        if ((dirtyFlags & 0x50L) != 0) {

            BindingAdapterKt.initRecyclerview(this.recyclerView, cn.dratero.basekt.ui.LayoutManagers.linearLayoutManagerHorizontal(), activityGuruAdapter);
        }
        // The listeners never change, so they are attached only on the full-invalidate pass that
        // the constructor starts.
        if ((dirtyFlags & 0x40L) != 0) {

            this.coverImage.setOnClickListener(firstClickListener);
            this.headerLayout.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The URL may be null if any link of the encyclopedia chain was missing; the drawable
            // from resources is passed along with it.
            BindingAdapterKt.loadSImage(this.coverImage, viewModelEncyclopediaInfoImage, 0.000000f, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(coverImage.getContext(), 2131230907), null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Gets the tag-icon URL from the userList chain, which may be null, with a separate
            // resource drawable.
            BindingAdapterKt.loadImage(this.tagIconImage, viewModelUserListValueDataInfoTagIcon, 0.000000f, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(tagIconImage.getContext(), 2131230915), null, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The text is one of two string resources, chosen earlier by whether the unboxed order
            // type equals 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTypeText, activityOrderTypeReplyTypeGetStringActivityGetResourcesGetString2131886744Activ);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // viewModelTitle is null when the view model, its title LiveData or its value is null,
            // and that null is passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // The source id matches the number given to each PositionClickListener: 1 for coverImage, 2 for
        // headerLayout.
        switch (sourceId) {
            case 1: {
                cn.dratero.forum.presentation.view.discovery.EncyclopediaActivity activity = EncyclopediaActivityBinding2.this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                // A click before setActivity, or after the activity is set to null, does nothing.
                if (activityJavaLangObjectNull) {

                    activity.finish();
                }
                break;
            }
            case 2: {
                cn.dratero.forum.presentation.view.discovery.EncyclopediaActivity activity = EncyclopediaActivityBinding2.this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    // The header click is only forwarded to the activity; the click itself changes
                    // no binding state or dirty bits.
                    activity.switchThreadOrderReplyPublishType();
                }
                break;
            }
        }
    }
}
