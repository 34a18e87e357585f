/*
 * Binds a LinearLayout root with two EditTexts, three TextViews and an included title_bar_layout,
 * whose TitleBarBinding becomes headerBar. The included binding is the one observed local field. A
 * whole-object change to it arrives through onFieldChange and sets bit 0x1. executeBindings clears
 * this binding's flags and then executes the header's bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each also act on headerBar, which keeps the parent and the included layout
 * in step.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.dratero.forum.BR;

public class PostEditBinding2 extends ProfileEditBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // Seven slots, matching the mapBindings count below. The include is declared on the view
        // at index 0, and its binding fills index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"title_bar_layout"},
            new int[] {4},
            new int[] {R.layout.title_bar_layout});
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public PostEditBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PostEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: headerBar, handled as localFieldId 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (TitleBarBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.hintText.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        // Registers headerBar as a child of this binding, so its changes are routed through the
        // parent.
        setContainedBinding(this.headerBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating only the parent would leave the header's own bindings stale.
        headerBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the header counts as pending for the whole layout, even when this
        // binding's own flags are zero.
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout declares no variables, so every id is rejected and false is returned.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderBarChanged((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onHeaderBarChanged(TitleBarBinding headerBar, int fieldId) {
        // Only a whole-object change of the header sets bit 0x1. Any other field id returns false
        // and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared. A header change reported while this runs therefore
        // sets a fresh bit for the next pass.
        executeBindingsOn(headerBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
