/*
 * Binds an editable post block under a LinearLayout root: a selection-aware edit text, a photo
 * view and a clear button. The single variable, id 7, is routed by setVariable to setPostElement,
 * which stores it in the base field. executeBindings reads no variable and only resets the flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.R;

public class PostInputBinding extends PostElementBinding2  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * etContent, ivPhoto and ivClear take slots 1, 2 and 3. With the root at 0, the array size is
     * 4.
     */
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.etContent, 1);
        viewsWithIds.put(R.id.ivPhoto, 2);
        viewsWithIds.put(R.id.ivClear, 3);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public long dirtyFlags = -1L;
    public PostInputBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    public PostInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivClear from slot 3 is passed before ivPhoto from slot 2, so swapping these would hand
        // the wrong image view to the base class.
        super(bindingComponent, root, 0
            , (cn.dratero.basekt.ui.SelectionEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full rebind, and any nonzero value makes hasPendingBindings return
            // true.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted. Any other id returns false so the caller knows it was
        // not set.
        if (7 == variableId) {
            setPostElement((cn.dratero.base.entity.IPostElement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the element without touching dirtyFlags or requesting a rebind.
     */
    public void setPostElement(@Nullable cn.dratero.base.entity.IPostElement postElement) {
        this.postElement = postElement;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
