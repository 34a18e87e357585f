/*
 * Binds a root LinearLayout holding a SelectionEditText, two AppCompatImageViews and a counter
 * TextView, and accepts an IPostElement as its one variable. Construction maps five views from the
 * root, clears their tags, registers this binding on the root and marks it dirty. setPostElement
 * stores the element, sets bit 0x1 and asks for a rebind. mDirtyFlags, guarded by synchronizing on
 * this, is the state shared by every method: invalidateAll and setPostElement set bits,
 * hasPendingBindings reads them and executeBindings resets them to zero.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemEditTextElementBinding extends PostEditBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemEditTextElementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root layout and indices 1 to 4 are the views handed to
        // PostEditBinding, in the order its constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemEditTextElementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.dratero.basekt.ui.SelectionEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.editText.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.counterText.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value is replaced by exactly
        // 0x2 and a pass is pending as soon as the object exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 7 is the post element; any other id leaves the state untouched and the method returns
        // false.
        if (7 == variableId) {
            setPostElement((cn.dratero.base.entity.IPostElement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPostElement(@Nullable cn.dratero.base.entity.IPostElement PostElement) {
        this.mPostElement = PostElement;
        synchronized(this) {
            // OR rather than assignment keeps a 0x2 bit from invalidateAll if that pass has not
            // run yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Every bit is cleared, so hasPendingBindings returns false until the next
            // setPostElement or invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
