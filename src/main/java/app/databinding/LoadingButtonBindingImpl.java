/*
 * Concrete binding for a button-with-progress layout. mapBindings fills four slots, which the long
 * constructor casts into the base class's button, root LinearLayout, ProgressBar and TextView. No
 * variables are bound, so invalidateAll only marks the binding dirty and executeBindings only
 * clears the mark.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoadingButtonBindingImpl extends ButtonProgressBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Values 1 to 3 are slots in the bindings array. Slot 0 is the root LinearLayout, which
        // needs no entry here.
        sViewsWithIds.put(2131363369, 1);
        sViewsWithIds.put(2131362831, 2);
        sViewsWithIds.put(2131361965, 3);
    }

    public LoadingButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LoadingButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the button, 0 the root layout, 2 the progress bar and 1 the text. Any change
        // to sViewsWithIds must keep these indexes in step.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3], (android.widget.LinearLayout) bindings[0], (android.widget.ProgressBar) bindings[2], (android.widget.TextView) bindings[1]            );
        // layoutProgress is the root, so its tag is cleared before setRootTag stores this binding
        // on it.
        this.layoutProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Nonzero until the next pass, which is the only thing hasPendingBindings checks.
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
