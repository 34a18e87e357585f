/*
 * Concrete binding for a small header item. The first constructor has mapBindings build a
 * three-slot array, and the second casts the slots into ItemHeaderBinding's LinearLayout,
 * ImageView and TextView. It declares no variables, so its dirty-flag methods only track whether
 * the initial invalidateAll has been applied; mDirtyFlags is guarded by synchronizing on this.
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

public class SimpleTextItemBinding extends ItemHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to slot 1, the TextView, and slot 2, the ImageView; slot 0, the
     * LinearLayout, is not in this table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363401, 1);
        sViewsWithIds.put(2131362334, 2);
    }
    /**
     * All bits set at field initialization; the constructor's invalidateAll sets it to 1 and the
     * first executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public SimpleTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SimpleTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[2],
                (TextView) bindings[1]);
        // container comes from ItemHeaderBinding and must already be set by the super
        // constructor, or this line throws.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
        boolean variableSet = true;

            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
