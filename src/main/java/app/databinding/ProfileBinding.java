/*
 * Binds a profile layout that has no variables and no observed fields. The constructor maps twelve
 * views, keeps the root LinearLayout at slot 0 and passes the other eleven to the parent. The only
 * state is the dirty flag, which invalidateAll sets and executeBindings clears without touching
 * any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfileBinding extends ProfileItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 11; slot 0 is the root, located by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362478, 1);
        sViewsWithIds.put(2131362916, 2);
        sViewsWithIds.put(2131363229, 3);
        sViewsWithIds.put(2131363228, 4);
        sViewsWithIds.put(2131362345, 5);
        sViewsWithIds.put(2131362906, 6);
        sViewsWithIds.put(2131363192, 7);
        sViewsWithIds.put(2131362917, 8);
        sViewsWithIds.put(2131363232, 9);
        sViewsWithIds.put(2131363231, 10);
        sViewsWithIds.put(2131362335, 11);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ProfileBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the first is slot 11, the
        // second slot 5, the third slot 1. Each cast must match the view type at that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit; it just makes hasPendingBindings true until executeBindings
                // runs.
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
        // Returns true for every id and stores nothing.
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
}
