/*
 * Builds the concrete binding for the dialog: a static table tells mapBindings which array slot
 * each view lands in, and the constructor casts those slots into the parent's fields.
 * invalidateAll marks the binding stale and asks for a rebind, and executeBindings only clears the
 * dirty flags because it evaluates nothing. setVariable routes id 16 to the environment setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dratero.base.ui.EnvironmentVM;

public class EnvironmentDialogBindingImpl extends EnvironmentDialogBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each key is matched against views in the inflated tree, and its value is the
        // bindings-array slot; for example the entry with value 7 becomes bindings[7], the first
        // constructor argument, cancelButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363451, 1);
        sViewsWithIds.put(2131362172, 2);
        sViewsWithIds.put(2131362173, 3);
        sViewsWithIds.put(2131361970, 4);
        sViewsWithIds.put(2131361971, 5);
        sViewsWithIds.put(2131361978, 6);
        sViewsWithIds.put(2131361964, 7);
        sViewsWithIds.put(2131361977, 8);
        sViewsWithIds.put(2131362171, 9);
        sViewsWithIds.put(2131361982, 10);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public EnvironmentDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the root at slot 0 plus the ten table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public EnvironmentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run right after super returns, so mDirtyFlags is all ones here until
        // this call replaces it with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, since
     * executeBindings reads no variable.
     */
    public void setEnvironment(@Nullable EnvironmentVM environment) {
        this.mEnvironment = environment;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setEnvironment((EnvironmentVM) variable);
        }
        else {
            variableSet = false;
        }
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
