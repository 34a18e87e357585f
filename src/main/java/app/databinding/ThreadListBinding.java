/*
 * Binds a seven-slot layout that has no binding expressions. The constructor resolves views by id
 * into an array and hands them to the ThreadDetailBinding constructor, and the rebind methods only
 * manage dirtyFlags, which they share under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.dratero.android.R;

public class ThreadListBinding extends ThreadDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot 0 has no id entry here; the six listed ids fill slots 1 to 6.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.bottom_bar_layout, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.recycler_view, 3);
        viewsWithIds.put(R.id.subtitle, 4);
        viewsWithIds.put(R.id.edit_text, 5);
        viewsWithIds.put(R.id.header_layout, 6);
    }

    public ThreadListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 given to mapBindings is the array length, so it must exceed the highest slot index
        // here, 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                includedLayouts, viewsWithIds));
    }


    /**
     * This Binding is used to bind expressions in databinding, it extends ViewDataBinding
     *
     * @param bindingComponent A component instance that is used to store the binding adapter
     * @param root             The root view to bind
     * @param bindings         bindings collection
     */
    public ThreadListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found at that slot, or construction throws
        // ClassCastException; for example, bindings[5] comes from R.id.edit_text and is cast to
        // TextView.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        this.headerLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so executing only marks the binding clean.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-ones value with a single bit, so hasPendingBindings reports
            // true until the next executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
