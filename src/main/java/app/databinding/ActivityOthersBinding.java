/*
 * Keeps the views of the OthersActivity screen in step with a UserBean and two alpha values from
 * an OthersViewModel, and turns clicks on six views into calls on the activity. Three LiveData
 * sources from the view model (alphaOut, userInfo, alphaIn) are observed in local slots 0 to 2.
 * Their change handlers, the two setters and invalidateAll only OR bits into dirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the object lock and
 * updates only the views whose mask matches. Clicks arrive through six PositionClickListener
 * objects, each built with a number that onItemClick maps to one activity method.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.image.BindingAdapters;
import cn.dratero.base.entity.UserBean;
import cn.dratero.basekt.ui.BindingAdapterKt;
import cn.dratero.basekt.ui.LayoutManagers;
import cn.dratero.basekt.ui.MVVMQuickAdapter;
import cn.dratero.forum.presentation.view.community.OthersActivity;
import cn.dratero.forum.presentation.viewmodel.community.OthersViewModel;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Implementing ItemClickCallback lets every PositionClickListener made in the constructor call
 * onItemClick with the number it was built with, so one method handles all six clickable views.
 */
@SuppressWarnings("unchecked")
public class ActivityOthersBinding extends OthersBindingBase implements app.binding.callback.PositionClickListener.ItemClickCallback {
  /**
   * Null, so mapBindings resolves no included layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * Maps view resource ids to slots in the array built by mapBindings: the five entries put those
   * views in slots 16 to 20. The second constructor casts slot 16 to the CollapsingToolbarLayout,
   * 17 to a TextView, 18 to a FollowView, 19 to the TabLayout and 20 to the ViewPager.
   */
  @Nullable
  public static final android.util.SparseIntArray VIEW_ID_MAP = new android.util.SparseIntArray();

  static {
    VIEW_ID_MAP.put(2131362037, 16);
    VIEW_ID_MAP.put(2131363334, 17);
    VIEW_ID_MAP.put(2131362237, 18);
    VIEW_ID_MAP.put(2131363066, 19);
    VIEW_ID_MAP.put(2131363465, 20);
  }

  // views
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

  /**
   * Receives the view model's offset-changed listener through BindingAdapters.bindOffsetChanged
   * whenever the view model is set or everything is invalidated.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  /**
   * Shows a string resource followed by the credits value, with "0" in place of a null credits
   * value.
   */
  @NonNull
  public final android.widget.TextView creditsText;

  /**
   * Shows the username, empty when null, and takes alphaIn as its alpha together with followView
   * and topAvatar.
   */
  @NonNull
  public final android.widget.TextView usernameText;

  /**
   * Its alpha follows alphaOut; with no view model, no LiveData or no value it is set to 0.
   */
  @NonNull
  public final android.widget.LinearLayout tabContainer;

  /**
   * Shows the same username text as usernameText, but its alpha is not bound.
   */
  @NonNull
  public final android.widget.TextView nicknameText;

  // utility callbacks
  @Nullable
  public final android.view.View.OnClickListener clickListener1;

  /**
   * Built with number 2 and set on moreImage; onItemClick calls activity.more().
   */
  @Nullable
  public final android.view.View.OnClickListener clickListener2;

  /**
   * Built with number 4 and set on followCountText; onItemClick calls activity.myFollow().
   */
  @Nullable
  public final android.view.View.OnClickListener clickListener3;

  /**
   * Built with number 5 and set on fansCountText; onItemClick calls activity.myFans().
   */
  @Nullable
  public final android.view.View.OnClickListener clickListener4;

  /**
   * Built with number 6 and set on chatImage; onItemClick calls activity.chat().
   */
  @Nullable
  public final android.view.View.OnClickListener clickListener5;

  /**
   * Built with number 1 and set on backImage; onItemClick calls activity.finish().
   */
  @Nullable
  public final android.view.View.OnClickListener clickListener6;

  // ================================================================================
  // Life Cycle
  // ================================================================================

