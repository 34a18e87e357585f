/*
 * Maps a fifteen-slot thread detail layout and hands fourteen of its views to the parent type,
 * keeping only the linear-layout root in this class. No variables are stored and no data is bound.
 * invalidateAll, hasPendingBindings and executeBindings therefore only set, test and clear
 * mDirtyFlags.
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

public class ThreadDetailBinding2 extends ItemReplyMyType0Binding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        // Fourteen view ids map to slots 1 through 14. With the root in slot 0, that accounts for
        // the 15 slots given to mapBindings.
        viewsWithIds.put(2131362583, 1);
        viewsWithIds.put(2131362472, 2);
        viewsWithIds.put(2131362477, 3);
        viewsWithIds.put(2131363173, 4);
        viewsWithIds.put(2131363206, 5);
        viewsWithIds.put(2131363193, 6);
        viewsWithIds.put(2131363249, 7);
        viewsWithIds.put(2131362480, 8);
        viewsWithIds.put(2131363223, 9);
        viewsWithIds.put(2131363239, 10);
        viewsWithIds.put(2131363270, 11);
        viewsWithIds.put(2131363267, 12);
        viewsWithIds.put(2131362581, 13);
        viewsWithIds.put(2131363171, 14);
    }

    public ThreadDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    public ThreadDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor groups its parameters by view type, so the slots are passed out
        // of order. First come the three image views (slots 2, 3 and 8), then a linear layout
        // (slot 13), a relative layout (slot 1) and nine text views.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[8], (LinearLayout) bindings[13], (RelativeLayout) bindings[1], (TextView) bindings[14], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[12], (TextView) bindings[11]);
        // Starts fully dirty. invalidateAll below replaces this with bit 1 and schedules a rebind.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use, so a concurrent invalidateAll or
     * executeBindings is seen consistently.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
