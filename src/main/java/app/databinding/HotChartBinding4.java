/*
 * Binds a hot chart row whose layout has only a root view. invalidateAll sets bit 0x2 and requests
 * a rebind, and executeBindings only clears the flags. As a result, the item accepted through
 * setVariable never reaches a view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds only the root layout. The mChartItem is kept in a field, but no view reads it.
 */
public class HotChartBinding4 extends HotChartBinding3 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are mapped by id; the single slot holds the root layout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    // runtime
    public long mDirtyFlags = -1L;

    public HotChartBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, the root RelativeLayout.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public HotChartBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only invalidateAll makes this true, since setItem sets no bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is accepted and passed to setItem; other ids return false.
        if (10 == variableId) {
            setItem((cn.dratero.forum.data.entity.HotChartEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable cn.dratero.forum.data.entity.HotChartEntity Item) {
        // The mChartItem is only stored: no dirty bit is set and no rebind is requested. executeBindings
        // does not read it, so no view changes.
        this.mChartItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every bit without reading them, so hasPendingBindings turns false after one pass,
        // whatever had been set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
