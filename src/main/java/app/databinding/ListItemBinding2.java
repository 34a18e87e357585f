/*
 * Holds the eight views of a LinearLayout list item and binds no data, so rebinding only clears
 * the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemBinding2 extends ListItemBindingBase2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven views without binding tags are found by id and placed in slots 1 to 7. Slot 0 is
        // the root, which mapBindings finds by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363443, 1);
        sViewsWithIds.put(2131362550, 2);
        sViewsWithIds.put(2131363376, 3);
        sViewsWithIds.put(2131362870, 4);
        sViewsWithIds.put(2131362539, 5);
        sViewsWithIds.put(2131362584, 6);
        sViewsWithIds.put(2131363183, 7);
    }

    public ListItemBinding2(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ListItemBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slots are passed in the base class's parameter order, not in slot order. Slot 0, the
        // root, is the second argument and is held as rootLayout.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (View) bindings[1]
        );
        // Only the root has a binding tag to clear, because the other views were matched by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough to keep hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set, although nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
