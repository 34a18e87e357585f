/*
 * Holds a recycler view, a refresh layout and an empty-state view for a list screen, along with
 * bindable view-model and activity fields. A subclass passes in the views it has already found,
 * and the constructor stores each one once in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.forum.presentation.view.mine.MyFollowOrFansListActivity;
import cn.dratero.forum.presentation.viewmodel.mine.MyFollowOrFansViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MyFollowOrFansBinding extends ViewDataBinding {

    // variables
    @Bindable
    public MyFollowOrFansViewModel viewModel;
    /**
     * Holds the host activity, so the binding can refer to it; nothing here assigns it.
     */
    @Bindable
    public MyFollowOrFansListActivity activity;

    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final View emptyView;
    /**
     * The views are stored as passed, with no null check, so the caller must supply existing
     * views. localFieldCount is forwarded to ViewDataBinding.
     */
    public MyFollowOrFansBinding(Object bindingComponent, View root, int localFieldCount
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
