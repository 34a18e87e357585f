/*
 * Binds a layout rooted at a RelativeLayout to MediaCardBinding's root, two ImageViews and two
 * TextViews, with no variables or observed data. This class declares no view field of its own. The
 * root in slot 0 is handed to the base constructor and then reached through the inherited
 * rootLayout field. Dirty tracking is a single bit that invalidateAll sets and executeBindings
 * clears.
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

import cn.dratero.android.R;

public class ItemImageBinding extends MediaCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // The image, title and time ids take slots 1 to 3 and one more id takes slot 4, so
        // mapBindings is sized 5.
        viewIdMap.put(R.id.image, 1);
        viewIdMap.put(cn.dratero.android.R.id.title, 2);
        viewIdMap.put(cn.dratero.android.R.id.time, 3);
        viewIdMap.put(2131362737, 4);
    }

    public long dirtyFlags = -1L;

    public ItemImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    public ItemImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: slot 4 is passed as the second ImageView and
        // slot 2, the title, comes last.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]);
        // rootLayout is assigned by the base constructor from slot 0, so this line only works
        // after super has run.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and reports it as set, storing nothing.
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
