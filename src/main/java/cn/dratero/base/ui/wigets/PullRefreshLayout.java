package cn.dratero.base.ui.wigets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh around a list, plus load-more when the list is scrolled to its last item.
 * Load-more fires once per page: onRefreshComplete ends both a refresh and a load-more, as does
 * setLoadMore, which a page that came back calls, and it fires only while isLoadMore is true.
 */
public class PullRefreshLayout extends SwipeRefreshLayout {

    public interface OnRefreshListener {
        void onRefresh(PullRefreshLayout refreshLayout);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(PullRefreshLayout refreshLayout);
    }

    private OnRefreshListener refreshListener;

    private OnLoadMoreListener loadMoreListener;

    private RecyclerView recyclerView;

    private boolean loadMore = true;

    private boolean loadingMore;

    public PullRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public PullRefreshLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(() -> {
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        });
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void enableLoadMore(RecyclerView recyclerView, OnLoadMoreListener listener) {
        this.recyclerView = recyclerView;
        this.loadMoreListener = listener;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (dy > 0 && isAtLastItem(view)) {
                    startLoadMore();
                }
            }
        });
    }

    public boolean isAtLastItem(RecyclerView view) {
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager) || view.getAdapter() == null) {
            return !view.canScrollVertically(1);
        }
        return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition()
                >= view.getAdapter().getItemCount() - 1;
    }

    public void startLoadMore() {
        if (loadMore && !loadingMore && !isRefreshing() && loadMoreListener != null) {
            loadingMore = true;
            loadMoreListener.onLoadMore(this);
        }
    }

    public void onRefreshComplete() {
        setRefreshing(false);
        loadingMore = false;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
        loadingMore = false;
    }

    /**
     * Back to the top of the list and a fresh load, as after a pull, with load-more on again.
     */
    public void resetPosition() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        loadMore = true;
        loadingMore = false;
        setRefreshing(true);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }
}
