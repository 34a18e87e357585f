/*
 * Concrete binding for a form layout. The first constructor asks ViewDataBinding.mapBindings for a
 * six-slot view array, and the second casts those slots into the LoginFormBinding fields plus its
 * own root layout. State lives in mDirtyFlags, guarded by synchronizing on this: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it. No
 * bindable variables or observed fields are declared here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InputBarBinding2 extends LoginFormBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps five view ids to slots 1 to 5 of the array mapBindings returns; slot 0 is not in this
     * table and becomes the root layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131361939, 1);
        sViewsWithIds.put(2131362577, 2);
        sViewsWithIds.put(2131362903, 3);
        sViewsWithIds.put(2131362922, 4);
        sViewsWithIds.put(2131362197, 5);
    }
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Starts with every bit set when fields initialize, which happens after the super constructor
     * has run; the constructor's invalidateAll then narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public InputBarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public InputBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (EditText) bindings[5],
                (LinearLayout) bindings[2], (RelativeLayout) bindings[3], (RelativeLayout) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
