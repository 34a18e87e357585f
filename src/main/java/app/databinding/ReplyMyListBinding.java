/*
 * Binds a layout with a RecyclerView and a SmartRefreshLayout, and exposes a
 * ReplyMyResponseViewModel variable for it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.forum.presentation.viewmodel.mine.ReplyMyResponseViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ReplyMyListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * SmartRefreshLayout is the third-party pull-to-refresh container, so refresh and load-more
     * state is driven through its API.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    public ReplyMyResponseViewModel vm;

    public ReplyMyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
