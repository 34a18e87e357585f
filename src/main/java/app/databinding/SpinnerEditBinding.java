/*
 * Wraps an edit row layout: a LinearLayout root with an EditText, an ImageView, a TextView and an
 * AppCompatSpinner, all found through viewIdMap and handed to the parent binding. No variable or
 * LiveData is bound. The constructor's invalidateAll schedules one pass that only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SpinnerEditBinding extends EditSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These ids fill slots 1 to 4. Slot 0 is the root.
        viewIdMap.put(2131362478, 1);
        viewIdMap.put(2131362839, 2);
        viewIdMap.put(2131361900, 3);
        viewIdMap.put(2131362740, 4);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    // variables
    public long dirtyFlags = -1L;

    public SpinnerEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    public SpinnerEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the slots in the order 3, 1, 4, 2, matching its EditText, ImageView,
        // TextView and spinner parameters. Changing the order would break the casts or the field
        // mapping.
        super(bindingComponent, root, 0
                , (EditText) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (AppCompatSpinner) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a rebind only resets the flags.
            this.dirtyFlags = 0;
        }
    }

}
