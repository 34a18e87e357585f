/*
 * Binds an edit form whose LinearLayout root holds six views found by id: a cancel image, three
 * text inputs and two text views. The constructor maps the tree into seven slots and hands the six
 * views to the parent in the parent's parameter order, which differs from the slot order. No
 * variables or observed fields exist, so executeBindings only clears the dirty flag and sets
 * nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.R;

public class PostEditBindingImpl extends InputFormBinding2 {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cancel, 1);
    sViewsWithIds.put(R.id.subject, 2);
    sViewsWithIds.put(R.id.subject_line, 3);
    sViewsWithIds.put(R.id.content_line, 4);
    sViewsWithIds.put(R.id.cancel_button, 5);
    sViewsWithIds.put(R.id.send_text, 6);
  }

  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public PostEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0 and the six id-mapped views at 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public PostEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so nothing is observed and onFieldChange never sees a change.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[5]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.EditText) bindings[3]
      , (android.widget.EditText) bindings[2]
      , (android.widget.EditText) bindings[4]
      , (android.widget.TextView) bindings[6]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single rebind-all bit; hasPendingBindings reports true until executeBindings clears
        // it.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flags: 0x1 rebind all
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
