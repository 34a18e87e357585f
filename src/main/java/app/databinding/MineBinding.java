/*
 * Binds a layout with 25 mapped views: slot 0 is the root LinearLayout, and 24 views go to the
 * ItemNewSearchThread1Binding constructor. The one expression sets labelText to a middle dot
 * followed by a string resource. No variables exist, so that text never depends on data and is
 * rewritten only after a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MineBinding extends ItemNewSearchThread1Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Entries start at slot 2: slot 0 is the root and slot 1 is filled without this table,
        // from that view's binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362589, 2);
        sViewsWithIds.put(2131362483, 3);
        sViewsWithIds.put(2131362472, 4);
        sViewsWithIds.put(2131363175, 5);
        sViewsWithIds.put(2131363174, 6);
        sViewsWithIds.put(2131363176, 7);
        sViewsWithIds.put(2131362249, 8);
        sViewsWithIds.put(2131363265, 9);
        sViewsWithIds.put(2131362946, 10);
        sViewsWithIds.put(2131362925, 11);
        sViewsWithIds.put(2131362969, 12);
        sViewsWithIds.put(2131362611, 13);
        sViewsWithIds.put(2131362910, 14);
        sViewsWithIds.put(2131363211, 15);
        sViewsWithIds.put(2131362580, 16);
        sViewsWithIds.put(2131363267, 17);
        sViewsWithIds.put(2131362581, 18);
        sViewsWithIds.put(2131363171, 19);
        sViewsWithIds.put(2131362588, 20);
        sViewsWithIds.put(2131363248, 21);
        sViewsWithIds.put(2131362602, 22);
        sViewsWithIds.put(2131362248, 23);
        sViewsWithIds.put(2131363220, 24);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public MineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root, the one view found by tag, and the 23 listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public MineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.dratero.forum.presentation.view.FabulousView) bindings[23]
            , (cn.dratero.forum.presentation.view.FollowView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only thing that makes executeBindings write labelText; without it
                // the text would not be refreshed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set and the value is dropped.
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
        synchronized(this) {
            // Copying and clearing under the lock lets an invalidateAll that arrives during the
            // pass set the bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation sets this bit, so the text is written after invalidateAll and
        // left alone on other passes.
        if ((dirtyFlags & 0x1L) != 0) {
              // The string is read through labelText's own Resources, so it follows that view's
              // configuration; for resource text "abc" the label becomes "·abc".
              androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, "\u00b7" + this.labelText.getResources().getString(2131886344));
        }
    }
    /**
     * Starts with every bit set, but field initializers run right after super returns, so the
     * constructor's invalidateAll replaces this with 0x1 before any pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
