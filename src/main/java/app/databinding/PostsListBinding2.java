/*
 * Binds a posts list layout whose root is a refresh layout wrapping a recycler view, keeping a
 * view model reference that no bound expression reads. mapBindings fills two slots, the root
 * refresh layout in 0 and the recycler view in 1, and both go to the parent. setViewModel stores
 * id 16's value without marking anything dirty. invalidateAll sets bit 0x2, and executeBindings
 * only clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PostsListBinding2 extends PostsListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler view needs an id entry here; the root is slot 0.
        sViewsWithIds.put(cn.dratero.forum.R.id.recyclerview, 1);
    }
    // dirty flag
    public  long dirtyFlags = -1;

    public PostsListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public PostsListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        // refreshLayout is the root view from slot 0, set by the parent constructor.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-null value of another type throws ClassCastException at this cast.
        if (16 == variableId) {
            setViewModel((cn.dratero.community.view.topic.PostsListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.dratero.community.view.topic.PostsListVM ViewModel) {
        // Stores the reference only; no dirty bit or rebind request follows.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets to zero, so hasPendingBindings reports false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }
}
