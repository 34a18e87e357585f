/*
 * Binds a thread card layout that has no data variables. The constructor maps nine views by id
 * into its base class, one of them a Fresco SimpleDraweeView. Each bind pass only clears the dirty
 * flags.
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

import com.facebook.drawee.view.SimpleDraweeView;

public class ThreadCardItemBinding extends BaseThreadCardItemBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();

    static {
        // All nine non-root views are found by id; slot 0 is the root.
        VIEW_ID_INDEXES.put(2131362367, 1);
        VIEW_ID_INDEXES.put(2131363400, 2);
        VIEW_ID_INDEXES.put(2131362561, 3);
        VIEW_ID_INDEXES.put(2131361918, 4);
        VIEW_ID_INDEXES.put(2131363288, 5);
        VIEW_ID_INDEXES.put(2131362364, 6);
        VIEW_ID_INDEXES.put(2131363304, 7);
        VIEW_ID_INDEXES.put(2131362376, 8);
        VIEW_ID_INDEXES.put(2131363316, 9);
    }

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Every bit is set until the first bind; the constructor's invalidateAll resets the value to
     * 0x1.
     */
    public long mDirtyFlags = -1L;

    public ThreadCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_ID_INDEXES));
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

    public ThreadCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class's parameter order; each cast must match the view
        // type at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (SimpleDraweeView) bindings[1]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root, then requests the first bind.
        setRootTag(root);
        invalidateAll();
    }
}
