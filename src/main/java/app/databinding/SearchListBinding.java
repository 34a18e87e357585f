/*
 * Binds a search screen that includes a title bar layout as a child binding. This binding sets no
 * views of its own, so its work is keeping that child in step. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass the call on to headerBinding. A change reported
 * by the child sets bit 0x1 here through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchListBinding extends ForumListBinding3  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 8 slots. The title bar layout is included inside slot 0, and its
        // binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_layout"},
            new int[] {2},
            new int[] {2131559056});
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 and 3 to 7. The constructor casts each slot to the type the
        // superclass expects.
        sViewsWithIds.put(2131363451, 1);
        sViewsWithIds.put(2131362181, 3);
        sViewsWithIds.put(2131363014, 4);
        sViewsWithIds.put(2131362854, 5);
        sViewsWithIds.put(2131363013, 6);
        sViewsWithIds.put(2131362848, 7);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public SearchListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public SearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields. The one field is the header binding, which
        // onFieldChange sees as local field 0.
        super(bindingComponent, root, 1
            , (EditText) bindings[3]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[6]
            , (SmartRefreshLayout) bindings[4]
            , (TitleBarBinding) bindings[2]
            , (View) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the header as a child sends its changes back through onFieldChange.
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind here also redraws the title bar.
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
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarLayout((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBarLayout(TitleBarBinding headerBinding, int fieldId) {
        // For field id 0 this sets bit 0x1 and returns true, and that true return is what makes
        // data binding request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is handed to the title bar so that any LiveData it binds is observed with the
        // same lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because no view here depends on them.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings now, as part of this pass.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }
    // bit 0: headerBinding, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
