/*
 * Binds a DiscoveryEntityItem's title onto a row's TextView. setDiscoveryItem, or setVariable with
 * id 10, stores the entity, sets bit 0x1 of mDirtyFlags and requests a rebind. executeBindings
 * later clears the bits and writes the title. An invalidation sets bit 0x2 instead, and the 0x3
 * mask treats both bits as a reason to rewrite the view.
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

public class DiscoveryItemBinding6 extends DiscoveryItemBinding5 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // view ids mapped to their binding slots
        VIEW_IDS = new SparseIntArray();
        // Only slot 2 comes from this table, and it becomes the SimpleDraweeView passed to the
        // superclass. Slots 0 and 1 are the container and the title.
        VIEW_IDS.put(2131362403, 2);
    }

    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView titleText;
    public long mDirtyFlags;

    public DiscoveryItemBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses three slots, 0 to 2, matching the highest index the three-argument constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES,
                VIEW_IDS));
    }

    public DiscoveryItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[2]);
        // Sets every bit so the binding reports pending work at once; invalidateAll then narrows
        // it to 0x2 and schedules the first pass.
        this.mDirtyFlags = -1L;
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 10. Any other id returns false and changes nothing, and a value that is not
     * a DiscoveryEntityItem fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the id of the item variable
        if (10 == variableId) {
            setDiscoveryItem((DiscoveryEntityItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDiscoveryItem(@Nullable DiscoveryEntityItem discoveryItem) {
        this.entity = discoveryItem;
        synchronized(this) {
            // OR keeps an earlier 0x2 intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the entity is observed, so edits to its title appear only after the
        // entity is set again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so bits set by a concurrent setter survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String entityTitle = null;
        DiscoveryEntityItem discoveryItem = this.entity;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves the title null, and that null is still written to the view.
                if (discoveryItem != null) {
                    // read entity.title
                    entityTitle = discoveryItem.getTitle();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, entityTitle);
        }
    }
}
