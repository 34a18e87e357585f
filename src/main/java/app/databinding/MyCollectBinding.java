/*
 * Binds a collection screen made of a tab layout, a pager and an included title bar. The nested
 * TitleBarBinding is registered as a contained binding, so invalidation, pending-binding checks,
 * lifecycle owner and execution are all forwarded to it. A change reported by the child arrives
 * through onFieldChange as local field 0 and marks this binding dirty. The view model is stored
 * but no expression here reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.dratero.base.ui.NoneScrollViewPager;
import cn.dratero.mine.view.MyCollectVM;

import com.google.android.material.tabs.TabLayout;

public class MyCollectBinding extends FragmentMyCollectBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots. The root (slot 0) includes a title_bar_layout whose binding goes into slot
        // 1, identified by the layout resource id given.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_layout"},
            new int[] {1},
            new int[] {2131559056});
        sViewsWithIds = new SparseIntArray();
        // The tab layout and pager have no tags, so they fill slots 2 and 3 by id.
        sViewsWithIds.put(2131363070, 2);
        sViewsWithIds.put(2131363444, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public MyCollectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MyCollectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included title bar binding is watched as local field 0.
        super(bindingComponent, root, 1
            , (TabLayout) bindings[2]
            , (TitleBarBinding) bindings[1]
            , (NoneScrollViewPager) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the child so that its changes reach onFieldChange and its lifecycle follows this
        // binding.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind here also refreshes the included title
        // bar.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable MyCollectVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding tied to the same lifecycle, so its LiveData observers start
        // and stop with this one.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((MyCollectVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar binding; any other id is ignored.
                return onChildChanged((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChildChanged(TitleBarBinding ChildView, int fieldId) {
        switch (fieldId) {
            // Field id 0 reports that the whole child changed, so bit 0x1 is set and the change is
            // accepted.
            case 0 : {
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
        // Runs the included binding's pending work after this binding's own flags are cleared.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
