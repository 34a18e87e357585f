/*
 * Binds a praise list screen so that its recycler view gets a linear layout manager and the
 * adapter of a list fragment. setListViewModel stores the fragment in item, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x4. executeBindings copies and clears
 * dirtyFlags under the lock. When either bit is set, it reads the fragment's adapter and passes
 * it, with a layout manager, to initRecyclerview. setPraiseViewModel stores a view model without
 * marking anything dirty.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MyPraiseBinding2 extends MyPraiseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1, the recycler view, has no entry here, yet the constructor still takes it from
        // the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.dratero.forum.R.id.list, 2);
        sViewsWithIds.put(cn.dratero.forum.R.id.emptyView, 3);
        sViewsWithIds.put(cn.dratero.forum.R.id.cleanIcon, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    // dirty flag
    public  long dirtyFlags = -1;

    public MyPraiseBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MyPraiseBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The recycler view comes from slot 1, and the refresh layout from slot 2, the list id's
        // slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This is the view that receives the adapter in executeBindings.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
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
        // Id 15 takes the fragment and id 16 the view model; other ids return false.
        if (15 == variableId) {
            setListViewModel((app.mine.MyPraiseFragment) variable);
        }
        else if (16 == variableId) {
            setPraiseViewModel((cn.dratero.forum.presentation.viewmodel.mine.MyPraiseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListViewModel(@Nullable app.mine.MyPraiseFragment ListViewModel) {
        this.item = ListViewModel;
        synchronized(this) {
            // The OR keeps a pending 0x4; both bits lie inside mask 0x5.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setPraiseViewModel(@Nullable cn.dratero.forum.presentation.viewmodel.mine.MyPraiseViewModel PraiseViewModel) {
        this.viewModel = PraiseViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.chad.library.adapter.base.BaseQuickAdapter listViewModelGetAdapter = null;
        // The field holds the fragment but is read through its base list-fragment type, which
        // supplies getAdapter.
        app.image.BaseRefreshListFragment listViewModel = item;

        // Mask 0x5 is 0x1 | 0x4: a new fragment or an invalidate-all. For example, after
        // setListViewModel alone dirtyFlags is 0x1, and 0x1 & 0x5 is 1, so the adapter is read.
        if ((dirtyFlags & 0x5L) != 0) {

                    if (listViewModel != null) {
                        // read listViewModel.getAdapter()
                        listViewModelGetAdapter = listViewModel.getAdapter();
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null fragment passes a null adapter, and the layout manager factory is called
            // again on each pass that reaches this block.
            cn.dratero.basekt.ui.BindingAdapterKt.initRecyclerview(this.recyclerView, cn.dratero.basekt.ui.LayoutManagers.linearLayoutManager(), listViewModelGetAdapter);
        }
    }
}
