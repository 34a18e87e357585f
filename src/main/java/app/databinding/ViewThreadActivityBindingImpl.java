/*
 * Binds the thread-viewing screen: a root FrameLayout with 28 mapped views, one included
 * table-of-contents layout, and the author avatar, name and follow views. The included binding is
 * observed as local field 0, and the view model's authorAvatar and authorName LiveData as fields 1
 * and 2. Each change sets its own dirty bit through onFieldChange, and executeBindings rereads
 * only the values whose bit is set, or when the view model or rebind-all bit is set. Click
 * listeners are attached on a full rebind and forward to onItemClick, which calls the activity
 * read at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.R;

public class ViewThreadActivityBindingImpl extends ReplyPanelBinding implements app.binding.callback.PositionClickListener.ItemClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = new ViewDataBinding.IncludedLayouts(29);
    // View slot 4 includes the table-of-contents layout; mapBindings stores its binding in slot 5,
    // which the parent receives as contentTableLayout.
    sIncludes.setIncludes(4, 
        new String[] {"dialog_table_of_content"},
        new int[] {5},
        new int[] {R.layout.dialog_table_of_content});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.author_ll, 6);
    sViewsWithIds.put(R.id.collect, 7);
    sViewsWithIds.put(R.id.comment_tv, 8);
    sViewsWithIds.put(R.id.comment, 9);
    sViewsWithIds.put(R.id.like, 10);
    sViewsWithIds.put(R.id.send, 11);
    sViewsWithIds.put(R.id.share, 12);
    sViewsWithIds.put(R.id.page_number, 13);
    sViewsWithIds.put(R.id.pageCount, 14);
    sViewsWithIds.put(R.id.post_reply, 15);
    sViewsWithIds.put(R.id.blur_img, 16);
    sViewsWithIds.put(R.id.post_list_switch, 17);
    sViewsWithIds.put(R.id.reverse, 18);
    sViewsWithIds.put(R.id.sort, 19);
    sViewsWithIds.put(R.id.share_img, 20);
    sViewsWithIds.put(R.id.bw_tag_tv, 21);
    sViewsWithIds.put(R.id.thread_bottom_navi, 22);
    sViewsWithIds.put(R.id.left_bottom, 23);
    sViewsWithIds.put(R.id.show_content, 24);
    sViewsWithIds.put(R.id.show_bottom, 25);
    sViewsWithIds.put(R.id.title, 26);
    sViewsWithIds.put(R.id.back_single, 27);
    sViewsWithIds.put(R.id.content_rl, 28);
  }
  @NonNull
  public final android.widget.FrameLayout mboundView0;
  @Nullable
  public final android.view.View.OnClickListener mCallback5;
  @Nullable
  public final android.view.View.OnClickListener mCallback6;
  @Nullable
  public final android.view.View.OnClickListener mCallback7;

  public ViewThreadActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  public ViewThreadActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields, matching the cases in onFieldChange: 0 is the included layout, 1 the
    // avatar LiveData and 2 the name LiveData.
    super(bindingComponent, root, 3
      , (android.widget.Button) bindings[28]
      , (android.widget.LinearLayout) bindings[24]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.FrameLayout) bindings[9]
      , (android.widget.FrameLayout) bindings[8]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.ImageView) bindings[22]
      , (cn.dratero.base.ui.ColgLoadingAnimView) bindings[23]
      , (android.widget.ImageView) bindings[12]
      , (RecyclerLayoutBinding) bindings[5]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.LinearLayout) bindings[25]
      , (android.widget.ProgressBar) bindings[27]
      , (android.widget.RelativeLayout) bindings[14]
      , (cn.dratero.community.view.DragPostBtnRelativeLayout) bindings[4]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[19]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[26]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[13]
      , (android.view.View) bindings[21]
      , (android.widget.FrameLayout) bindings[6]
      , (cn.dratero.webview.DWebView) bindings[20]
      );
    // Slots 1, 2 and 3 have no entry in sViewsWithIds, so mapBindings found them by their binding
    // tag; the tag is cleared once the view is held in a field.
    this.authorAvatar.setTag(null);
    setContainedBinding(this.contentTableLayout);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.videoContainer.setTag(null);
    this.authorName.setTag(null);
    this.followButton.setTag(null);
    setRootTag(root);
    // The source ids pick the handler in onItemClick. Ids 1 and 2 (avatar and
    // name) both open otherCenter, and id 3 (follow text) calls follow.
    mCallback6 = new app.binding.callback.PositionClickListener(this, 3);
    mCallback7 = new app.binding.callback.PositionClickListener(this, 1);
    mCallback5 = new app.binding.callback.PositionClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the rebind-all bit 0x20 is set; the included layout invalidates itself on the next
        // line, and bit 0x1 is set only by onChangeTableOfContent.
        mDirtyFlags = 0x20L;
    }
    contentTableLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (contentTableLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included layout gets the same lifecycle owner, so any LiveData it observes follows this
    // screen's lifecycle.
    contentTableLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the activity and id 16 the view model; these must match the ids passed to
    // notifyPropertyChanged in the two setters. Any other id returns false.
    if (1 == variableId) {
      setActivity((cn.dratero.community.view.viewthread.ViewThreadActivity) variable);
    }
    else if (16 == variableId) {
      setViewModel((cn.dratero.community.view.viewthread.ViewThreadVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable cn.dratero.community.view.viewthread.ViewThreadActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
        // Bit 0x8 is in no mask that executeBindings tests; onItemClick reads mActivity when a
        // click happens, so a new activity takes effect without rebinding any view.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  public void setViewModel(@Nullable cn.dratero.community.view.viewthread.ViewThreadVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x10 is part of masks 0x32 and 0x34, so a new view model makes executeBindings
        // reread authorAvatar and authorName and move both observers to its LiveData.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTableOfContent((RecyclerLayoutBinding) object, fieldId);
      case 1 :
        return onChangeViewModelAuthorAvatar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelAuthorName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeTableOfContent(RecyclerLayoutBinding TableOfContent, int fieldId) {
    // Only field id 0 marks the bit. Any other id returns false, and the caller then requests no
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelAuthorAvatar(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAuthorAvatar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelAuthorName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAuthorName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String javaLangStringViewModelAuthorAvatarGetValue = null;
    cn.dratero.community.view.viewthread.ViewThreadVM viewModel = mViewModel;
    java.lang.String javaLangStringViewModelAuthorName = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelAuthorName = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelAuthorAvatar = null;
    // Mask 0x34 is the authorName bit 0x4, the view model bit 0x10 or the rebind-all bit 0x20. For
    // example, a new name posted to the LiveData sets only 0x4, so this block and the matching
    // setText run while both avatar blocks are skipped.
    if ((dirtyFlags & 0x34L) != 0) {
        if (viewModel != null) {
            // read viewModel.authorName
            viewModelAuthorName = viewModel.authorName;
        }
        // Observes the current authorName LiveData as local field 2 and drops any earlier
        // registration; with no view model the argument is null and only the drop happens.
        updateLiveDataRegistration(2, viewModelAuthorName);


        if (viewModelAuthorName != null) {
            // read viewModel.authorName.getValue()
            javaLangStringViewModelAuthorName = viewModelAuthorName.getValue();
        }
    }
    if ((dirtyFlags & 0x32L) != 0) {
        if (viewModel != null) {
            // read viewModel.authorAvatar
            viewModelAuthorAvatar = viewModel.authorAvatar;
        }
        // Observes authorAvatar in the same way as local field 1; its changes come back through
        // onChangeViewModelAuthorAvatar and set bit 0x2.
        updateLiveDataRegistration(1, viewModelAuthorAvatar);


        if (viewModelAuthorAvatar != null) {
            // read viewModel.authorAvatar.getValue()
            javaLangStringViewModelAuthorAvatarGetValue = viewModelAuthorAvatar.getValue();
        }
    }
    if ((dirtyFlags & 0x20L) != 0) {
        // The listeners depend on no variable, so they are attached only at a full rebind.
        this.authorAvatar.setOnClickListener(mCallback7);
        this.authorName.setOnClickListener(mCallback5);
        this.followButton.setOnClickListener(mCallback6);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        // A missing view model or an unset LiveData leaves the value null, and that null still
        // reaches setImageAvatar.
        cn.dratero.base.mvvm.binding.viewadapter.image.ViewAdapter.setImageAvatar(this.authorAvatar, javaLangStringViewModelAuthorAvatarGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, javaLangStringViewModelAuthorName);
    }
    // The included table-of-contents binding runs after this binding's own views are set.
    executeBindingsOn(contentTableLayout);
  }

  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    switch(sourceId) {
        case 1: {
            // Each case copies mActivity to a local before the null check, so the call uses the
            // same reference that was checked; with no activity set, the click does nothing.
            cn.dratero.community.view.viewthread.ViewThreadActivity activity = mActivity;
            if (activity != null) {
                activity.otherCenter();
            }
            break;
        }
        case 2: {
            cn.dratero.community.view.viewthread.ViewThreadActivity activity = mActivity;
            if (activity != null) {
                activity.otherCenter();
            }
            break;
        }
        case 3: {
            cn.dratero.community.view.viewthread.ViewThreadActivity activity = mActivity;
            if (activity != null) {
                activity.follow();
            }
            break;
        }
    }
  }
  // dirty flags: 0x1 contentTableLayout, 0x2 viewModel.authorAvatar, 0x4 viewModel.authorName,
  // 0x8 activity, 0x10 viewModel, 0x20 rebind all
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