  public ActivityOthersBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects the layout's views into a 21-slot array (indices 0 to 20) with mapBindings and
    // passes it on to the array constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, INCLUDES, VIEW_ID_MAP));
  }
  /**
   * Each index is cast to a fixed view type, so an array of another shape fails here with
   * ClassCastException.
   */
  public ActivityOthersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observed local fields, matching LiveData slots 0, 1 and 2 used by
    // updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 3
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
        , (cn.dratero.forum.presentation.view.FollowView) bindings[18]
        , (cn.dratero.forum.presentation.view.FollowView) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (com.google.android.material.tabs.TabLayout) bindings[19]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[17]
        , (androidx.viewpager.widget.ViewPager) bindings[20]
        );
    // Each view that received a slot has its tag reset to null once the mapping is done.
    this.followView.setTag(null);
    this.avatar.setTag(null);
    this.topAvatar.setTag(null);
    this.chatImage.setTag(null);
    this.backImage.setTag(null);
    this.moreImage.setTag(null);
    // Slots 0, 1, 11, 5, 7 and 9 hold views this class keeps itself, besides those passed to the
    // base constructor.
    this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinator.setTag(null);
    this.appBar = (com.google.android.material.appbar.AppBarLayout) bindings[1];
    this.appBar.setTag(null);
    this.creditsText = (android.widget.TextView) bindings[11];
    this.creditsText.setTag(null);
    this.usernameText = (android.widget.TextView) bindings[5];
    this.usernameText.setTag(null);
    this.tabContainer = (android.widget.LinearLayout) bindings[7];
    this.tabContainer.setTag(null);
    this.nicknameText = (android.widget.TextView) bindings[9];
    this.nicknameText.setTag(null);
    this.userTagList.setTag(null);
    this.fansCountText.setTag(null);
    this.followCountText.setTag(null);
    this.groupName.setTag(null);
    // Stores this binding on the root view, so it can be found again from the root.
    setRootTag(root);
    // listeners
    this.clickListener1 = new app.binding.callback.PositionClickListener(this, 3);
    // Each listener's number picks the case in onItemClick: clickListener1 above uses 3 (avatar,
    // showAvatar) and these use 2, 4, 5, 6 and 1. The numbers do not follow the field names, so
    // keep both sides matched when changing either.
    this.clickListener2 = new app.binding.callback.PositionClickListener(this, 2);
    this.clickListener3 = new app.binding.callback.PositionClickListener(this, 4);
    this.clickListener4 = new app.binding.callback.PositionClickListener(this, 5);
    this.clickListener5 = new app.binding.callback.PositionClickListener(this, 6);
    this.clickListener6 = new app.binding.callback.PositionClickListener(this, 1);
    // Sets the full-invalidation bit so the first executeBindings pass fills every view and
    // attaches every click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment rather than OR: 0x20 is in every mask executeBindings tests, so other pending
      // bits add nothing. Bits: 0x1 alphaOut, 0x2 userInfo, 0x4 alphaIn, 0x8 activity, 0x10
      // viewModel, 0x20 everything.
      dirtyFlags = 0x20L;
    }
    // Called outside the lock; it schedules a later executeBindings call rather than running it
    // here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock the writers use; any set bit means executeBindings still
    // has work.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }


  // ================================================================================
  // Binding Implements
  // ================================================================================

  @Override
  public final void onItemClick(int position, View view) {
    // Positions outside 1 to 6 match no case and do nothing.
    switch(position) {
      case 1: {
        // The field is read once into a local, so the null check and the call use the same object;
        // with no activity set, the click is ignored.
        final cn.dratero.forum.presentation.view.community.OthersActivity activity = this.activity;
        boolean hasActivity = (activity != null);
        if (hasActivity) {
          activity.finish();
        }
        break;
      }
      case 2: {
        final cn.dratero.forum.presentation.view.community.OthersActivity activity = this.activity;
        boolean hasActivity = (activity != null);
        if (hasActivity) {
          activity.more();
        }
        break;
      }
      case 3: {
        final cn.dratero.forum.presentation.view.community.OthersActivity activity = this.activity;
        boolean hasActivity = (activity != null);
        if (hasActivity) {
          activity.showAvatar();
        }
        break;
      }
      case 4: {
        final cn.dratero.forum.presentation.view.community.OthersActivity activity = this.activity;
        boolean hasActivity = (activity != null);
        if (hasActivity) {
          activity.myFollow();
        }
        break;
      }
      case 5: {
        final cn.dratero.forum.presentation.view.community.OthersActivity activity = this.activity;
        boolean hasActivity = (activity != null);
        if (hasActivity) {
          activity.myFans();
        }
        break;
      }
      case 6: {
        final cn.dratero.forum.presentation.view.community.OthersActivity activity = this.activity;
        boolean hasActivity = (activity != null);
        if (hasActivity) {
          activity.chat();
        }
        break;
      }
    }
  }


  // ================================================================================
  // Bindable Fields
  // ================================================================================

  // field id 0 means the whole observed object changed
  public final boolean onAlphaOutChanged(MutableLiveData<Float> AlphaOut, int fieldId) {
    // Reached through onFieldChange for slot 0; fieldId 0 sets 0x1, so the next pass re-reads
    // alphaOut and resets tabContainer's alpha. Any other fieldId returns false and changes
    // nothing.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 1L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Slot 1: fieldId 0 sets 0x2, so the next pass re-reads the UserBean and resets all six text
   * views.
   */
  public final boolean onUserInfoChanged(MutableLiveData<UserBean> UserInfo, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 2L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Slot 2: fieldId 0 sets 0x4, so the next pass re-reads alphaIn, updates the alpha of
   * followView, topAvatar and usernameText and calls alphaSetting on followView.
   */
  public final boolean onAlphaInChanged(MutableLiveData<Float> AlphaIn, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 4L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Routes a change from observed slot 0, 1 or 2 to its handler; a true result tells
   * ViewDataBinding to request a rebind. The slot numbers must match those passed to
   * updateLiveDataRegistration in executeBindings.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onAlphaOutChanged((MutableLiveData<Float>) object, fieldId);
      case 1 :
        return onUserInfoChanged((MutableLiveData<UserBean>) object, fieldId);
      case 2 :
        return onAlphaInChanged((MutableLiveData<Float>) object, fieldId);
    }
    // Unknown slot: no flag is set and no rebind follows.
    return false;
  }


  // ================================================================================
  // Properties
  // ================================================================================

  // setters
  public void setActivity(@Nullable cn.dratero.forum.presentation.view.community.OthersActivity Activity) {
    // Written before the locked flag update, so a pass that picks up 0x8 reads the new activity.
    this.activity = Activity;
    synchronized(this) {
      // 0x8 appears only in mask 0x28, so a new activity only re-fetches the user tag adapter and
      // re-initialises userTagList; clicks read the activity field directly.
      dirtyFlags |= 0x8L;
    }
    // Uses the same id, 15, that setVariable maps to the activity.
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  public void setViewModel(@Nullable cn.dratero.forum.presentation.viewmodel.community.OthersViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x10 is in every mask except 0x20 and 0x28, so a new view model re-registers all three
      // LiveData, re-reads their values, refreshes the texts and rebinds the offset listener.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Sets a variable by numeric id: 15 for the activity, 16 for the view model. A value of the
    // wrong type throws ClassCastException; any other id returns false and stores nothing.
    if (15 == variableId) {
      setActivity((OthersActivity) variable);
    } else {
      if (16 != variableId) {
        return false;
      }
      setViewModel((OthersViewModel) variable);
    }
    return true;
  }



  // ================================================================================
  // Exec Bindings
  // ================================================================================

  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the pending bits in one locked step, so a change arriving during this pass
    // sets fresh bits and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Read once for the whole pass; either may be null, in which case the values below keep their
    // defaults.
    OthersActivity activity = ActivityOthersBinding.this.activity;
    OthersViewModel viewModel = ActivityOthersBinding.this.viewModel;
    // Fetched only when the activity changed or everything is dirty; otherwise null, which is
    // harmless because the recycler step at the end uses the same 0x28 test.
    MVVMQuickAdapter userTagAdapter = (dirtyFlags & 0x28L) != 0 && activity != null ? activity.getUserTagAdapter() : null;
    // Defaults used when the view model, a LiveData or its value is null: alphas 0, strings null,
    // flags false.
    float alphaInValue = 0f;
    float alphaOutValue = 0f;
    String username = null;
    String fansCount = null;
    String credits = null;
    String followCount = null;
    String groupTitle = null;
    boolean usernameNull = false;
    boolean fansCountNull = false;
    boolean creditsNull = false;
    boolean followCountNull = false;
    boolean followVisible = false;
    AppBarLayout.OnOffsetChangedListener onOffsetChangedListener = null;

    // 0x37 covers every source that feeds this block (the three LiveData, the view model and full
    // invalidation); a change of the activity alone skips it.
    if ((dirtyFlags & 0x37L) != 0) {
      if ((dirtyFlags & 0x31L) != 0) {
        // updateLiveDataRegistration moves the slot-0 observer onto the current LiveData, dropping
        // the old one, or removes it when the LiveData is null; safeUnbox turns a null value into
        // 0f.
        LiveData<Float> alphaOutLiveData = viewModel != null ? viewModel.getAlphaOut() : null;
        updateLiveDataRegistration(0, alphaOutLiveData);
        alphaOutValue = ViewDataBinding.safeUnbox(alphaOutLiveData != null ? alphaOutLiveData.getValue() : null);
      }
      if ((dirtyFlags & 0x32L) != 0) {
        LiveData<UserBean> userInfoLiveData = viewModel != null ? viewModel.getUserInfo() : null;
        updateLiveDataRegistration(1, userInfoLiveData);
        // A null UserBean leaves all five strings null, which the later steps turn into an empty
        // username, "0" counts and a null group title.
        UserBean userInfo = userInfoLiveData != null ? userInfoLiveData.getValue() : null;
        if (userInfo != null) {
          username = userInfo.getUsername();
          fansCount = userInfo.getFans_count();
          credits = userInfo.getCredits();
          groupTitle = userInfo.getGroup_title();
          followCount = userInfo.getFollow_count();
        }
        usernameNull = username == null;
        fansCountNull = fansCount == null;
        creditsNull = credits == null;
        followCountNull = followCount == null;
        dirtyFlags |= usernameNull ? 0x80L : 0x40L;
        dirtyFlags |= fansCountNull ? 0x8000L : 0x4000L;
        dirtyFlags |= creditsNull ? 0x200L : 0x100L;
        dirtyFlags |= followCountNull ? 0x800L : 0x400L;
      }
      if ((dirtyFlags & 0x34L) != 0) {
        LiveData<Float> alphaInLiveData = viewModel != null ? viewModel.getAlphaIn() : null;
        updateLiveDataRegistration(2, alphaInLiveData);
        alphaInValue = ViewDataBinding.safeUnbox(alphaInLiveData != null ? alphaInLiveData.getValue() : null);
        // Exact comparison: only an alpha of exactly 0f makes followVisible false; 0.01f keeps it
        // true.
        boolean alphaInZero = alphaInValue == 0f;
        dirtyFlags |= alphaInZero ? 0x2000L : 0x1000L;
        // the follow button is only shown while the collapsed toolbar is not fully transparent
        followVisible = !alphaInZero;
      }
      // Fetched only when the view model changed or everything is dirty; with no view model the
      // listener stays null and is passed on as null.
      if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
        onOffsetChangedListener = viewModel.getOnOffsetChangedListener();
      }
    }

    String usernameValue = null;
    String creditsLabel = null;
    String followCountLabel = null;
    String fansCountLabel = null;
    if ((dirtyFlags & 0x32L) != 0) {
      usernameValue = usernameNull ? "" : username;
      String creditsValue = creditsNull ? "0" : credits;
      String followCountValue = followCountNull ? "0" : followCount;
      String fansCountValue = fansCountNull ? "0" : fansCount;
      // labels combine the counts with string resources
      creditsLabel = creditsText.getResources().getString(2131886375) + creditsValue;
      followCountLabel = followCountValue + followCountText.getResources().getString(2131886371);
      fansCountLabel = fansCountValue + this.fansCountText.getResources().getString(2131886354);
    }

    if ((dirtyFlags & 0x34L) != 0) {
      // setAlpha needs API 11, so older builds skip the fade but still run alphaSetting.
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        followView.setAlpha(alphaInValue);
        this.topAvatar.setAlpha(alphaInValue);
        usernameText.setAlpha(alphaInValue);
      }
      BindingAdapters.alphaSetting(followView, followVisible);
    }
    // The listeners are final and attached only on full invalidation, which the constructor
    // triggers, so they are set once per invalidateAll.
    if ((dirtyFlags & 0x20L) != 0) {
      this.avatar.setOnClickListener(clickListener1);
      this.chatImage.setOnClickListener(clickListener5);
      this.backImage.setOnClickListener(clickListener6);
      this.moreImage.setOnClickListener(clickListener2);
      this.fansCountText.setOnClickListener(clickListener4);
      this.followCountText.setOnClickListener(clickListener3);
    }
    // Hands the current listener, possibly null, to the app bar whenever the view model changes.
    if ((dirtyFlags & 0x30L) != 0) {
      BindingAdapters.bindOffsetChanged(this.appBar, onOffsetChangedListener);
    }
    // The username goes to both usernameText and nicknameText; groupTitle is passed as is, so a
    // missing title gives setText a null value.
    if ((dirtyFlags & 0x32L) != 0) {
      TextViewBindingAdapter.setText(this.creditsText, creditsLabel);
      TextViewBindingAdapter.setText(this.usernameText, usernameValue);
      TextViewBindingAdapter.setText(this.nicknameText, usernameValue);
      TextViewBindingAdapter.setText(this.fansCountText, fansCountLabel);
      TextViewBindingAdapter.setText(this.followCountText, followCountLabel);
      TextViewBindingAdapter.setText(this.groupName, groupTitle);
    }
    // tabContainer's alpha follows alphaOut, behind the same API 11 check.
    if ((dirtyFlags & 0x31L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
      this.tabContainer.setAlpha(alphaOutValue);
    }
    // Re-initialises userTagList with a new horizontal linear layout manager and the activity's
    // adapter; with no activity the adapter is null.
    if ((dirtyFlags & 0x28L) != 0) {
      BindingAdapterKt.initRecyclerview(this.userTagList, LayoutManagers.linearLayoutManagerHorizontal(), userTagAdapter);
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
