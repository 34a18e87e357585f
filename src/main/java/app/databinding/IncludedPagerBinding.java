/*
 * Binds a pager screen that includes a title bar layout as a child binding held in stats. The
 * parent forwards invalidation, pending checks, the lifecycle owner and each binding pass to
 * stats, so the included layout stays in step with it. A change reported by the title bar sets bit
 * 0x1 and invalidateAll sets 0x2. executeBindings clears both and runs the child's bindings
 * without binding any views of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludedPagerBinding extends DiscoverPagerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total. The root at index 0 includes one layout named title_bar_layout in
        // slot 2, and the last array gives that layout's resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"title_bar_layout"}
            , new int[] {2}
            , new int[] {2131559056});
        sViewsWithIds = new android.util.SparseIntArray();
        // These entries place views mapped by id in slots 1 and 3 to 8. Slot 2 is the included
        // title bar and slot 0 is the root.
        sViewsWithIds.put(2131363451, 1);
        sViewsWithIds.put(cn.dratero.forum.R.id.first_div, 3);
        sViewsWithIds.put(cn.dratero.forum.R.id.label_tab_btn, 4);
        sViewsWithIds.put(cn.dratero.forum.R.id.forum_tab_btn, 5);
        sViewsWithIds.put(cn.dratero.forum.R.id.group_tab_btn, 6);
        sViewsWithIds.put(cn.dratero.forum.R.id.group_div, 7);
        sViewsWithIds.put(cn.dratero.forum.R.id.community_pager, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    // runtime
    public long mDirtyFlags = -1L;

    public IncludedPagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public IncludedPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the title bar binding, whose
        // changes come through onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (TitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marking stats as a contained binding makes its rebind requests go through this binding
        // rather than being scheduled on their own.
        setContainedBinding(this.stats);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means a full rebind also redraws the title bar.
        stats.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work also counts, so a check for pending bindings covers the title
        // bar too.
        if (stats.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and returns true without storing anything.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same lifecycle owner, so its observers follow the parent's
        // lifecycle.
        stats.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        // Field id 0 is the change to the whole object. Only that id sets bit 0x1 and returns
        // true; other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child's bindings run on every pass, whatever bits were set.
        executeBindingsOn(stats);
    }
    /* flag mapping
        flag 0 (0x1L): stats
        flag 1 (0x2L): null
    flag mapping end*/
}
