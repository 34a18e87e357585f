/*
 * Concrete binding for a user profile layout. The first constructor asks mapBindings for an
 * eleven-slot array. The second casts slots 1 to 10 into the UserProfileBindingBase fields, among
 * them a SimpleDraweeView, two ImageViews, a LinearLayout, a RecyclerView and five TextViews, and
 * keeps slot 0 as the root ConstraintLayout. With no variables or observed fields, mDirtyFlags,
 * guarded by synchronizing on this, only records a pending pass between invalidateAll and
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

public class UserProfileBinding extends UserProfileBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each of the ten view ids gets its own slot from 1 to 10; the array size of 11 leaves slot 0
     * for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362848, 1);
        sViewsWithIds.put(2131363400, 2);
        sViewsWithIds.put(2131362561, 3);
        sViewsWithIds.put(2131361918, 4);
        sViewsWithIds.put(2131363288, 5);
        sViewsWithIds.put(2131362364, 6);
        sViewsWithIds.put(2131363304, 7);
        sViewsWithIds.put(2131362376, 8);
        sViewsWithIds.put(2131363316, 9);
        sViewsWithIds.put(2131363365, 10);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * All bits set at field initialization, then replaced with 1 by the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public UserProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order: slot 4 is passed
        // first as the SimpleDraweeView and slot 1 fifth as the RecyclerView.
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[4], (ImageView) bindings[6],
                (ImageView) bindings[8], (LinearLayout) bindings[3], (RecyclerView) bindings[1],
                (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[9],
                (TextView) bindings[10], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
