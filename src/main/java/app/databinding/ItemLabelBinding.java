/*
 * Keeps a label string for a row layout whose only bound view is its RelativeLayout root; variable
 * id 10 routes the value through setLabel into the inherited mText field. Construction maps a
 * one-slot array, keeps slot 0 as container, clears its tag and requests a first pass. Each later
 * pass just resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLabelBinding extends TextBinding2{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout container;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemLabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    /**
     * Only the mText field is stored. No dirty flag is set and no rebind is requested, and
     * executeBindings writes no view from it.
     */
    public void setLabel(@Nullable String label) {
        this.mText = label;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Because setLabel sets no bit, this returns false after a label change once a pass
            // has already run.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation uses 2, so hasPendingBindings reports true until the next
            // executeBindings resets the flags to 0.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public ItemLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = ((RelativeLayout) bindings[0]);
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A non-String value for id 10 throws ClassCastException at the cast; any other id returns
        // false and changes nothing.
        if (10 == variableId) {
            this.setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
