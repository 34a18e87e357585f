/*
 * Holds thirteen views of a profile header and writes nothing to them. No variable exists, so
 * setVariable stores nothing and executeBindings only clears mDirtyFlags. Bit 0x1, set by
 * invalidateAll, is the only pending bit, and it stays set until the next pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileHeaderBinding extends ItemLikeType0Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // view ids mapped to their binding slots
        VIEW_IDS = new SparseIntArray();
        // Slots 1 to 12 all come from this table and are handed to the superclass; slot 0 is the
        // root LinearLayout.
        VIEW_IDS.put(2131362583, 1);
        VIEW_IDS.put(2131362472, 2);
        VIEW_IDS.put(2131362477, 3);
        VIEW_IDS.put(2131363173, 4);
        VIEW_IDS.put(2131363206, 5);
        VIEW_IDS.put(2131363193, 6);
        VIEW_IDS.put(2131363223, 7);
        VIEW_IDS.put(2131363239, 8);
        VIEW_IDS.put(2131363270, 9);
        VIEW_IDS.put(2131363267, 10);
        VIEW_IDS.put(2131362581, 11);
        VIEW_IDS.put(2131363171, 12);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags;

    public ProfileHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses thirteen slots, 0 to 12, matching the indexes read in the three-argument
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES,
                VIEW_IDS));
    }

    public ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[3]
                , (LinearLayout) bindings[11], (RelativeLayout) bindings[1]
                , (TextView) bindings[12], (TextView) bindings[4],
                (TextView) bindings[6], (TextView) bindings[5],
                (TextView) bindings[7], (TextView) bindings[8],
                (TextView) bindings[10], (TextView) bindings[9]);
        // Starts with every bit set; invalidateAll then replaces this with 0x1 and schedules a
        // pass that only clears it.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so the flags change only through invalidateAll and
        // executeBindings.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; after it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
