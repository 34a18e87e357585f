/*
 * Concrete binding for the tabs layout. The short constructor has ViewDataBinding.mapBindings walk
 * the root and fill a ten-slot array, and the long constructor casts each slot into a base-class
 * field. No variables or observable fields are bound, so a rebind only clears the dirty word.
 * invalidateAll sets the word and requests a rebind, executeBindings zeroes it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ForumTabsBindingImpl extends ForumTabsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each value is the slot that mapBindings fills for the view under that key. Slot 0 is
        // kept for the root, so the values run from 1 to 9.
        sViewsWithIds.put(2131363451, 1);
        sViewsWithIds.put(2131362202, 2);
        sViewsWithIds.put(2131363184, 3);
        sViewsWithIds.put(2131362597, 4);
        sViewsWithIds.put(2131363209, 5);
        sViewsWithIds.put(2131362945, 6);
        sViewsWithIds.put(2131362609, 7);
        sViewsWithIds.put(2131363068, 8);
        sViewsWithIds.put(2131363465, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ForumTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine entries in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ForumTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, the search input comes from slot 2
        // and the divider from slot 1, so any change to sViewsWithIds must be mirrored in these
        // casts.
        super(bindingComponent, root, 0
            , (cn.dratero.forum.presentation.view.widget.ClearEditText) bindings[2], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[6], (cn.dratero.forum.presentation.view.widget.CustomTabLayout) bindings[8], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5], (android.view.View) bindings[1], (androidx.viewpager.widget.ViewPager) bindings[9]            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then stores this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Holds -1 only until the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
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
            // The only work a pass does is to reset the word, because no view takes its value from
            // a variable.
            mDirtyFlags = 0;
        }
    }
}
