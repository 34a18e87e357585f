/*
 * Binds a layout with a title and three count views under a LinearLayout root, with no variables
 * or expressions. The second constructor takes the array filled by mapBindings and passes four
 * views to the base class in that class's own argument order. It keeps slot 0 as rootLayout and
 * invalidates, and executeBindings then just resets the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.R;

public class InfoTextBinding2 extends StatsBarBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 1 to 4 follow the put order, so tvTitle gets 1 and replyCountView gets 4. With the
     * root at 0, mapBindings needs an array of 5.
     */
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tvTitle, 1);
        viewsWithIds.put(R.id.commentCountView, 2);
        viewsWithIds.put(R.id.reviewCountView, 3);
        viewsWithIds.put(R.id.replyCountView, 4);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * The value -1 sets all bits until invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1L;
    public InfoTextBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    public InfoTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's order differs from slot order. Slot 2 goes first and is cast to
        // LinearLayout, and the title from slot 1 goes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
