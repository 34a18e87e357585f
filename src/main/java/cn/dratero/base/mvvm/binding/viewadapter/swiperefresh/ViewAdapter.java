/*
 * Forwards the pull-to-refresh gesture of a SwipeRefreshLayout to a bound dispatcher by calling
 * its runAction.
 */
package cn.dratero.base.mvvm.binding.viewadapter.swiperefresh;

import androidx.databinding.BindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.mvvm.ConditionalDispatcher;

/**
 * SwipeRefreshLayout的DataBinding数据绑定
 */
public class ViewAdapter {

    @BindingAdapter(value = "onRefreshCommand")
    public static void onRefreshCommand(SwipeRefreshLayout swipeRefreshLayout, final ConditionalDispatcher onRefreshCommand) {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The dispatcher can be null when the binding yields null. The gesture then does
                // nothing here, and this code does not clear the refreshing indicator.
                if (onRefreshCommand != null) {
                    onRefreshCommand.runAction();
                }
            }
        });
    }
}
