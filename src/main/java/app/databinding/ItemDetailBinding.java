/*
 * Binds a layout rooted at a LinearLayout to thirteen view fields of ItemDetailBindingBase: two
 * ImageViews, a LinearLayout, a RelativeLayout and nine TextViews. It declares no variables or
 * observed data. mapBindings fills a fourteen-slot array using the id table below, and the
 * constructor casts each slot to its widget type for the base class. The other methods keep a
 * single dirty bit: invalidateAll sets 0x1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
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

public class ItemDetailBinding extends ItemDetailBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // These ids fill slots 1 to 13, and slot 0 holds the root, so the array size of 14 passed
        // to mapBindings is the highest slot plus one.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362583, 1);
        viewIdMap.put(2131362472, 2);
        viewIdMap.put(2131362477, 3);
        viewIdMap.put(2131363173, 4);
        viewIdMap.put(2131363206, 5);
        viewIdMap.put(2131363193, 6);
        viewIdMap.put(2131363249, 7);
        viewIdMap.put(2131363223, 8);
        viewIdMap.put(2131363239, 9);
        viewIdMap.put(2131363270, 10);
        viewIdMap.put(2131363267, 11);
        viewIdMap.put(2131362581, 12);
        viewIdMap.put(2131363171, 13);
    }

    // views
    @NonNull
    public final LinearLayout linearLayout;

    public long dirtyFlags = -1L;

    public ItemDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }

    public ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; slot 12 goes
        // third and slot 13 fifth. Swapping two TextView slots would still compile but would bind
        // the wrong views.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[12]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[13]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[10]);
        this.linearLayout = (LinearLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag attaches this binding to the root
        // view.
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports it as set, but stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
