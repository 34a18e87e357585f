/*
 * Holds references to the views of a forum entry layout but binds no data to them. The constructor
 * maps eight view slots, hands seven text views to the superclass and keeps the root layout
 * itself. setVariable and executeBindings store and bind nothing, so mDirtyFlags only records
 * whether a pass is still pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ForumBindingImpl extends ForumBaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each number is an index into the array that mapBindings fills; slot 0, the root layout,
        // is found by its binding tag and so is not listed here.
        sViewsWithIds.put(R.id.theme_title, 1);
        sViewsWithIds.put(R.id.forum_name, 2);
        sViewsWithIds.put(R.id.post_num, 3);
        sViewsWithIds.put(R.id.thread_num, 4);
        sViewsWithIds.put(R.id.introduction, 5);
        sViewsWithIds.put(R.id.today_num, 6);
        sViewsWithIds.put(R.id.latest_post_time, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ForumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root in slot 0 plus the seven ID-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ForumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order. For example,
        // the fourth argument is slot 1, the theme_title view, and the first is slot 5, the
        // introduction view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id without storing the value, so a caller always sees success here
        // although nothing is kept.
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
            // Only clears the flags, which makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
