/*
 * Wires a RecyclerView, its BaseQuickAdapter and a SmartRefreshLayout to a ListDataLoader.
 * Pull-to-refresh calls load(true). The adapter's load-more calls loadMore() and passes the result
 * to a LoadMoreResponseCallback. The loader's main LiveData is observed by a ListResponseCallback
 * that replaces the adapter's data and ends the refresh. The overloads differ in whether a caller
 * callback replaces that default one, which divider is added, whether an empty response clears the
 * list, and whether a first load(false) is started. Every observer is bound to the given
 * LifecycleOwner, so calling one of these twice on the same loader registers a second observer.
 */
package cn.dratero.base.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.base.R;
import cn.dratero.base.entity.BaseList;
import cn.dratero.base.http.BaseResponse;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.http.ListResponseCallback;
import app.http.LoadMoreResponseCallback;
import app.http.ResponseCallbackObserver;

/**
 * 描述: recyclerview和 SmartRefreshLayout 自动适配
 */
public class RecyclerViewHelper {

    /**
     * RecyclerView 适配 SmartRefreshLayout
     * 约定: <br>
     * 1. BaseResponse 类的下拉刷新返回带有List<T>的 BaseList<T>作为返回对象 <br>
     * 2. BaseResponse 类的上拉返回带有List<T>的 BaseList<T>作为返回对象<br>
     */
    public static <T, D extends com.chad.library.adapter.base.BaseQuickAdapter<T, com.chad.library.adapter.base.BaseViewHolder>> void initRecyclerView(Context context,
        @NonNull LifecycleOwner owner, ListResponseCallback<T> responseCallback, SmartRefreshLayout smartRefreshLayout,
        RecyclerView recyclerView, D adapter,
        ListDataLoader<T> function) {
        // Each refresh gesture calls load(true). The result arrives through the LiveData observed
        // below, not through this listener, and in the default callback finishRefresh ends the
        // refresh animation.
        smartRefreshLayout.setOnRefreshListener(refreshHost -> {
            function.load(true);
        });
        // loadMore() is called again on each trigger, and its LiveData is observed with a new
        // LoadMoreResponseCallback that feeds the adapter. The RecyclerView is handed to the
        // adapter along with the listener.
        adapter.setOnLoadMoreListener(() -> {
            function.loadMore()
                .observe(owner,new ResponseCallbackObserver<>(new LoadMoreResponseCallback<>(adapter)));
        }, recyclerView);
        // This overload adds no divider, only a vertical LinearLayoutManager.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // A null responseCallback selects the default callback. Otherwise the caller's callback
        // alone handles the loader's responses, and the adapter update in the default callback is
        // not applied.
        if (responseCallback == null) {
            function.getMutableData().observe(owner,new ResponseCallbackObserver<>(new ListResponseCallback<T>(smartRefreshLayout,adapter) {

                @Override
                public void showData(BaseResponse<BaseList<T>> baseResponse) {
                    super.showData(baseResponse);
                    // showData replaces the whole list with the response's list rather than
                    // appending, since later pages come through the load-more path.
                    adapter.setNewData(baseResponse.getData().getList());
                    smartRefreshLayout.finishRefresh();
                }

                @Override
                public void onEmpty(BaseResponse<BaseList<T>> response, Throwable e) {
                    // onEmpty only defers to the base class, so the list already shown stays in
                    // the adapter.
                    super.onEmpty(response, e);
                }
            }));
        }else {
            function.getMutableData().observe(owner,new ResponseCallbackObserver<>(responseCallback));
        }
        // The first load runs last, after the listeners, adapter and observer are in place, with
        // false where the refresh gesture passes true.
        function.load(false);
    }

    public static <T, D extends com.chad.library.adapter.base.BaseQuickAdapter<T, com.chad.library.adapter.base.BaseViewHolder>> void initRecyclerViewUtil(Context context,
                                                                                          @NonNull LifecycleOwner owner, SmartRefreshLayout smartRefreshLayout,
                                                                                          RecyclerView recyclerView, D adapter,
                                                                                          ListDataLoader<T> function) {
        // Delegates with allowEmptyToGone false, so an empty response leaves the current list
        // shown.
        initRecyclerViewUtil(context,owner,smartRefreshLayout, recyclerView,  adapter,
                function,false);
    }

