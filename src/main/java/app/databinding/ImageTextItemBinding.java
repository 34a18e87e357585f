/*
 * Binds a layout that has no data variables: it maps a TextView, an ImageView and the root
 * LinearLayout into fields, and its bind pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageTextItemBinding extends ImageTextBinding4 {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();

    static {
        // Both child views are located by id, not by binding tag; slot 0 holds the root.
        VIEW_ID_INDEXES.put(2131363209, 1);
        VIEW_ID_INDEXES.put(2131362475, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so a bind is pending until executeBindings first runs;
     * invalidateAll resets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ImageTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_INDEXES));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    public ImageTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the image view and slot 1 the text view, matching the id mapping above.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
