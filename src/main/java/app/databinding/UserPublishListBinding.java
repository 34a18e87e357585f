/*
 * Abstract binding for a refreshable list of a user's published items. It holds the RecyclerView,
 * its SmartRefreshLayout and a bindable UserPublishVM for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.mine.view.UserPublishVM;

public abstract class UserPublishListBinding extends ViewDataBinding {
    @Bindable
    public UserPublishVM mPublishViewModel;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Stores the list and refresh layout as passed after the base constructor runs.
     */
    public UserPublishListBinding(Object bindingComponent, View root,
        int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
