/*
 * Binds a list-row layout that passes eight child views and its RelativeLayout root to the
 * superclass and declares no variables, so binding passes only reset the dirty flag. mapBindings
 * fills a nine-slot array: the root goes at 0, and each view whose id appears in sViewsWithIds
 * goes to the slot mapped to it. The second constructor then hands these slots to the superclass
 * in a fixed order that differs from the slot numbers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dratero.android.R;

public class ItemListBinding extends ItemStatsBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Ids come from both numeric literals and generated R constants; each must name a view in
        // this layout, and slots 1 to 8 line up with the casts in the three-argument constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362106, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(2131362471, 3);
        sViewsWithIds.put(2131362459, 4);
        sViewsWithIds.put(cn.dratero.android.R.id.title, 5);
        sViewsWithIds.put(2131363071, 6);
        sViewsWithIds.put(2131361910, 7);
        sViewsWithIds.put(2131363467, 8);
    }

    public ItemListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public ItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: slot 7 comes first,
        // and the root at slot 0 is passed sixth. That root is the view the superclass stores as
        // bottomRow, which is why bottomRow's tag is cleared next.
        super(bindingComponent, root, 0, (TextView) bindings[7],
                (TextView) bindings[1],
                (RelativeLayout) bindings[2],
                (ImageView) bindings[4],
                (ImageView) bindings[3],
                (RelativeLayout) bindings[0],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[8]);
        this.bottomRow.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }
}
