/*
 * Binds a layout in which a refresh layout holds a recycler view, and keeps a view model reference
 * that no bound expression reads. Views are resolved into three slots (root, list, recyclerview)
 * and passed to the parent. invalidateAll sets bit 0x2 and requests a pass, and executeBindings
 * only clears the flags. setVariable accepts id 16 as the view model and stores it without marking
 * anything dirty.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CollectThumbsUpBinding2 extends CollectThumbsUpBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the list and recyclerview ids to slots 1 and 2; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.dratero.forum.R.id.list, 1);
        sViewsWithIds.put(cn.dratero.forum.R.id.recyclerview, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // dirty flag
    public  long dirtyFlags = -1;

    public CollectThumbsUpBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CollectThumbsUpBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the recycler view from slot 2 and the refresh layout from slot 1.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Only id 16 is accepted; a non-null value of another type throws ClassCastException at
        // this cast.
        if (16 == variableId) {
            setViewModel((cn.dratero.mine.view.CollectThumbsUpVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; no dirty bit or rebind follows, and executeBindings reads nothing
     * from it.
     */
    public void setViewModel(@Nullable cn.dratero.mine.view.CollectThumbsUpVM ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false until the next
            // invalidateAll.
            dirtyFlags = 0;
        }
    }
}
