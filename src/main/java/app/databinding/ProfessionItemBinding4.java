/*
 * Binding for a profession row. mapBindings fills three slots: the LinearLayout root at 0 is kept
 * here, and the id-mapped views at 1 and 2 go to the base class. setVariable routes variable id 10
 * to setProfession. The only state besides the views is mProfession and mDirtyFlags, whose bits
 * are set by construction and invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.ProfessionEntity;

/**
 * Binding for a profession row. It keeps the mProfession and the root, but executeBindings writes nothing
 * to any view.
 */
public class ProfessionItemBinding4 extends ProfessionItemBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_view, 1);
        sViewsWithIds.put(R.id.empty_header_view, 2);
    }

    // views
    @NonNull
    public final LinearLayout root;

    /**
     * Starts at -1 so the row counts as pending until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    public ProfessionItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indices 0 to 2: the root plus the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }

    public ProfessionItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base gets slot 2 before slot 1, the reverse of the id table order.
        super(bindingComponent, root, 0, (View) bindings[2], (View) bindings[1]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // After this, hasPendingBindings returns true until executeBindings zeroes the flags.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any variable id other than 10 is left unset and reported as false.
        if (10 == variableId) {
            setProfession((ProfessionEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProfession(@Nullable ProfessionEntity Profession) {
        // Stores the mProfession without setting a dirty flag or requesting a rebind.
        this.mProfession = Profession;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
