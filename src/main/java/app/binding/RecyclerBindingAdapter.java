package app.binding;

import android.view.ViewParent;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class RecyclerBindingAdapter {
    @BindingAdapter("onRefresh")
    public static void bindRefresh(SmartRefreshLayout refreshLayout, OnRefreshListener onRefresh) {
        refreshLayout.setOnRefreshListener(onRefresh);
    }

    /**
     * Sets the adapter once and hands it the load-more listener, which it calls when the list is
     * scrolled to its end.
     */
    @BindingAdapter(value = {"adapter", "onLoadMore"}, requireAll = false)
    public static void setAdapterAndLoadMore(RecyclerView recyclerView, BaseQuickAdapter adapter,
                                             BaseQuickAdapter.RequestLoadMoreListener onLoadMore) {
        if (adapter == null) {
            return;
        }
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
        if (onLoadMore != null) {
            adapter.setOnLoadMoreListener(onLoadMore, recyclerView);
        }
    }

    /**
     * Here loading more is the refresh layout's footer gesture: the listener goes to the
     * SmartRefreshLayout that holds the list.
     */
    @BindingAdapter(value = {"adapter", "onLoadMore"}, requireAll = false)
    public static void setAdapterAndLoadMore(RecyclerView recyclerView, RecyclerView.Adapter adapter,
                                             OnLoadMoreListener onLoadMore) {
        if (adapter != null && recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
        ViewParent parent = recyclerView.getParent();
        if (onLoadMore != null && parent instanceof SmartRefreshLayout) {
            ((SmartRefreshLayout) parent).setOnLoadMoreListener(onLoadMore);
        }
    }
}
