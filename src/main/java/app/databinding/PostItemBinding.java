/*
 * Binds a post image block under a ConstraintLayout root: a background SimpleDraweeView, an edit
 * text, a photo, a size label, a clear button and a refresh button. setVariable accepts only id 7
 * and forwards it to setPostElement, which stores it in the base field. executeBindings reads
 * nothing and only resets the flags after the constructor's invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.R;

public class PostItemBinding extends PostImageBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Six ids fill slots 1 to 6, with iv_bg first and ivRefreshImage last. With the root at 0,
     * mapBindings gets an array of 7.
     */
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.iv_bg, 1);
        viewsWithIds.put(R.id.etContent, 2);
        viewsWithIds.put(R.id.ivPhoto, 3);
        viewsWithIds.put(R.id.tvSize, 4);
        viewsWithIds.put(R.id.ivClear, 5);
        viewsWithIds.put(R.id.ivRefreshImage, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;
    public PostItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    public PostItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order. For instance, ivClear from slot 5
        // comes before ivPhoto from slot 3, and iv_bg from slot 1 is fifth.
        super(bindingComponent, root, 0
            , (cn.dratero.basekt.ui.SelectionEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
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
            // Bit 0x2 is the full-rebind flag, and the constructor relies on this call to mark the
            // binding pending.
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
        if (7 == variableId) {
            setPostElement((cn.dratero.base.entity.IPostElement) variable);
        }
        else {
            // Returning false for ids other than 7 tells the caller the variable belongs to no
            // field here.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns only the field. No flag is set, so this call does not schedule a rebind.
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
