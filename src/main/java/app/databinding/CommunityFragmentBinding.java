/*
 * Binds the community screen's header views. Setting the handler or view model, or a change in
 * either of the view model's two LiveData fields, sets dirty bits and schedules a rebind.
 * executeBindings takes a snapshot of the flags and redraws only the views whose sources changed:
 * the section images, the title and the sort icon. Each pass that touches a LiveData re-registers
 * it, so swapping the view model moves the observers to the new LiveData. Clicks go from a
 * PositionClickListener, which carries a source id, into onItemClick, which dispatches to
 * whichever fragment is set at that moment.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.callback.PositionClickListener;
import cn.dratero.forum.R;
import forum.ui.CommunityFragment;

/**
 * Binds the community screen to a CommunityFragment handler and a CommunityViewModel, and routes
 * clicks through PositionClickListener to onItemClick. Dirty bits: 0x1 section LiveData, 0x2
 * order-type LiveData, 0x4 handler, 0x8 view model, 0x10 full rebind.
 */
public class CommunityFragmentBinding extends CommunityBindingBase implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings only needs tagged views and the id map.
        sIncludes = null;
        // Slots 10 to 21 are found by id. Slots 0 to 9 are not in this map; they are found by
        // their layout tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.communityTabs, 10);
        sViewsWithIds.put(R.id.headBarLayout, 11);
        sViewsWithIds.put(R.id.backgroundHead, 12);
        sViewsWithIds.put(R.id.bannerImage, 13);
        sViewsWithIds.put(R.id.backgroundHeadActionBar, 14);
        sViewsWithIds.put(R.id.communityFollowButton, 15);
        sViewsWithIds.put(R.id.scrollChangeHeader, 16);
        sViewsWithIds.put(R.id.communityListHead, 17);
        sViewsWithIds.put(R.id.communityListHeadTabs, 18);
        sViewsWithIds.put(R.id.communityTopTabBarLayout, 19);
        sViewsWithIds.put(R.id.communityInputLayout, 20);
        sViewsWithIds.put(R.id.index4, 21);
    }

    public CommunityFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one past the last slot, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public CommunityFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: 0 for the section LiveData and 1 for the order-type
        // LiveData, matching onFieldChange.
        super(bindingComponent, root, 2
            , (cn.dratero.forum.presentation.view.widget.BannerView) bindings[14]
            , (cn.dratero.forum.presentation.view.community.CommunityLayout) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[21]
            );
        // These are the ten tag-found views, slots 0 to 9. Their binding tags are cleared once
        // mapBindings has used them.
        this.backgroundContainer.setTag(null);
        this.bannerImageLayout.setTag(null);
        this.communityLogoImage.setTag(null);
        this.communityMergeAction.setTag(null);
        this.communitySearchImage.setTag(null);
        this.createPostAction.setTag(null);
        this.sortIcon.setTag(null);
        this.pinnedLayoutOrderSwitcher.setTag(null);
        this.scrollChangeHeaderMenuAction.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new PositionClickListener(this, 5);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback7 = new PositionClickListener(this, 7);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        // Sets the full-rebind bit, so the first executeBindings reads the view model, registers
        // both LiveData and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone triggers every block, because each mask executeBindings tests (0x1b,
                // 0x19, 0x1a, 0x10) contains it.
                mDirtyFlags = 0x10L;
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
            // 15 is the handler and 16 is the view model. Ids outside these two return false.
            if (15 == variableId) {
                setHandler((CommunityFragment) variable);
            }
            else if (16 == variableId) {
                setViewModel((cn.dratero.forum.presentation.viewmodel.community.CommunityViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setHandler(@Nullable CommunityFragment Handler) {
        this.fragment = Handler;
        synchronized(this) {
            // No mask in executeBindings covers 0x4, so a new handler changes no view. onItemClick
            // reads the field when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        // Tells any callbacks observing this binding, such as an enclosing binding, that property
        // 15 changed.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cn.dratero.forum.presentation.viewmodel.community.CommunityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in both 0x19 (16+8+1) and 0x1a (16+8+2). A new view model therefore
            // refreshes the section views, the sort icon and both LiveData registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot numbers follow the updateLiveDataRegistration calls in executeBindings: 0 is
            // the section, 1 is the order type.
            case 0 :
                return onSectionChanged((androidx.lifecycle.MutableLiveData<cn.dratero.base.http.BaseResponse<cn.dratero.forum.data.entity.SectionEntity>>) object, fieldId);
            case 1 :
                return onOrderTypeChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onSectionChanged(androidx.lifecycle.MutableLiveData<cn.dratero.base.http.BaseResponse<cn.dratero.forum.data.entity.SectionEntity>> SectionMLD, int fieldId) {
        // For LiveData, fieldId 0 signals a new value. Bit 0x1 falls inside 0x19 but not 0x1a, so
        // only the section views are redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOrderTypeChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> OrderType, int fieldId) {
        // Bit 0x2 is only in 0x1a, so an order-type change redraws just the sort icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so changes arriving mid-pass
            // set new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSectionForumIcon = null;
        java.lang.String viewModelSectionForumAlias = null;
        java.lang.String viewModelSectionForumPic = null;
        // The view model is read once into a local, so the whole pass uses one instance.
        cn.dratero.forum.presentation.viewmodel.community.CommunityViewModel viewModel = CommunityFragmentBinding.this.viewModel;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelOrderTypeGetValueAnroidGraphicsDrawableDrawableViewModelOrderTypeGetValueGetViewModelOrderTypeGetValueDrawable0 = null;
        int viewModelOrderTypeGetValueInt0 = 0;
        cn.dratero.forum.data.entity.ForumEntity viewModelSectionForum = null;
        cn.dratero.forum.data.entity.SectionEntity viewModelSection = null;
        androidx.lifecycle.MutableLiveData<cn.dratero.base.http.BaseResponse<cn.dratero.forum.data.entity.SectionEntity>> viewModelSectionMLD = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelOrderType = null;
        java.lang.Integer viewModelOrderTypeGetValueJavaLangInteger = null;
        cn.dratero.base.http.BaseResponse<cn.dratero.forum.data.entity.SectionEntity> viewModelSectionMLDGetValue = null;


        // 0x1b is the union of the two inner masks. For example, flags of 0x2 enter here, skip the
        // section block and take the order-type block.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sectionMLD
                        viewModelSectionMLD = viewModel.getSectionMLD();
                    }
                    // Registration runs even when the view model is null; passing null drops the
                    // observer from any previous section LiveData.
                    updateLiveDataRegistration(0, viewModelSectionMLD);

                // Each link of the chain (value, data, forum) is null-checked. A missing link
                // leaves all three strings null, and the views receive null.
                if (viewModelSectionMLD != null) {
                    // read viewModel.sectionMLD.getValue()
                    viewModelSectionMLDGetValue = viewModelSectionMLD.getValue();
                }


                if ((viewModelSectionMLDGetValue) != null) {
                    // read (viewModel.sectionMLD.getValue()).getData()
                    viewModelSection = viewModelSectionMLDGetValue.getData();
                }


                if ((viewModelSection) != null) {
                    // read ((viewModel.sectionMLD.getValue()).getData()).getForum()
                    viewModelSectionForum = viewModelSection.getForum();
                }


                if ((viewModelSectionForum) != null) {
                    // read (((viewModel.sectionMLD.getValue()).getData()).getForum()).icon
                    viewModelSectionForumIcon = viewModelSectionForum.getIcon();
                    // read (((viewModel.sectionMLD.getValue()).getData()).getForum()).alias
                    viewModelSectionForumAlias = viewModelSectionForum.getAlias();
                    // read (((viewModel.sectionMLD.getValue()).getData()).getForum()).pic
                    viewModelSectionForumPic = viewModelSectionForum.getPic();
                }
            }


            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getOrderType()
                        viewModelOrderType = viewModel.getOrderType();
                    }
                    // As with slot 0, a null here unregisters the previous order-type LiveData.
                    updateLiveDataRegistration(1, viewModelOrderType);


                if ((viewModelOrderType) != null) {
                    // read viewModel.getOrderType().getValue()
                    viewModelOrderTypeGetValueJavaLangInteger = viewModelOrderType.getValue();
                }
                // safeUnbox turns a null Integer into 0. For example, an unset order type compares
                // equal to 0 and selects se_icon_sort_desc.
                viewModelOrderTypeGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderTypeGetValueJavaLangInteger);


                boolean viewModelOrderTypeGetValueIntEq0 = false;


                viewModelOrderTypeGetValueIntEq0 = (viewModelOrderTypeGetValueInt0) == (0);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelOrderTypeGetValueIntEq0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }



                    // read (viewModel.getOrderType().getValue()) == (0) ? se_icon_sort_desc : se_icon_sort_asc
                    androidxDatabindingViewDataBindingSafeUnboxViewModelOrderTypeGetValueAnroidGraphicsDrawableDrawableViewModelOrderTypeGetValueGetViewModelOrderTypeGetValueDrawable0 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.communityMergeAction.getContext(), viewModelOrderTypeGetValueIntEq0 ? R.drawable.se_icon_sort_desc : R.drawable.se_icon_sort_asc);
            }
        }

        // 0x19 covers a section change, a new view model or a full rebind. Section views are left
        // alone on an order-type-only change.
        if ((dirtyFlags & 0x19L) != 0) {

            // The background and banner get the same pic URL and drawable. The logo instead uses
            // the icon field and person_default_logo.
            cn.dratero.basekt.ui.BindingAdapterKt.loadImage(this.backgroundContainer, viewModelSectionForumPic, 0.0f, 0, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.backgroundContainer.getContext(), R.drawable.shape_forum_background), null);
            cn.dratero.basekt.ui.BindingAdapterKt.loadImage(this.bannerImageLayout, viewModelSectionForumPic, 0.0f, 0, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.bannerImageLayout.getContext(), R.drawable.shape_forum_background), null);
            cn.dratero.basekt.ui.BindingAdapterKt.loadImage(this.communityLogoImage, viewModelSectionForumIcon, 0.0f, 0, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.communityLogoImage.getContext(), R.drawable.person_default_logo), null);
            // The adapter skips setting the text when it equals what the view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelSectionForumAlias);
        }
        // Listeners are attached only on a full rebind. They never need replacing, because each
        // PositionClickListener looks up the fragment at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.communityLogoImage.setOnClickListener(mCallback2);
            this.communityMergeAction.setOnClickListener(mCallback5);
            this.communitySearchImage.setOnClickListener(mCallback3);
            this.createPostAction.setOnClickListener(mCallback6);
            this.sortIcon.setOnClickListener(mCallback7);
            this.scrollChangeHeaderMenuAction.setOnClickListener(mCallback1);
            this.titleView.setOnClickListener(mCallback4);
        }
        // Uses the same 0x1a mask as the block that resolved the drawable, so the drawable is only
        // applied in a pass that computed it.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.communityMergeAction, androidxDatabindingViewDataBindingSafeUnboxViewModelOrderTypeGetValueAnroidGraphicsDrawableDrawableViewModelOrderTypeGetValueGetViewModelOrderTypeGetValueDrawable0);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        CommunityFragment fragment = CommunityFragmentBinding.this.fragment;



        // A click that arrives with no fragment set is dropped.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {





            // Source ids: 1 scrollChangeHeaderMenuAction, 2 communityLogoImage, 3
            // communitySearchImage, 4 titleView, 5 communityMergeAction, 6 createPostAction, 7
            // sortIcon.
            switch(sourceId) {
                // Some actions are shared: sources 1 and 5 both toggle the order type, and sources
                // 2, 3 and 4 all open forum tag 1.
                case 1: {
                    // fragment.toggleOrderType()
                    fragment.toggleOrderType();
                    break;
                }
                case 5: {
                    // fragment.toggleOrderType()
                    fragment.toggleOrderType();
                    break;
                }
                // The literal 1 is boxed to Integer to match openForumTag's parameter.
                case 2: {
                    // fragment.openForumTag(_)
                    fragment.openForumTag(((java.lang.Integer) (1)));
                    break;
                }
                case 3: {
                    // fragment.openForumTag(_)
                    fragment.openForumTag(((java.lang.Integer) (1)));
                    break;
                }
                case 4: {
                    // fragment.openForumTag(_)
                    fragment.openForumTag(((java.lang.Integer) (1)));
                    break;
                }
                // Only sortIcon, source 7, toggles the display type instead of the order.
                case 7: {
                    // fragment.toggleDisplayType()
                    fragment.toggleDisplayType();
                    break;
                }
                // createPostAction, source 6, is the only source that starts a new post.
                case 6: {
                    // fragment.onCreatePostClicked()
                    fragment.onCreatePostClicked();
                    break;
                }
            }
        }
    }
    // Listeners
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
