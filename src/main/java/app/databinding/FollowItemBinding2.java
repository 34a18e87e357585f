/*
 * Exposes the views of a follow row to the parent type without binding any data. The constructor
 * maps five slots and passes a FollowView, an image view and two text views to the parent in the
 * parent's parameter order. It then keeps the relative-layout root in mboundView0 and marks the
 * binding dirty.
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

import cn.dratero.forum.presentation.view.FollowView;

public class FollowItemBinding2 extends FollowItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    @NonNull
    public final RelativeLayout mboundView0;

    static {
        // Four views are located by id into slots 1 to 4. Slot 0 is the root, which gives the five
        // slots passed to mapBindings.
        viewsWithIds.put(2131362472, 1);
        viewsWithIds.put(2131362249, 2);
        viewsWithIds.put(2131363274, 3);
        viewsWithIds.put(2131363206, 4);
    }

    public FollowItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public FollowItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not slot order: slot 2 comes before
        // slot 1, and slot 4 comes before slot 3.
        super(bindingComponent, root, 0, (FollowView) bindings[2], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone marks the full refresh. executeBindings clears it without touching any
            // view.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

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
