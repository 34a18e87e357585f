/*
 * Binds a forum-switch screen, made of a swipe-back root, a tab layout, a horizontal pager and two
 * clickable views, to an activity and a topic view model. The constructor finds views through
 * mapBindings, hands most of them to the parent binding and builds two PositionClickListener
 * objects that call back into onItemClick with source ids 1 and 2. setActivity marks bit 0x1 and
 * requests a rebind. executeBindings attaches the click listeners only when the full-rebind bit
 * 0x4 is set, and each click finishes the stored activity if one is set.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.callback.PositionClickListener;

import cn.dratero.base.ui.HorizontalViewPager;
import cn.dratero.community.view.topic.ForumSwitchActivity;
import cn.dratero.community.view.topic.TopicVM;

import com.google.android.material.tabs.TabLayout;
import com.gw.swipeback.SwipeBackLayout;

public class ForumSwitchActivityBinding extends ActivityForumSwitchBinding implements PositionClickListener.ItemClickCallback {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362542, 3);
    sViewsWithIds.put(2131363066, 4);
    sViewsWithIds.put(2131363444, 5);
  }
  @Nullable
  public final View.OnClickListener onBackClickListener;
  @Nullable
  public final View.OnClickListener onTabClickListener;

  @NonNull
  public final ImageView mboundView2;
  /**
   * Bit 0x1 marks an activity change and 0x4 a full rebind; -1 keeps everything pending until
   * invalidateAll sets it to 0x4.
   */
  public long mDirtyFlags = -1L;

  public ForumSwitchActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills six slots, and slots 3 to 5 come from the id map above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ForumSwitchActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
          , (LinearLayout) bindings[3]
          , (SwipeBackLayout) bindings[0]
          , (TabLayout) bindings[4]
          , (LinearLayout) bindings[1]
          , (HorizontalViewPager) bindings[5]
          );
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.swipeBack.setTag(null);
    this.contentLayout.setTag(null);
    setRootTag(root);
    // This integer is the sourceId that onItemClick switches on: 1 here, 2 below.
    onBackClickListener = new PositionClickListener(this, 1);
    onTabClickListener = new PositionClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
      // Variable id 15 is the activity and 16 the view model; any other id returns false, so the
      // caller knows the variable was not taken.
      if (15 == variableId) {
            setActivity((ForumSwitchActivity) variable);
      }
      else if (16 == variableId) {
            setViewModel((TopicVM) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setActivity(@Nullable ForumSwitchActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    // Clicks read mActivity at the moment they happen, so a new activity takes effect without
    // reattaching listeners; executeBindings tests only bit 0x4.
    super.requestRebind();
  }
  public void setViewModel(@Nullable TopicVM ViewModel) {
    // Only stores the reference: no dirty bit is set and no rebind is requested.
    this.mListModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a change flagged during this pass sets
    // bits for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // click listeners are only attached on a full rebind
    if ((dirtyFlags & 0x4L) != 0) {
        this.mboundView2.setOnClickListener(onTabClickListener);
        this.contentLayout.setOnClickListener(onBackClickListener);
    }
  }

  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
      // Both source ids finish the activity; a null mActivity makes a click do nothing.
      switch(sourceId) {
        case 1: {
            Activity activity = mActivity;
            boolean activityJavaLangObjectNull = false;
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                activity.finish();
            }
            break;
        }
        case 2: {
            Activity activity = mActivity;
            boolean activityJavaLangObjectNull_1 = false;
            activityJavaLangObjectNull_1 = (activity) != (null);
            if (activityJavaLangObjectNull_1) {
                activity.finish();
            }
            break;
        }
    }
  }
}
