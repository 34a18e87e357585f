/*
 * Binds a card layout that holds no data variables. The constructor maps three views into slots,
 * passes the card, image and text views to the parent type and marks the binding dirty. Rebinding
 * only resets mDirtyFlags, so the class's work is exposing the views and keeping the binding
 * lifecycle consistent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public class CardItemBinding extends CardImageBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Each key is a view id and each value is the slot that view lands in within the bindings
        // array. Slot 0 is the root, so three slots are allocated.
        viewsWithIds.put(2131362968, 1);
        viewsWithIds.put(2131363319, 2);
    }

    public CardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (SimpleDraweeView) bindings[1], (TextView) bindings[2]);
        // Starting at -1 makes every bit dirty until invalidateAll below narrows the flags to bit
        // 1.
        this.mDirtyFlags = -1L;
        this.card.setTag(null);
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

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // No view receives data here. Clearing the flags under the lock is what turns
        // hasPendingBindings false.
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
