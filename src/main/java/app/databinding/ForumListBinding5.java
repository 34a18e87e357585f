/*
 * Concrete binding whose root LinearLayout holds two plain views and a RecyclerView, with one
 * variable, a ForumListVM. The constructor maps four views, passes three to ForumListBinding4, and
 * requests a full bind through invalidateAll. setViewModel marks bit 0x1 and invalidateAll sets
 * bit 0x2 in mDirtyFlags, both under the object's lock. executeBindings resets the flags to 0,
 * which makes hasPendingBindings return false.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ForumListBinding5 extends ForumListBinding4 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ForumListBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 views found by tag. Index 0 is the root LinearLayout, and 1 to 3
        // go to the parent as View, View and RecyclerView. No included layouts or id-only views
        // are mapped because both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ForumListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removing the lookup tags after mapping and tagging the root with this binding lets the
        // binding be found from its view.
        this.mboundView0.setTag(null);
        this.headerView.setTag(null);
        this.footerView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, so a pending 0x1 from setViewModel is replaced by 0x2, not
                // combined with it.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 16 matches. Other ids leave the binding unchanged and return false, and a wrong
        // type fails at the cast with ClassCastException.
        if (16 == variableId) {
            setViewModel((cn.dratero.community.view.topic.ForumListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.dratero.community.view.topic.ForumListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 16, the same id setVariable accepts, then asks for a rebind. A null view model
        // is stored as is.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