    /**
     * Same wiring as the callback-taking overload with the default divider, except that it never
     * calls load. No data arrives until the caller loads or the user pulls to refresh.
     */
    public static <T, D extends com.chad.library.adapter.base.BaseQuickAdapter<T, com.chad.library.adapter.base.BaseViewHolder>> void reInitRecyclerViewUtil(Context context,
                                                                                          @NonNull LifecycleOwner owner,
                                                                                          ListResponseCallback<T> responseCallback,
                                                                                          SmartRefreshLayout smartRefreshLayout,
                                                                                          RecyclerView recyclerView, D adapter,
                                                                                          ListDataLoader<T> function) {
        smartRefreshLayout.setOnRefreshListener(refreshHost -> {
            function.load(true);
        });
        adapter.setOnLoadMoreListener(() -> {
            function.loadMore()
                    .observe(owner,new ResponseCallbackObserver<>(new LoadMoreResponseCallback<>(adapter)));
        }, recyclerView);
        // Builds the vertical divider from R.drawable.rv_item_divider. addItemDecoration adds
        // another decoration on each call, so running this again on the same RecyclerView draws
        // the divider twice.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.rv_item_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        if (responseCallback == null) {
            function.getMutableData().observe(owner,new ResponseCallbackObserver<>(new ListResponseCallback<T>(smartRefreshLayout,adapter) {

                @Override
                public void showData(BaseResponse<BaseList<T>> baseResponse) {
                    super.showData(baseResponse);
                    adapter.setNewData(baseResponse.getData().getList());
                    smartRefreshLayout.finishRefresh();
                }

                @Override
                public void onEmpty(BaseResponse<BaseList<T>> response, Throwable e) {
                    super.onEmpty(response, e);
                }
            }));
        }else {
            function.getMutableData().observe(owner,new ResponseCallbackObserver<>(responseCallback));
        }
    }

    /**
     * RecyclerView 适配 SmartRefreshLayout
     * 约定: <br>
     * 1. BaseResponse 类的下拉刷新返回带有List<T>的 BaseList<T>作为返回对象 <br>
     * 2. BaseResponse 类的上拉返回带有List<T>的 BaseList<T>作为返回对象<br>
     *
     * @param allowEmptyToGone 数据为空时是否清空列表
     */
    public static <T, D extends com.chad.library.adapter.base.BaseQuickAdapter<T, com.chad.library.adapter.base.BaseViewHolder>> void initRecyclerViewUtil(Context context,
             @NonNull LifecycleOwner owner, SmartRefreshLayout smartRefreshLayout,
             RecyclerView recyclerView, D adapter,
             ListDataLoader<T> function,boolean allowEmptyToGone) {
        // This overload always installs its own callback; it takes no caller callback.
        smartRefreshLayout.setOnRefreshListener(refreshHost -> {
            function.load(true);
        });
        adapter.setOnLoadMoreListener(() -> {
            function.loadMore()
                .observe(owner,new ResponseCallbackObserver<>(new LoadMoreResponseCallback<>(adapter)));
        }, recyclerView);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.rv_item_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        function.getMutableData().observe(owner,new ResponseCallbackObserver<>(new ListResponseCallback<T>(smartRefreshLayout,adapter) {

            @Override
            public void onEmpty(BaseResponse<BaseList<T>> response, Throwable e) {
                super.onEmpty(response, e);
                // With allowEmptyToGone true, an empty response clears the adapter and stops the
                // refresh animation here. With false, only the base handling runs and the previous
                // list stays.
                if (allowEmptyToGone){
                    adapter.setNewData(null);
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void showData(BaseResponse<BaseList<T>> baseResponse) {
                super.showData(baseResponse);
                adapter.setNewData(baseResponse.getData().getList());
                smartRefreshLayout.finishRefresh();
            }

        }));
        function.load(false);
    }

    //公共用
    public static <T, D extends com.chad.library.adapter.base.BaseQuickAdapter<T, com.chad.library.adapter.base.BaseViewHolder>> void initRecyclerViewUtil(Context context,
                                                                                          @NonNull LifecycleOwner owner, SmartRefreshLayout smartRefreshLayout,
                                                                                          RecyclerView recyclerView, D adapter,
                                                                                          ListDataLoader<T> function, DividerItemDecoration dividerItemDecoration) {
        // The caller supplies the divider, and null adds none. This and the first overload are the
        // two that can run without a divider.
        smartRefreshLayout.setOnRefreshListener(refreshHost -> {
            function.load(true);
        });
        adapter.setOnLoadMoreListener(() -> {
            function.loadMore()
                    .observe(owner,new ResponseCallbackObserver<>(new LoadMoreResponseCallback<>(adapter)));
        }, recyclerView);
        if (dividerItemDecoration != null){
            recyclerView.addItemDecoration(dividerItemDecoration);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        function.getMutableData().observe(owner,new ResponseCallbackObserver<>(new ListResponseCallback<T>(smartRefreshLayout,adapter) {

            @Override
            public void showData(BaseResponse<BaseList<T>> baseResponse) {
                super.showData(baseResponse);
                adapter.setNewData(baseResponse.getData().getList());
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onEmpty(BaseResponse<BaseList<T>> response, Throwable e) {
                super.onEmpty(response, e);
            }
        }));
        function.load(false);
    }

    //公共用
    public static <T, D extends com.chad.library.adapter.base.BaseQuickAdapter<T, com.chad.library.adapter.base.BaseViewHolder>> void initRecyclerViewUtil(Context context,
                                                                                          @NonNull LifecycleOwner owner, ListResponseCallback<T> responseCallback,SmartRefreshLayout smartRefreshLayout,
                                                                                          RecyclerView recyclerView, D adapter,
                                                                                          ListDataLoader<T> function) {
        // Same as the first overload apart from the default divider: a null responseCallback picks
        // the default callback, and load(false) starts the first load.
        smartRefreshLayout.setOnRefreshListener(refreshHost -> {
            function.load(true);
        });
        adapter.setOnLoadMoreListener(() -> {
            function.loadMore()
                    .observe(owner,new ResponseCallbackObserver<>(new LoadMoreResponseCallback<>(adapter)));
        }, recyclerView);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.rv_item_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        if (responseCallback == null) {
            function.getMutableData().observe(owner,new ResponseCallbackObserver<>(new ListResponseCallback<T>(smartRefreshLayout,adapter) {

                @Override
                public void showData(BaseResponse<BaseList<T>> baseResponse) {
                    super.showData(baseResponse);
                    adapter.setNewData(baseResponse.getData().getList());
                    smartRefreshLayout.finishRefresh();
                }

                @Override
                public void onEmpty(BaseResponse<BaseList<T>> response, Throwable e) {
                    super.onEmpty(response, e);
                }
            }));
        }else {
            function.getMutableData().observe(owner,new ResponseCallbackObserver<>(responseCallback));
        }
        function.load(false);
    }

}
