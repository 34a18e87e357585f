/*
 * Binding for a title-bar layout whose root RelativeLayout is passed to the base as container,
 * with two ImageViews and two TextViews found by id. It binds no data: the dirty flag is set on
 * construction and cleared by executeBindings, which writes nothing to any view.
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

public class ImageTextBinding3 extends TitleBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_image, 1);
        sViewsWithIds.put(R.id.title_image, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.image_message, 4);
    }

    /**
     * Starts at -1, all bits set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ImageTextBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    public ImageTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, becomes the base's container field; the other four slots are
        // passed in the order the base constructor expects.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[4], (RelativeLayout) bindings[0], (TextView) bindings[3],
                (TextView) bindings[2]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this class uses; any nonzero value keeps hasPendingBindings
            // true until executeBindings resets it to 0.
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
            mDirtyFlags = 0;
        }
    }
}
