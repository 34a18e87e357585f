/*
 * Concrete CommentInputBinding whose root LinearLayout carries fifteen mapped child views,
 * including image views, two EditTexts, layout containers and a TextView, with no variables. The
 * constructor maps sixteen views and passes indices 1 to 15 to the parent constructor with their
 * casts. It then clears the lookup tag on each of them, tags the root with this binding and
 * requests a bind. Later, mDirtyFlags alone records whether a bind is pending, set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemComplexInputBinding extends CommentInputBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemComplexInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 16 entries. Index 0 is the root and 1 to 15 go to the parent. A view
        // at a mapped index with a different type than its cast throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ItemComplexInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the parent constructor's parameter order; for example, indices
        // 5 and 14 must be EditTexts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These fields belong to the parent and are already set by the super call above. Each is
        // cleared here after mapping.
        this.compactToolExtra.setTag(null);
        this.compactToolFirst.setTag(null);
        this.compactToolSecond.setTag(null);
        this.compactToolThird.setTag(null);
        this.contentEdit.setTag(null);
        this.editContainer.setTag(null);
        this.emojiToggle.setTag(null);
        this.expandContainer.setTag(null);
        this.expandedToolFirst.setTag(null);
        this.expandedToolFourth.setTag(null);
        this.expandedToolSecond.setTag(null);
        this.expandedToolThird.setTag(null);
        this.inputBar.setTag(null);
        this.inputEdit.setTag(null);
        this.replyPreview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the single bit used to mark a pending bind.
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
        // Always returns false: this binding exposes no variable ids, and the value is ignored.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flags to 0 under the same lock that invalidateAll uses, so hasPendingBindings
        // returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
