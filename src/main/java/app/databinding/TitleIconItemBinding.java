/*
 * Binds a title-and-icon layout that has no data variables: the constructor maps an ImageView and
 * a TextView by id into its base class, and the bind pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.dratero.android.R;

public class TitleIconItemBinding extends TextImageBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();

    static {
        // Slot 1 is keyed by the icon id from R and slot 2 by a literal id; slot 0 is the root.
        VIEW_ID_INDEXES.put(R.id.icon, 1);
        VIEW_ID_INDEXES.put(2131361889, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Every bit is set until the first bind; invalidateAll resets the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public TitleIconItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_INDEXES));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    public TitleIconItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image sits at slot 1 and the text at slot 2, but the base class takes the text
        // first.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
