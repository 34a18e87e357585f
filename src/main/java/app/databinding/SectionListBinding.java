/*
 * Binds a RelativeLayout root holding a RecyclerView and a SmartRefreshLayout, and fills the list
 * from a fragment's adapter. setVariable accepts two ids. Id 15 sends the fragment to
 * setPostListViewModel, which stores it in mClickHandler, sets bit 0x1 and requests a rebind. Id
 * 16 only stores the section view model. executeBindings reads mClickHandler, takes its adapter
 * and passes it, with a linear layout manager, to initRecyclerview.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.image.BaseRefreshListFragment;
import cn.dratero.forum.R;

public class SectionListBinding extends FragmentSectionBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Only smartRefreshLayout is found by id, in slot 2. The RecyclerView in slot 1 and the root
     * in slot 0 are found by their tags.
     */
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.smartRefreshLayout, 2);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public long dirtyFlags = -1L;
    public SectionListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    public SectionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both views found by tag have their tags cleared here, while the refresh layout, found by
        // id, needs none.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit and one of the two bits executeBindings checks.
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
        if (15 == variableId) {
            setPostListViewModel((forum.ui.SectionThreadFragment) variable);
        }
        else if (16 == variableId) {
            setSectionViewModel((cn.dratero.forum.presentation.viewmodel.community.SectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPostListViewModel(@Nullable forum.ui.SectionThreadFragment PostListViewModel) {
        this.mClickHandler = PostListViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Only stores the section view model. No flag is set and executeBindings does not read it, so
     * this call alone brings no rebind.
     */
    public void setSectionViewModel(@Nullable cn.dratero.forum.presentation.viewmodel.community.SectionViewModel SectionViewModel) {
        this.mViewModel = SectionViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseRefreshListFragment postListViewModel = mClickHandler;
        BaseQuickAdapter postListViewModelAdapter = null;

        // Mask 0x5 joins bit 0x1 from setPostListViewModel and the full-rebind bit 0x4. Example:
        // after the constructor the flags are 0x4, and 0x4 & 0x5 is nonzero. The list is therefore
        // set up even with no fragment bound, using a null adapter.
        if ((dirtyFlags & 0x5L) != 0) {
                if (postListViewModel != null) {
                    postListViewModelAdapter = postListViewModel.getAdapter();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            cn.dratero.basekt.ui.BindingAdapterKt.initRecyclerview(this.recyclerView, cn.dratero.basekt.ui.LayoutManagers.linearLayoutManager(), postListViewModelAdapter);
        }
    }
}
