/*
 * Binds a profile layout that has no data variables. The constructor maps twelve views by id into
 * its base class: two ImageViews, two LinearLayouts, a RelativeLayout and seven TextViews. The
 * bind pass only resets the dirty flags.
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

public class MyProfileBinding extends ItemLikeType1Binding {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();

    static {
        // Every non-root view is found by id; the slot numbers 1 to 12 here are the indexes read
        // in the array constructor, and slot 0 is the root.
        VIEW_ID_INDEXES.put(2131362583, 1);
        VIEW_ID_INDEXES.put(2131362472, 2);
        VIEW_ID_INDEXES.put(2131362477, 3);
        VIEW_ID_INDEXES.put(2131363173, 4);
        VIEW_ID_INDEXES.put(2131363206, 5);
        VIEW_ID_INDEXES.put(2131363193, 6);
        VIEW_ID_INDEXES.put(2131363223, 7);
        VIEW_ID_INDEXES.put(2131362613, 8);
        VIEW_ID_INDEXES.put(2131363270, 9);
        VIEW_ID_INDEXES.put(2131363267, 10);
        VIEW_ID_INDEXES.put(2131362581, 11);
        VIEW_ID_INDEXES.put(2131363171, 12);
    }

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * With every bit set, a bind is pending before the first pass; the constructor's invalidateAll
     * replaces this value with 0x1.
     */
    public long mDirtyFlags = -1L;

    public MyProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots: one for the root plus one per mapped id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_ID_INDEXES));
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

    public MyProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order; each cast must match
        // the view type stored at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root to this binding, then requests the first bind.
        setRootTag(root);
        invalidateAll();
    }
}
