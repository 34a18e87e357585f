/*
 * Fills three text views of one discovery row from a single item object. setItem stores the item,
 * sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings takes a copy of mDirtyFlags and clears it under the lock. Then, when either bit
 * is set, it reads title, subtitle and description from the item and writes them to the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one discovery entry from mDiscoveryItem, id 10. Bit 0x1 marks a new mDiscoveryItem and bit 0x2 marks a full
 * rebind.
 */
public class DiscoveryItemBinding4 extends DiscoveryItemBinding3 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the fabid_tag view id to slot 4 of the bindings array. Slots 0 to 3 have no entry here
     * and are found by mapBindings through their binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(cn.dratero.forum.R.id.fabid_tag, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    // runtime
    public long mDirtyFlags = -1L;

    public DiscoveryItemBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root layout, 1 to 3 are the text views, and 4 is the image
        // view handed to the superclass.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DiscoveryItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags after mapping removes the binding markers from these views. The root
        // is then tagged with this binding by setRootTag.
        this.rootLayout.setTag(null);
        this.tagCount.setTag(null);
        this.title.setTag(null);
        this.titleTip.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first pass draws the views even before any item is
        // set. With no item, all three texts become null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. The 0x3 mask in
                // executeBindings treats both bits the same, so the pass does the same work either
                // way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts. The constructor's invalidateAll replaces the -1 initial
            // value with 0x2, so a new binding reports pending work until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted; any other id returns false and leaves the item unchanged. A
        // value of another type throws ClassCastException at the cast.
        if (10 == variableId) {
            setItem((cn.dratero.forum.data.entity.DiscoveryEntityItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable cn.dratero.forum.data.entity.DiscoveryEntityItem Item) {
        this.mDiscoveryItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding for id 10 before scheduling the rebind. The views
        // change only when executeBindings later runs.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock means a setItem from another thread during
            // a pass sets a fresh bit and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemSubtitle = null;
        cn.dratero.forum.data.entity.DiscoveryEntityItem mDiscoveryItem = DiscoveryItemBinding4.this.mDiscoveryItem;
        java.lang.String itemDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // A null mDiscoveryItem leaves all three strings null, which clears the texts.
            if (mDiscoveryItem != null) {
                // read mDiscoveryItem.getTitle()
                itemTitle = mDiscoveryItem.getTitle();
                // read mDiscoveryItem.getSubtitle()
                itemSubtitle = mDiscoveryItem.getSubtitle();
                // read mDiscoveryItem.getDescription()
                itemDescription = mDiscoveryItem.getDescription();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The mapping is description to tagCount, subtitle to title, and title to
            // titleTip.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagCount, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTip, itemTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mDiscoveryItem
        flag 1 (0x2L): null
    flag mapping end*/
}
