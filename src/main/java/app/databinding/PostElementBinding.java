/*
 * Gives access to a post element editor row. A SelectionEditText, two AppCompatImageViews, a
 * SimpleDraweeView and a TextView go to the superclass, and the root ConstraintLayout is kept
 * here. The only variable, a post element, is stored by setPostElement, but executeBindings writes
 * nothing to the views, so the flag cycle only records and clears pending state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PostElementBinding extends PostElementEditorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Five id-mapped views fill slots 1 to 5; slot 0 is the root.
        sViewsWithIds.put(2131362416, 1);
        sViewsWithIds.put(2131362177, 2);
        sViewsWithIds.put(2131362371, 3);
        sViewsWithIds.put(2131363371, 4);
        sViewsWithIds.put(2131362368, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PostElementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PostElementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.dratero.basekt.ui.SelectionEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; executeBindings does not check which bit is
                // set and simply clears them all.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the generated id of the postElement variable; other ids return false.
        if (7 == variableId) {
            setPostElement((cn.dratero.base.entity.IPostElement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPostElement(@Nullable cn.dratero.base.entity.IPostElement PostElement) {
        // Only stores the reference in the inherited field. No view reads it in executeBindings,
        // and no rebind is scheduled.
        this.element = PostElement;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No bound expressions exist, so clearing the flags is all executeBindings does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
