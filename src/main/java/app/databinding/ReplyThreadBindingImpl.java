/*
 * Concrete binding for the reply screen: mapBindings fills eleven slots using the static table,
 * the constructor casts them into the parent's fields, and invalidateAll marks the binding stale.
 * setVariable dispatches two ids to setters that only store references, and executeBindings clears
 * the dirty flags without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dratero.community.view.viewthread.ReplyThreadActivity;
import cn.dratero.community.view.viewthread.ViewThreadVM;

public class ReplyThreadBindingImpl extends ReplyThreadBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Values are slots; for example the entry with value 10 becomes bindings[10], the first
    // constructor argument, and so submitButton.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131362055, 1);
    sViewsWithIds.put(2131362883, 2);
    sViewsWithIds.put(2131363298, 3);
    sViewsWithIds.put(2131363372, 4);
    sViewsWithIds.put(2131362892, 5);
    sViewsWithIds.put(2131362053, 6);
    sViewsWithIds.put(2131362603, 7);
    sViewsWithIds.put(2131363369, 8);
    sViewsWithIds.put(2131362831, 9);
    sViewsWithIds.put(2131361965, 10);
  }
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public ReplyThreadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public ReplyThreadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[10]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ProgressBar) bindings[9]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // mDirtyFlags holds all ones from its initializer; this call sets it to 0x4, so
    // hasPendingBindings stays true until executeBindings resets it to 0.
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

  /**
   * Id 15 goes to setReplyThread and id 16 to setViewThread, each through a cast that throws
   * ClassCastException on a wrong type; any other id returns false, so the caller knows the
   * variable does not belong to this layout.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (15 == variableId) {
      setReplyThread((cn.dratero.community.view.viewthread.ReplyThreadActivity) variable);
    }
    else if (16 == variableId) {
      setViewThread((cn.dratero.community.view.viewthread.ViewThreadVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the reference; no dirty bit is set and no rebind is requested.
   */
  @Override
  public void setReplyThread(@Nullable ReplyThreadActivity replyThread) {
    this.mReplyThread = replyThread;
  }

  public void setViewThread(@Nullable ViewThreadVM viewThread) {
    this.mViewThread = viewThread;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
