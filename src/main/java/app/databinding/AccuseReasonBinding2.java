/*
 * Binds an accuse-reason layout whose root LinearLayout includes a title bar as a nested
 * TitleBarBinding, accuseContainer, next to a list, a refresh layout and a RecyclerView. It has no
 * expressions of its own: executeBindings clears the flags and runs the include, while
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach accuseContainer so both stay
 * in step. The include is observed as local field 0, so its changes arrive in onFieldChange and
 * set bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import cn.dratero.forum.BR;

public class AccuseReasonBinding2 extends AccuseReasonBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Five slots in all; slot 0, the root, includes title_bar_layout, whose binding goes to
        // slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, 
            new String[] {"title_bar_layout"},
            new int[] {2},
            new int[] {R.layout.title_bar_layout});
        viewIdMap = new SparseIntArray();
        // Slots here must match the casts in the three-argument constructor: report_list 1,
        // refresh_layout 3, forum_list 4.
        viewIdMap.put(R.id.report_list, 1);
        viewIdMap.put(R.id.refresh_layout, 3);
        viewIdMap.put(R.id.forum_list, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public AccuseReasonBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    public AccuseReasonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the observed include; arguments follow the superclass
        // parameter order, not slot order.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (TitleBarBinding) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.accuseContainer);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 0x4 replaces any bits already pending.
                mDirtyFlags = 0x4L;
        }
        accuseContainer.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (accuseContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted, cast to AccuseReasonVM; other ids return false.
        if (16 == variableId) {
            setViewModel((cn.dratero.mine.view.AccuseReasonVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.dratero.mine.view.AccuseReasonVM ViewModel) {
        // Stores the reference only; no dirty bit or rebind follows.
        this.vm = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        accuseContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only the BR._all id sets bit 0x1 and returns true; other ids report no change.
     */
    public final boolean onTitleBarChanged(TitleBarBinding accuseContainer, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing local to evaluate, so the pass only runs the include's bindings.
        executeBindingsOn(accuseContainer);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
