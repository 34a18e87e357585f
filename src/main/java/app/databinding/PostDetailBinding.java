/*
 * Concrete binding for a thread detail layout whose only bound content is the edited marker. The
 * first constructor gets a 22-slot array from mapBindings, and the second casts the slots into the
 * many view fields of ItemNewSearchThread0Binding plus its own root layout. mDirtyFlags, guarded
 * by synchronizing on this, is set to 1 by invalidateAll, reported by hasPendingBindings and
 * cleared by executeBindings, which writes editedText only while that bit was set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.dratero.forum.presentation.view.FabulousView;
import cn.dratero.forum.presentation.view.FollowView;

public class PostDetailBinding extends ItemNewSearchThread0Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps twenty view ids to slots 2 to 21; slots 0 and 1 are not in this table and are filled by
     * mapBindings from the layout itself.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362483, 2);
        sViewsWithIds.put(2131362472, 3);
        sViewsWithIds.put(2131363175, 4);
        sViewsWithIds.put(2131363174, 5);
        sViewsWithIds.put(2131363176, 6);
        sViewsWithIds.put(2131362249, 7);
        sViewsWithIds.put(2131362924, 8);
        sViewsWithIds.put(2131363266, 9);
        sViewsWithIds.put(2131363265, 10);
        sViewsWithIds.put(2131362611, 11);
        sViewsWithIds.put(2131362910, 12);
        sViewsWithIds.put(2131363211, 13);
        sViewsWithIds.put(2131363267, 14);
        sViewsWithIds.put(2131362581, 15);
        sViewsWithIds.put(2131363171, 16);
        sViewsWithIds.put(2131362588, 17);
        sViewsWithIds.put(2131363248, 18);
        sViewsWithIds.put(2131362602, 19);
        sViewsWithIds.put(2131362248, 20);
        sViewsWithIds.put(2131363220, 21);
    }
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * All bits set when fields initialize; the constructor's invalidateAll replaces this with 1.
     */
    public long mDirtyFlags = -1L;

    public PostDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public PostDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order, so adding or moving a
        // view means changing both the slot and its position here.
        super(bindingComponent, root, 0, (FabulousView) bindings[20],
                (FollowView) bindings[7], (ImageView) bindings[3], (ImageView) bindings[2],
                (LinearLayout) bindings[15], (LinearLayout) bindings[17], (LinearLayout) bindings[19],
                (LinearLayout) bindings[11], (RelativeLayout) bindings[12], (RelativeLayout) bindings[8],
                (TextView) bindings[16], (TextView) bindings[5], (TextView) bindings[4],
                (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[13],
                (TextView) bindings[21], (TextView) bindings[18], (TextView) bindings[10],
                (TextView) bindings[9], (TextView) bindings[14]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Apart from the root, editedText is the only view whose tag is cleared, and it is the one
        // view executeBindings writes to.
        this.editedText.setTag(null);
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
        // The flags are copied and zeroed under the lock, so an invalidateAll arriving during the
        // write below schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing else sets bit 0x1, so the marker text is written on the first pass and after
        // each invalidateAll; later passes with zero flags do nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.editedText, String.format("·%s", this.editedText.getResources().getString(2131886344)));
        }
    }
}
