/*
 * Binds a layout with a linear-layout root and accepts a String through variable id 10.
 * setVariable routes that id to setText, which stores the string in the inherited text field.
 * executeBindings only clears mDirtyFlags, so no view is written from this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextItemBinding extends StringValueBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because no view is found by id; the root is the single slot passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mboundView0;

    public TextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    public TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh bit. hasPendingBindings stays true until executeBindings
            // resets the flags to 0.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void setText(@Nullable String text) {
        this.text = text;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            // A value that is not a String fails this cast with a ClassCastException. Null passes
            // the cast and is stored as is.
            setText((String) variable);
        } else {
            // Unknown ids are reported as not handled.
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
