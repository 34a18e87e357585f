/*
 * Binds an item layout of praise and comment rows with no variables or bound expressions. Six view
 * slots are resolved. The root LinearLayout in slot 0 goes to the parent, which exposes it as
 * rootLayout, and the other slots fill the parent's text and container fields. invalidateAll sets
 * bit 0x1 and requests a pass, and executeBindings only clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemInfoBinding2 extends AbstractItemInfoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids take slots 1 to 5; the root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.dratero.forum.R.id.commentCount, 1);
        sViewsWithIds.put(cn.dratero.forum.R.id.praiseReep, 2);
        sViewsWithIds.put(cn.dratero.forum.R.id.praiseReep_txt, 3);
        sViewsWithIds.put(cn.dratero.forum.R.id.praiseCount, 4);
        sViewsWithIds.put(cn.dratero.forum.R.id.commentReep, 5);
    }
    // dirty flag
    public  long dirtyFlags = -1;

    public ItemInfoBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as the second view argument and read back below as rootLayout. The
        // others are reordered; for example, commentReep from slot 5 comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Relies on the parent constructor having set rootLayout from slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Every id is reported as set, and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        // Resets the flags so hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
