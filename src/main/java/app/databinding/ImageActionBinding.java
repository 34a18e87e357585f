/*
 * Binds a title bar's left image, title text and right text to four variables: two click listeners
 * and two strings. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then updates only the views whose bit, or the full-rebind bit 0x10, is set. For
 * example, setTitle alone sets 0x4, so only the 0x14 check passes and only txtTitle's text is
 * rewritten.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ImageActionBinding extends IncludeTitleBarBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every bound view carries a binding tag, so no id lookup is needed.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  /**
   * Bits are 0x1 left-image click, 0x2 right text, 0x4 title, 0x8 right-text click and 0x10 full
   * rebind.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final RelativeLayout mboundView0;

  public ImageActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root and 1 to 3 are the tagged image and text views.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ImageActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1],
        (TextView) bindings[3], (TextView) bindings[2]);
    this.imgLeft.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtRight.setTag(null);
    this.txtTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only the full-rebind bit is set; each check in executeBindings includes 0x10 in its mask,
      // so all four views refresh.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable ids 8, 13, 12 and 14 route to their setters; an unknown id returns false.
    if (8 == variableId) {
      setImgLeftClick((View.OnClickListener) variable);
    } else if (13 == variableId) {
      setTxtLeftText((java.lang.String) variable);
    } else if (12 == variableId) {
      setTitle((java.lang.String) variable);
    } else if (14 == variableId) {
      setTxtRightClick((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImgLeftClick(@Nullable View.OnClickListener imgLeftClick) {
    this.mImgLeftClickListener = imgLeftClick;
    synchronized (this) {
      // OR keeps other pending bits, so several setters called before one pass are all applied
      // together.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  public void setTxtLeftText(@Nullable String txtLeftText) {
    this.mTxtRightText = txtLeftText;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setTxtRightClick(@Nullable View.OnClickListener txtRightClick) {
    this.mTxtRightClickListener = txtRightClick;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset under the lock, so a setter running mid-pass sets a new bit for the next
    // pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final View.OnClickListener imgLeftClick = mImgLeftClickListener;
    java.lang.String txtLeftText = mTxtRightText;
    java.lang.String title = mTitle;
    android.view.View.OnClickListener txtRightClickAndroidViewViewOnClickListener = mTxtRightClickListener;

    // 0x11 is the left-click bit plus the full-rebind bit; the three checks below pair their own
    // bit with 0x10 in the same way.
    if ((dirtyFlags & 0x11L) != 0) {
      this.imgLeft.setOnClickListener(imgLeftClick);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.txtRight.setOnClickListener(txtRightClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      TextViewBindingAdapter.setText(this.txtRight, txtLeftText);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      TextViewBindingAdapter.setText(this.txtTitle, title);
    }
  }
}
