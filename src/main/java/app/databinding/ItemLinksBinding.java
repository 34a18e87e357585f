/*
 * Binds a links item layout of four image containers and a text view under a LinearLayout root,
 * with no variables or bound expressions. mapBindings fills six slots. The parent gets slots 1 to
 * 5, and this class keeps the root from slot 0 as rootLayout. invalidateAll sets bit 0x1 and
 * requests a pass that only clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLinksBinding extends AbstractItemLinksBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // img1 to img4 take slots 1 to 4, and link takes slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.dratero.forum.R.id.img1, 1);
        sViewsWithIds.put(cn.dratero.forum.R.id.img2, 2);
        sViewsWithIds.put(cn.dratero.forum.R.id.img3, 3);
        sViewsWithIds.put(cn.dratero.forum.R.id.img4, 4);
        sViewsWithIds.put(cn.dratero.forum.R.id.link, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // dirty flag
    public  long dirtyFlags = -1;

    public ItemLinksBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemLinksBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The img4 container from slot 4 is passed first, then slots 1, 2 and 3, and last the link
        // text from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
        // Returns true for every id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        // Resets the flags, leaving hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
