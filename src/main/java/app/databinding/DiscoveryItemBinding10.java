/*
 * Binds a DiscoveryEntity's title into a layout that holds a title TextView, a more button with
 * its icon, and a RecyclerView. setEntity stores the entity in mItem, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2 and also requests a rebind. executeBindings takes
 * and clears those bits under the lock and, if either is set, copies the title into titleText. The
 * dirtyFlags field is the state shared between the setters and executeBindings, guarded by
 * synchronizing on the binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DiscoveryItemBinding10 extends DiscoveryItemBinding9 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // Maps view ids to slots in the bindings array: slot 0 is the root, slot 1 is the title
        // text found without an id entry, and slots 2 to 4 are the ids below.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.more_btn, 2);
        viewsWithIds.put(R.id.more_icon, 3);
        viewsWithIds.put(R.id.list, 4);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public DiscoveryItemBinding10(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots covers the highest index 4 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public DiscoveryItemBinding10(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the current, possibly null,
        // entity title into the view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 10 is accepted; any other id returns false, so the caller learns the variable
        // does not belong to this layout.
        if (10 == variableId) {
            setEntity((cn.dratero.forum.data.entity.DiscoveryEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(@Nullable cn.dratero.forum.data.entity.DiscoveryEntity Entity) {
        this.mItem = Entity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String entityTitle = null;
        cn.dratero.forum.data.entity.DiscoveryEntity entity = mItem;
        // 0x3 covers both the entity bit and the full-invalidate bit; e.g. after setEntity the
        // flags are 0x1, 0x1 & 0x3 is 1, so the title is read. A null entity leaves the title
        // null, and setText receives null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (entity != null) {
                    // read entity.getTitle()
                    entityTitle = entity.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, entityTitle);
        }
    }
}
