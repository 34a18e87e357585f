/*
 * Drives a list screen from a BaseList response by swapping placeholder views into a
 * BaseQuickAdapter's empty slot and ending the RefreshLayout's refresh. It does this by overriding
 * the superclass's isEmpty, onEmpty and showData hooks. A loading placeholder goes in at
 * construction. onEmpty then replaces it with a network-error, generic error or empty view, chosen
 * by the throwable, and showData resets it to the empty view. When a refresh layout exists, each
 * replacement view starts a new refresh on tap. An optional EmptyViewer is told about every empty
 * result as well.
 */
package app.http;

import android.view.View;

import app.community.view.PlaceholderViews;
import app.exception.ResourceException;

import cn.dratero.base.entity.BaseList;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.util.EmptyUtils;
import cn.dratero.base.util.SimpleToast;
import com.blankj.utilcode.util.Utils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ListResponseCallback<T> extends AbstractResponseCallback<BaseList<T>> {

    private RefreshLayout refreshLayout;

    private BaseQuickAdapter adapter;

    /**
     * The second constructor can replace this default and calls it at once when an adapter is
     * given, so it must not be null then.
     */
    private EmptyViewCreator viewCreator = new DefaultEmptyViewCreator();

    private EmptyViewer<BaseList<T>> emptyViewer;

    public ListResponseCallback(RefreshLayout refreshLayout, BaseQuickAdapter adapter) {
        this.adapter = adapter;
        this.refreshLayout = refreshLayout;
        if (adapter != null) {
            adapter.setEmptyView(viewCreator.createLoadingView());
        }
    }

    public ListResponseCallback(RefreshLayout refreshLayout, BaseQuickAdapter adapter,
                                EmptyViewCreator viewCreator) {
        this.refreshLayout = refreshLayout;
        this.adapter = adapter;
        this.viewCreator = viewCreator;
        if (adapter != null) {
            adapter.setEmptyView(viewCreator.createLoadingView());
        }
    }

    /**
     * This form sets no adapter, so no placeholder views are shown and empty results only reach
     * emptyViewer.
     */
    public ListResponseCallback(EmptyViewer<BaseList<T>> emptyViewer, RefreshLayout refreshLayout) {
        this.emptyViewer = emptyViewer;
        this.refreshLayout = refreshLayout;
    }

    /**
     * With nothing set, onEmpty, showData and onComplete have no effect, while onThrowable still
     * toasts.
     */
    public ListResponseCallback() {
    }

    @Override
    public boolean isEmpty(BaseResponse<BaseList<T>> response, Throwable t) {
        // Emptiness is judged only from the response by EmptyUtils, and the throwable is not
        // consulted here.
        return EmptyUtils.isBaseResponseListEmpty(response);
    }

    @Override
    public void onEmpty(BaseResponse<BaseList<T>> response, Throwable t) {
        if (emptyViewer != null) {
            emptyViewer.handleEmpty(t, response);
        }
        if (adapter != null && viewCreator != null) {
            // A ResourceException gets the network-error view and any other throwable the generic
            // error view. No throwable means the list was simply empty.
            if (t != null) {
                View view;
                if (t instanceof ResourceException) {
                    view = viewCreator.createNetworkErrorView();
                    if (refreshLayout != null) {
                        // Tapping the placeholder calls autoRefresh on the layout, restarting the
                        // refresh.
                        view.setOnClickListener(v -> refreshLayout.autoRefresh());
                    }
                    adapter.setEmptyView(view);
                } else {
                    view = viewCreator.createErrorView();
                    if (refreshLayout != null) {
                        view.setOnClickListener(v -> refreshLayout.autoRefresh());
                    }
                    adapter.setEmptyView(view);
                }
            } else {
                View view = viewCreator.createEmptyView();
                if (refreshLayout != null) {
                    view.setOnClickListener(v -> refreshLayout.autoRefresh());
                }
                adapter.setEmptyView(view);
            }
        }
    }

    @Override
    public void onThrowable(Throwable t, BaseResponse<BaseList<T>> response) {
        // The superclass handling runs first, then the message is toasted for any non-null
        // throwable.
        super.onThrowable(t, response);
        if (t != null) {
            SimpleToast.showShort(t.getMessage());
        }
    }

    @Override
    public void showData(BaseResponse<BaseList<T>> response) {
        if (adapter != null) {
            // Once data has arrived the slot holds the empty view, so a list that later becomes
            // empty shows it instead of the loading view.
            adapter.setEmptyView(viewCreator.createEmptyView());
        }
    }

    @Override
    public void onComplete() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    public interface EmptyViewer<T> {

        void handleEmpty(Throwable t, BaseResponse<T> response);
    }

    public interface EmptyViewCreator {

        View createEmptyView();

        View createErrorView();

        View createLoadingView();

        View createNetworkErrorView();
    }

    /**
     * Builds each placeholder with the application context from Utils.getApp().
     */
    public static class DefaultEmptyViewCreator implements ListResponseCallback.EmptyViewCreator {

        @Override
        public View createEmptyView() {
            return PlaceholderViews.createEmptyView(Utils.getApp());
        }

        @Override
        public View createErrorView() {
            return PlaceholderViews.createErrorView(Utils.getApp());
        }

        @Override
        public View createLoadingView() {
            return PlaceholderViews.createLoadingView(Utils.getApp());
        }

        @Override
        public View createNetworkErrorView() {
            return PlaceholderViews.createNetworkErrorView(Utils.getApp());
        }
    }
}
