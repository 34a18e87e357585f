/*
 * Holds a recycler view, a refresh layout and an empty-state view for a search result list, along
 * with bindable view-model and activity fields. A subclass supplies the views it has found, and
 * the constructor stores each one in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.forum.presentation.view.discovery.SearchUserListActivity;
import cn.dratero.forum.presentation.viewmodel.discovery.SearchViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SearchUserListBinding extends ViewDataBinding {

    // variables
    @Bindable
    public SearchViewModel viewModel;
    @Bindable
    public SearchUserListActivity activity;

    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final View emptyView;
    /**
     * The arguments are assigned as given, without null checks, and localFieldCount is passed on
     * to ViewDataBinding unchanged.
     */
    public SearchUserListBinding(Object bindingComponent, View root, int localFieldCount
            , final RecyclerView recyclerView
            , final SmartRefreshLayout refreshLayout
            , final View emptyView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
    }
}
