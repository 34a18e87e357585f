/*
 * Holds the list view and pull-to-refresh container of a screen, fixed at construction, plus a
 * bindable view-model slot that a concrete subclass fills and binds against.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.mine.view.CollectShowVM;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CollectShowBinding extends ViewDataBinding {
    /**
     * Public and mutable, and null until something assigns it.
     */
    @Bindable
    public CollectShowVM mViewModel;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public CollectShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
