/*
 * Abstract binding for a pull-to-refresh list that holds a RecyclerView inside a
 * SmartRefreshLayout. It also carries two bindable variables, a fragment and a list view model,
 * that a subclass can read when binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.image.BaseRefreshListFragment;

import cn.dratero.basekt.ui.BaseListViewModel;

public abstract class RefreshListBinding4 extends ViewDataBinding {
    @Bindable
    public BaseRefreshListFragment mListState;
    @Bindable
    public BaseListViewModel mListViewModel;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Stores the list and the refresh layout as passed.
     */
    public RefreshListBinding4(Object bindingComponent, View root,
        int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
