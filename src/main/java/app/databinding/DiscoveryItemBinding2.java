/*
 * Shows the title of a DiscoveryEntityItem in a text view inside a linear-layout root, and passes
 * an image view to the parent type. setDiscoveryItem stores the item, sets dirty bit 1 and
 * requests a rebind, while invalidateAll sets bit 2 instead. executeBindings snapshots and clears
 * the flags under the lock, then writes the title when either bit is set, so both paths reach the
 * text view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.dratero.forum.data.entity.DiscoveryEntityItem;

import com.facebook.drawee.view.SimpleDraweeView;

public class DiscoveryItemBinding2 extends DiscoveryItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    static {
        // Only the image view is looked up by id. The root and the text view fill slots 0 and 1
        // without an id entry, giving the three slots passed to mapBindings.
        viewsWithIds.put(2131362424, 2);
    }

    public DiscoveryItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public DiscoveryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setDiscoveryItem(@Nullable DiscoveryEntityItem discoveryItem) {
        this.item = discoveryItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Uses the same id 10 that setVariable routes to this setter, so observers of that
        // property are told before the rebind is scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DiscoveryEntityItem discoveryEntityItem = this.item;
        String title = null;
        // Mask 3 covers bit 1 (item set) and bit 2 (invalidateAll). A null item leaves the title
        // null, so the text view is cleared rather than skipped.
        if ((dirtyFlags & 3) != 0 && discoveryEntityItem != null) {
            title = discoveryEntityItem.getTitle();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 10 is accepted. Any other id returns false, so the caller knows the variable was
        // not handled.
        if (10 == variableId) {
            setDiscoveryItem((DiscoveryEntityItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
