/*
 * Handles the only-author or show-all menu item. After logging an analytics event it reads the
 * clicked item's text resource to decide whether to filter the web view's posts down to the thread
 * author or clear that filter.
 */
package app.viewthread.menu;

import android.text.TextUtils;
import android.view.View;

import cn.dratero.base.util.StatisticsUtils;
import cn.dratero.community.view.viewthread.ViewThreadVM;

import com.tencent.smtt.sdk.WebView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;

import app.forum.topic.WebViewUtils;

/**
 * 只看楼主点击监听
 */
public class OnlyAuthorClickListener implements BaseQuickAdapter.OnItemClickListener {
    public WebView webView;
    public ViewThreadVM viewModel;

    public OnlyAuthorClickListener(WebView webView,
                                   ViewThreadVM viewModel) {
        this.webView = webView;
        this.viewModel = viewModel;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view,
                            int index) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("source", "只看楼主");
        StatisticsUtils.buryPoint("click_app_colg_Thread_More_Type", hashMap);
        // The event is logged before these guards, so clicks with no web view or no known author
        // id are still counted but change nothing.
        if (webView == null) return;
        // 查看该人帖子
        if (TextUtils.isEmpty(viewModel.authorId.getValue())) return;
        // The item's label, not its index, picks the action, so one listener serves both label
        // states; any other label clears the filter.
        ThreadMoreMenu2.MenuItem menuItem = (ThreadMoreMenu2.MenuItem) adapter.getItem(index);
        if (R.string.view_only_author == menuItem.getTextRes()) {
            // 只看楼主
            WebViewUtils.filterByAuthor(webView, viewModel.authorId.getValue());
        } else {
            // 查看全部
            WebViewUtils.clearAuthorFilter(webView);
        }

    }
}
