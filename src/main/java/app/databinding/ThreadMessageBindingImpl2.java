/*
 * Binds a thread message row whose only binding step turns on link handling for the content text
 * view. The constructor maps two slots, keeps the root layout and clears the binding tags. The
 * pass scheduled by invalidateAll calls setLinkMovementMethod on contentView with true while the
 * full-rebind bit 0x2 is set. setMessage, reached through setVariable with id 10, only stores the
 * entity.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ThreadMessageBindingImpl2 extends app.databinding.ThreadMessageItemBinding11  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ThreadMessageBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, both filled from binding tags: 0 is the root layout and 1 the content view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ThreadMessageBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted; other ids return false, and a value of another type makes the
        // cast throw ClassCastException.
        if (10 == variableId) {
            setMessage((cn.dratero.forum.data.entity.ThreadMessageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable cn.dratero.forum.data.entity.ThreadMessageEntity Message) {
        // Sets no dirty bit and requests no rebind, so a new message alone starts no binding pass.
        this.message = Message;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 is set only by invalidateAll, so this call runs on the first pass and after each
        // later full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            cn.dratero.basekt.ui.BindingAdapterKt.setLinkMovementMethod(this.contentView, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
