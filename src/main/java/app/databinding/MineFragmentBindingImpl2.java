/*
 * Binds user fields, two alpha values, an AppBarLayout offset listener, a horizontal tag list and
 * ten click targets from a MineFragment presenter (variable id 15) and a MineViewModel (id 16).
 * Setters and LiveData change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits and updates only the views whose mask
 * overlaps them. Clicks go through PositionClickListener objects that call onItemClick with a
 * source id, and onItemClick reads the current presenter at click time. The included upload layout
 * is invalidated, given the lifecycle owner and executed together with this binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.callback.PositionClickListener;
import app.image.BindingAdapters;
import app.mine.MineFragment;

import cn.dratero.base.entity.UserBean;
import cn.dratero.basekt.ui.BindingAdapterKt;
import cn.dratero.basekt.ui.LayoutManagers;
import cn.dratero.basekt.ui.MVVMQuickAdapter;
import cn.dratero.forum.presentation.viewmodel.mine.MineViewModel;

import com.google.android.material.appbar.AppBarLayout;

public class MineFragmentBindingImpl2 extends FragmentMineBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include at root index 0 puts the forum_item_uploading binding into index 20, which
        // the constructor casts to ButtonBarBinding as layoutUpload. The id entries below place
        // views at indices 21 to 25.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"forum_item_uploading"},
            new int[] {20},
            new int[] {2131558595});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362037, 21);
        sViewsWithIds.put(2131363429, 22);
        sViewsWithIds.put(2131363334, 23);
        sViewsWithIds.put(2131363066, 24);
        sViewsWithIds.put(2131363465, 25);
    }
    /**
     * Bit layout: 0x1 alphaOut, 0x2 userInfo, 0x4 alphaIn, 0x8 the included layout, 0x10
     * presenter, 0x20 viewModel, 0x40 full invalidate. The -1 start value is replaced by 0x40 when
     * the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView14;
    @NonNull
    public final android.widget.TextView mboundView19;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    /**
     * Each of these is a PositionClickListener built once in the constructor and installed on its
     * view only during a full rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public MineFragmentBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: index 0 is the root, and indices 20 to 25 are filled from sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public MineFragmentBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching cases 0 to 3 of onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (ButtonBarBinding) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.viewpager.widget.ViewPager) bindings[25]
            );
        // Clearing these tags removes the markers mapBindings used to locate the views, which are
        // no longer needed after lookup.
        this.appBarLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivToolbarAvatar.setTag(null);
        this.btnEditInfo.setTag(null);
        this.feedbackImage.setTag(null);
        this.historyImage.setTag(null);
        this.tvSign.setTag(null);
        this.iconImage.setTag(null);
        // Links the included upload binding to this one as its container.
        setContainedBinding(this.layoutUpload);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.llUserTag.setTag(null);
        this.tvCollection.setTag(null);
        this.tvFans.setTag(null);
        this.tvFollow.setTag(null);
        this.creditsText.setTag(null);
        this.tvGroup.setTag(null);
        this.tvNickname.setTag(null);
        this.tvToolbarNickname.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // The number passed to each listener is the source id that onItemClick
        // switches on, and it differs from the field suffix. For example, mCallback2 carries 6 and
        // ends in checkLogin, while mCallback1 carries 5 and ends in showAvatarOptions.
        mCallback2 = new PositionClickListener(this, 6);
        mCallback7 = new PositionClickListener(this, 2);
        mCallback5 = new PositionClickListener(this, 9);
        mCallback1 = new PositionClickListener(this, 5);
        mCallback9 = new PositionClickListener(this, 1);
        mCallback4 = new PositionClickListener(this, 8);
        mCallback6 = new PositionClickListener(this, 4);
        mCallback10 = new PositionClickListener(this, 10);
        mCallback8 = new PositionClickListener(this, 7);
        mCallback3 = new PositionClickListener(this, 3);
        // invalidateAll runs last, so every field, including the callbacks, exists before the
        // first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x40 alone satisfies every mask
                // checked in executeBindings.
                mDirtyFlags = 0x40L;
        }
        // The included layout is invalidated as well, so a full rebind refreshes it too.
        layoutUpload.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are also pending when only the included layout has work, since executeBindings
        // runs it through executeBindingsOn.
        if (layoutUpload.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 15 and 16 are the same ids the two setters pass to notifyPropertyChanged. An object
        // of the wrong type throws ClassCastException from the cast.
        if (15 == variableId) {
            setPresenter((MineFragment) variable);
        }
        else if (16 == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the tag adapter depends on the presenter, through mask 0x50. Click handling reads
     * mPresenter at click time, so a new presenter needs no listener rebinding.
     */
    public void setPresenter(@Nullable MineFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to snapshot and clear the
            // flags, so a bit set during a pass is kept for the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in the masks for alphaOut, userInfo, alphaIn and the offset listener, so a new
     * view model re-reads and re-registers all of them.
     */
    public void setViewModel(@Nullable MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, because LiveData observation in data binding
        // needs one.
        layoutUpload.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // alphaOut, 1 userInfo, 2 alphaIn, 3 the included layout. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeAlphaOut((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeUserInfo((androidx.lifecycle.MutableLiveData<cn.dratero.base.entity.UserBean>) object, fieldId);
            case 2 :
                return onChangeAlphaIn((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeContainer((ButtonBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAlphaOut(androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelAlphaOut, int fieldId) {
        // fieldId 0 means the whole value changed. Only then is the bit set and true returned,
        // which asks the binding to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserInfo(androidx.lifecycle.MutableLiveData<cn.dratero.base.entity.UserBean> viewModelUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAlphaIn(androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelAlphaIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeContainer(ButtonBarBinding Container, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Each case copies mPresenter into a local once and ignores the click when it is null, so
        // a click before setPresenter does nothing. Ids 6 and 2 both end in checkLogin, and ids 1
        // and 10 both end in openHistory.
        switch(sourceId) {
            // Id 6 comes from mCallback2 on tvNickname.
            case 6: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;
                // presenter
                MineFragment presenter1 = mPresenter;

                presenterJavaLangObjectNull1 = (presenter1) != (null);
                if (presenterJavaLangObjectNull1) {
                    presenter1.checkLogin();
                }
                break;
            }
            // Id 2 comes from mCallback7 on tvToolbarNickname.
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;
                // presenter
                MineFragment presenter1 = mPresenter;

                presenterJavaLangObjectNull1 = (presenter1) != (null);
                if (presenterJavaLangObjectNull1) {
                    presenter1.checkLogin();
                }
                break;
            }
            // Id 9 comes from mCallback5 on tvCollection.
            case 9: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;
                // presenter
                MineFragment presenter1 = mPresenter;

                presenterJavaLangObjectNull1 = (presenter1) != (null);
                if (presenterJavaLangObjectNull1) {
                    presenter1.openCollections();
                }
                break;
            }
            // Id 5 comes from mCallback1 on ivAvatar.
            case 5: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;
                // presenter
                MineFragment presenter1 = mPresenter;

                presenterJavaLangObjectNull1 = (presenter1) != (null);
                if (presenterJavaLangObjectNull1) {
                    presenter1.showAvatarOptions();
                }
                break;
            }
            // Id 1 comes from mCallback9 on historyImage.
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;
                // presenter
                MineFragment presenter1 = mPresenter;

                presenterJavaLangObjectNull1 = (presenter1) != (null);
                if (presenterJavaLangObjectNull1) {
                    presenter1.openHistory();
                }
                break;
            }
            // Id 8 comes from mCallback4 on tvFans.
            case 8: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;
                // presenter
                MineFragment presenter1 = mPresenter;

                presenterJavaLangObjectNull1 = (presenter1) != (null);
                if (presenterJavaLangObjectNull1) {
                    presenter1.openFans();
                }
                break;
            }
            // Id 4 comes from mCallback6 on iconImage.
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;
                // presenter
                MineFragment presenter1 = mPresenter;

                presenterJavaLangObjectNull1 = (presenter1) != (null);
                if (presenterJavaLangObjectNull1) {
                    presenter1.openSettings();
                }
                break;
            }
            // Id 10 comes from mCallback10 on mboundView19.
            case 10: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;
                // presenter
                MineFragment presenter1 = mPresenter;

                presenterJavaLangObjectNull1 = (presenter1) != (null);
                if (presenterJavaLangObjectNull1) {
                    presenter1.openHistory();
                }
                break;
            }
            // Id 7 comes from mCallback8 on tvFollow.
            case 7: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;
                // presenter
                MineFragment presenter1 = mPresenter;

                presenterJavaLangObjectNull1 = (presenter1) != (null);
                if (presenterJavaLangObjectNull1) {
                    presenter1.openFollowing();
                }
                break;
            }
            // Id 3 comes from mCallback3 on feedbackImage.
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;
                // presenter
                MineFragment presenter1 = mPresenter;

                presenterJavaLangObjectNull1 = (presenter1) != (null);
                if (presenterJavaLangObjectNull1) {
                    presenter1.openFeedback();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock. A setter or LiveData change during this
            // pass sets fresh bits and is bound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        MineFragment presenter = mPresenter;
        // viewModel
        MineViewModel viewModel = mViewModel;
        // presenter.userTagAdapter
        MVVMQuickAdapter presenterUserTagAdapter = null;
        // Mask 0x50 means the presenter changed or everything is invalid. With no presenter the
        // adapter stays null, and initRecyclerview receives null.
        if ((dirtyFlags & 0x50L) != 0 && presenter != null) {
            presenterUserTagAdapter = presenter.getUserTagAdapter();
        }
        // viewModel.onOffsetChangedListener
        AppBarLayout.OnOffsetChangedListener viewModelOnOffsetChangedListener = null;

        // These defaults stand when a branch is skipped. Each value is written to views only under
        // the same mask that computes it, so a default never overwrites a live value.
        float viewModelAlphaInUnbox = 0f;
        float viewModelAlphaOutUnbox = 0f;
        String userInfoUsername = null;
        String userInfoFans_count = null;
        String userInfoCredits = null;
        String userInfoGroup_title = null;
        String userInfoFollow_count = null;
        String newFansCountString = null;
        boolean userInfoUsernameNull = false;
        boolean userInfoFans_countNull = false;
        boolean userInfoCreditsNull = false;
        boolean userInfoFollow_countNull = false;
        int userInfoVisibility = 0;
        int newFansCountVisibility = 0;
        int avatarStatusVisibility = 0;
        String usernameTextValue = null;
        String toolbarUsernameTextValue = null;
        String creditsTextValue = null;
        String fansTextValue = null;
        String followTextValue = null;

        // 0x67 groups every view model input. When only the presenter (0x10) or the included
        // layout (0x8) is dirty, this block is skipped.
        if ((dirtyFlags & 0x67L) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.alphaOut
                LiveData<Float> viewModelAlphaOut = viewModel != null ? viewModel.getAlphaOut() : null;
                // Slot 0 must match case 0 of onFieldChange. Passing null when there is no view
                // model drops the earlier observation.
                updateLiveDataRegistration(0, viewModelAlphaOut);
                // read viewModel.alphaOut.getValue()
                viewModelAlphaOutUnbox = ViewDataBinding.safeUnbox(viewModelAlphaOut != null ? viewModelAlphaOut.getValue() : null);
            }

            if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel.userInfo
                LiveData<UserBean> viewModelUserInfo = viewModel != null ? viewModel.getUserInfo() : null;
                // Slot 1 must match case 1 of onFieldChange.
                updateLiveDataRegistration(1, viewModelUserInfo);
                // read viewModel.userInfo.getValue()
                UserBean viewModelUserInfoGetResult = viewModelUserInfo != null ? viewModelUserInfo.getValue() : null;
                long userInfoNew_fans_count = 0L;
                String userInfoAvatar_status = null;
                // With no user, every field stays null and the new-fans count stays 0. That later
                // gives the fallback texts and hides tvSign and btnEditInfo.
                if (viewModelUserInfoGetResult != null) {
                    userInfoUsername = viewModelUserInfoGetResult.getUsername();
                    userInfoFans_count = viewModelUserInfoGetResult.getFans_count();
                    userInfoNew_fans_count = viewModelUserInfoGetResult.getNew_fans_count();
                    userInfoCredits = viewModelUserInfoGetResult.getCredits();
                    userInfoGroup_title = viewModelUserInfoGetResult.getGroup_title();
                    userInfoAvatar_status = viewModelUserInfoGetResult.getAvatar_status();
                    userInfoFollow_count = viewModelUserInfoGetResult.getFollow_count();
                }

                // read viewModel.userInfo.getValue() == null
                boolean viewModelUserInfoGetResultJavaLangObjectNull = (viewModelUserInfoGetResult) == (null);
                dirtyFlags |= viewModelUserInfoGetResultJavaLangObjectNull ? 0x1000L : 0x800L;
                userInfoUsernameNull = userInfoUsername == null;
                userInfoFans_countNull = userInfoFans_count == null;
                // read viewModel.userInfo.getValue().newFansCount > 0
                boolean hasNewFans = userInfoNew_fans_count > 0L;
                // A count of 3 gives the text "3" and, since 3 > 0, VISIBLE. A count of 0 still
                // gives "0", but tvSign is then GONE.
                newFansCountString = "" + userInfoNew_fans_count;
                userInfoCreditsNull = userInfoCredits == null;
                // read viewModel.userInfo.getValue().avatarStatus == 1
                boolean userInfoAvatar_statusEqual1 = "1".equals(userInfoAvatar_status);
                userInfoFollow_countNull = userInfoFollow_count == null;
                // llUserTag is hidden only when there is no user at all, not when single fields
                // are missing.
                userInfoVisibility = viewModelUserInfoGetResultJavaLangObjectNull ? View.GONE : View.VISIBLE;
                if((dirtyFlags & 0x62L) != 0) {
                    if(userInfoUsernameNull) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x62L) != 0) {
                    dirtyFlags |= userInfoFans_countNull ? 0x400000L : 0x200000L;
                }
                if((dirtyFlags & 0x62L) != 0) {
                    dirtyFlags |= hasNewFans ? 0x10000L : 0x8000L;
                }
                if((dirtyFlags & 0x62L) != 0) {
                    dirtyFlags |= userInfoCreditsNull ? 0x40000L : 0x20000L;
                }
                if((dirtyFlags & 0x62L) != 0) {
                    dirtyFlags |= userInfoAvatar_statusEqual1 ? 0x400L : 0x200L;
                }
                if((dirtyFlags & 0x62L) != 0) {
                    dirtyFlags |= userInfoFollow_countNull ? 0x100000L : 0x80000L;
                }
                newFansCountVisibility = hasNewFans ? View.VISIBLE : View.GONE;
                // avatar_status is compared as a string, so only exactly "1" shows
                // btnEditInfo. Null or any other value hides it.
                avatarStatusVisibility = userInfoAvatar_statusEqual1 ? View.VISIBLE : View.GONE;
            }

            // Slot 2 must match case 2 of onFieldChange. A missing value gives 0f and hides
            // ivToolbarAvatar and tvToolbarNickname.
            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel.alphaIn
                LiveData<Float> viewModelAlphaIn = viewModel != null ? viewModel.getAlphaIn() : null;
                updateLiveDataRegistration(2, viewModelAlphaIn);
                // read viewModel.alphaIn.getValue()
                viewModelAlphaInUnbox = ViewDataBinding.safeUnbox(viewModelAlphaIn != null ? viewModelAlphaIn.getValue() : null);
            }

            // The listener is read only when the view model itself changed or everything is
            // invalid. Changes to its LiveData alone don't re-read it.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel.onOffsetChangedListener
                viewModelOnOffsetChangedListener = viewModel.getOnOffsetChangedListener();
            }
        }

        // Follow_count "12" with null credits gives tvFollow "12" followed by a resource string,
        // and gives creditsText the fixed prefix followed by "0".
        if ((dirtyFlags & 0x62L) != 0) {
            // a missing username falls back to a string resource, missing counts to "0"
            usernameTextValue = userInfoUsernameNull ? tvNickname.getResources().getString(2131886377) : userInfoUsername;
            toolbarUsernameTextValue = userInfoUsernameNull ? tvToolbarNickname.getResources().getString(2131886377) : userInfoUsername;
            String followCount = userInfoFollow_countNull ? "0" : userInfoFollow_count;
            String fansCount = userInfoFans_countNull ? "0" : userInfoFans_count;
            // The prefix is a string literal, not a resource, so it does not change with the app's
            // resources.
            creditsTextValue = "\u79ef\u5206:" + (userInfoCreditsNull ? "0" : userInfoCredits);
            followTextValue = followCount + tvFollow.getResources().getString(2131886371);
            fansTextValue = fansCount + tvFans.getResources().getString(2131886354);
        }
        // Runs on a view model change or a full invalidate, and passes null when there is no view
        // model.
        if ((dirtyFlags & 0x60L) != 0) {
            BindingAdapters.bindOffsetChanged(this.appBarLayout, viewModelOnOffsetChangedListener);
        }
        // Listeners are set only on a full invalidate, because the callback objects never change
        // and pick up the presenter at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            this.ivAvatar.setOnClickListener(mCallback1);
            this.feedbackImage.setOnClickListener(mCallback3);
            this.historyImage.setOnClickListener(mCallback9);
            this.iconImage.setOnClickListener(mCallback6);
            this.mboundView19.setOnClickListener(mCallback10);
            this.tvCollection.setOnClickListener(mCallback5);
            this.tvFans.setOnClickListener(mCallback4);
            this.tvFollow.setOnClickListener(mCallback8);
            this.tvNickname.setOnClickListener(mCallback2);
            this.tvToolbarNickname.setOnClickListener(mCallback7);
        }
        // View.setAlpha exists from API 11, so builds below that skip both alpha writes.
        if ((dirtyFlags & 0x64L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.ivToolbarAvatar.setAlpha(viewModelAlphaInUnbox);
            this.tvToolbarNickname.setAlpha(viewModelAlphaInUnbox);
        }
        // All these values come from the same userInfo read, so they are written together under
        // mask 0x62.
        if ((dirtyFlags & 0x62L) != 0) {
            this.btnEditInfo.setVisibility(avatarStatusVisibility);
            TextViewBindingAdapter.setText(this.tvSign, newFansCountString);
            this.tvSign.setVisibility(newFansCountVisibility);
            this.llUserTag.setVisibility(userInfoVisibility);
            TextViewBindingAdapter.setText(this.tvFans, fansTextValue);
            TextViewBindingAdapter.setText(this.tvFollow, followTextValue);
            TextViewBindingAdapter.setText(this.creditsText, creditsTextValue);
            TextViewBindingAdapter.setText(this.tvGroup, userInfoGroup_title);
            TextViewBindingAdapter.setText(this.tvNickname, usernameTextValue);
            TextViewBindingAdapter.setText(this.tvToolbarNickname, toolbarUsernameTextValue);
        }
        if ((dirtyFlags & 0x61L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.mboundView14.setAlpha(viewModelAlphaOutUnbox);
            this.mboundView7.setAlpha(viewModelAlphaOutUnbox);
        }
        // Runs when the presenter changes or on a full invalidate, so the tag list's adapter
        // follows the presenter.
        if ((dirtyFlags & 0x50L) != 0) {
            BindingAdapterKt.initRecyclerview(this.llUserTag, LayoutManagers.linearLayoutManagerHorizontal(), presenterUserTagAdapter);
        }
        // The included layout binds last, after this binding's own views.
        executeBindingsOn(layoutUpload);
    }
}
