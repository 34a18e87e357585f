/*
 * Wraps a layout that holds a RecyclerView for forum tags and stores two variables without binding
 * either of them. setVariable sends id 15 and id 16 to the two setters, and those setters only
 * assign fields of the superclass. Neither setter sets a dirty bit or requests a rebind, so the
 * only binding pass is the one scheduled by invalidateAll, and that pass just clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ForumTagBindingImpl2 extends ForumTagBinding5 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The tag list is found by ID into slot 1; slot 0, the root, comes from its binding tag.
        sViewsWithIds.put(R.id.tag_list, 1);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ForumTagBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ForumTagBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this class uses; any nonzero value keeps hasPendingBindings
                // true.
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
        // Id 15 expects the fragment type and id 16 the tag view model. Any other id returns false
        // and stores nothing, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (15 == variableId) {
            setItemViewModel((forum.ui.ForumTagFragment2) variable);
        }
        else if (16 == variableId) {
            setForumTagViewModel((cn.dratero.forum.presentation.viewmodel.community.ForumTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable forum.ui.ForumTagFragment2 ItemViewModel) {
        // Stores the value only; it sets no dirty bit and requests no rebind, so nothing on screen
        // reacts to it.
        this.sortViewModel = ItemViewModel;
    }

    public void setForumTagViewModel(@Nullable cn.dratero.forum.presentation.viewmodel.community.ForumTagViewModel ForumTagViewModel) {
        // Like the other setter, this assigns the field and starts no binding pass.
        this.tagViewModel = ForumTagViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): null
    flag mapping end*/
}
