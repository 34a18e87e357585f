/*
 * Concrete binding for a list screen layout with no variables: a static table directs mapBindings
 * to fill seven slots, and the constructor casts them into the base class's views. invalidateAll
 * and executeBindings only set and clear the dirty flags, since no expression is evaluated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.dratero.android.R;

public class PostListBinding extends PostListBindingBase  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Values are bindings-array slots; one key is the title id from R, and the rest are
        // numeric keys matched the same way against views in the tree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363142, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(2131362571, 3);
        sViewsWithIds.put(2131363071, 4);
        sViewsWithIds.put(2131361910, 5);
        sViewsWithIds.put(2131363467, 6);
    }

    public PostListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PostListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears rootLayout's tag before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x1, so hasPendingBindings stays true
        // until the first executeBindings resets the flags to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
    // dirty flag
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
