/*
 * Concrete binding for a RelativeLayout item with one image and two text views. mapBindings fills
 * four slots: the long constructor hands three of them to the base class and keeps the root
 * itself. No variables are bound, so a rebind only clears the dirty word.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RelativeItemBindingImpl extends ImageTwoTextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Values 1 to 3 are the slots mapBindings fills. Slot 0 is the root RelativeLayout.
        sViewsWithIds.put(2131362353, 1);
        sViewsWithIds.put(2131363410, 2);
        sViewsWithIds.put(2131363380, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public RelativeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RelativeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image comes from slot 1, but the two text views come from slots 3 then 2, so the
        // argument order does not follow slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]            );
        // The root is kept in this subclass because the base constructor takes no root-layout
        // argument.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks pending work until executeBindings resets the word to 0.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
