/*
 * Binds a RelativeLayout row made of an UnderLineTextView, two text views, an arrow image, a click
 * label and a constraint Barrier, with no variables. The constructor maps the six views, passes
 * them to the base class and invalidates. executeBindings only resets the single dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.android.R;

public class UnderlineTextBinding extends UnderlineTextBindingBase  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Five ids come from the forum resource class, written out in full, while barrier comes from
     * the R imported here. Slots run from 1 to 6, so the array size with the root is 7.
     */
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(cn.dratero.forum.R.id.tvLeftTips, 1);
        viewsWithIds.put(cn.dratero.forum.R.id.tvDor, 2);
        viewsWithIds.put(cn.dratero.forum.R.id.tvDo, 3);
        viewsWithIds.put(cn.dratero.forum.R.id.ivArrow, 4);
        viewsWithIds.put(cn.dratero.forum.R.id.tvClick, 5);
        viewsWithIds.put(R.id.barrier, 6);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public long dirtyFlags = -1L;
    public UnderlineTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    public UnderlineTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The Barrier from slot 6 goes first and tvLeftTips from slot 1 goes fifth, following the
        // base constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (cn.dratero.base.ui.UnderLineTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is in use, and any nonzero value keeps hasPendingBindings true.
            dirtyFlags = 0x1L;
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
        // Nothing is stored, and every variable id returns true.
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
            dirtyFlags = 0L;
        }
    }
}
