/*
 * Binds a layout that includes title_bar_layout as a nested TitleBarBinding in slot 1, next to a
 * refresh layout and a recycler view. It binds no expressions of its own. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on to the nested
 * binding, so the title bar stays in step with this one. Bit 0x4 marks a full invalidate and 0x1 a
 * change reported by the nested binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class MedalBinding2 extends MedalBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots, matching the bindings array; the include under the root (index 0) fills slot
        // 1 with the given layout resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"title_bar_layout"},
            new int[] {1},
            new int[] {2131559056});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363013, 2);
        sViewsWithIds.put(2131362848, 3);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public MedalBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public MedalBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0 is the nested title bar, routed by case 0 of onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
                , (TitleBarBinding) bindings[1]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the nested binding to this one, so its rebind requests run through this binding.
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or the nested one still has work.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((cn.dratero.mine.view.MedalVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.dratero.mine.view.MedalVM ViewModel) {
        // Only stores the view model; executeBindings reads no variable, so nothing is marked
        // dirty.
        this.viewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarLayoutChanged((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleBarLayoutChanged(TitleBarBinding TitleBarLayout, int fieldId) {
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
        // No views of its own are bound; the pass only runs the nested binding.
        executeBindingsOn(headerBinding);
    }
}
