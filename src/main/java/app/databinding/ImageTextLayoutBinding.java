/*
 * Binds a media item layout that has no variables and no observed data. Construction maps its
 * three views and sets one dirty bit, and the only work a binding pass does is clear that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageTextLayoutBinding extends ItemMediaBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 1 and 2 of the three-slot bindings array, and slot 0 is the tagged
        // container.
        sViewsWithIds.put(R.id.commentRootContainer, 1);
        sViewsWithIds.put(R.id.userHead, 2);
    }

    public long mDirtyFlags = -1L;

    public ImageTextLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ImageTextLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets slot 1 as its ImageView, slot 0 as its RelativeLayout and slot 2 as its
        // TextView, and the 0 means there are no observed fields.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.RelativeLayout) bindings[0], (android.widget.TextView) bindings[2]);
        this.mediaContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass only resets the flag, after which hasPendingBindings
        // returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
