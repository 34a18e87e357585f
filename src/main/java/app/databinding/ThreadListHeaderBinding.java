/*
 * Holds the views of a list header layout that has no bound variables: four views are found by id
 * and handed to the superclass, and the root container is kept here. Construction clears the root
 * tag and calls invalidateAll, whose pass only resets the flags, so the views keep whatever the
 * layout and other code give them.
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
import cn.dratero.android.R;
import androidx.recyclerview.widget.RecyclerView;

public class ThreadListHeaderBinding extends ContentListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 are located by view id, one of them through a named resource id; slot 0 is the
     * root container.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362461, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(2131361889, 3);
        sViewsWithIds.put(2131362571, 4);
    }
    @NonNull
    public final LinearLayout layoutContainer;

    /**
     * Five slots are collected, 0 to 4, matching the highest slot the other constructor reads.
     */
    public ThreadListHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ThreadListHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[4]
            );
        this.layoutContainer = (LinearLayout) bindings[0];
        this.layoutContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0 is the only flag, set here and cleared by executeBindings without any view update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variable id without storing anything; the layout declares no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // no bound variables, only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
