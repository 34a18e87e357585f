/*
 * Wraps an inflated detail layout so its views can be reached as fields. The constructor locates
 * fourteen views, passes a LinearLayout and twelve TextViews up to the superclass and keeps the
 * root LinearLayout here. There are no variables or observed fields, so invalidateAll,
 * hasPendingBindings and executeBindings only record and clear a pending state and never touch a
 * view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DetailInfoBinding extends ItemReportManageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is left for the
        // root, and slots 1 to 13 feed the superclass constructor.
        sViewsWithIds.put(2131363277, 1);
        sViewsWithIds.put(2131363243, 2);
        sViewsWithIds.put(2131363241, 3);
        sViewsWithIds.put(2131363240, 4);
        sViewsWithIds.put(2131363179, 5);
        sViewsWithIds.put(2131363178, 6);
        sViewsWithIds.put(2131363238, 7);
        sViewsWithIds.put(2131363237, 8);
        sViewsWithIds.put(2131363253, 9);
        sViewsWithIds.put(2131363252, 10);
        sViewsWithIds.put(2131363251, 11);
        sViewsWithIds.put(2131362606, 12);
        sViewsWithIds.put(2131363256, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DetailInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 covers the root slot plus the thirteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public DetailInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is only needed while the views are being mapped, so it is cleared
        // here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough: any nonzero value makes hasPendingBindings report
                // true until executeBindings clears it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Every variable id is accepted and its value is ignored, since nothing here stores or
            // binds it.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, resetting the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
