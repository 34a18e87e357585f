/*
 * Click handler for a menu item that opens the web view's current page in an external browser,
 * with the page URL's "mobile" query parameter set to "2". It logs a statistics event first, then
 * returns silently if the activity or the web view has already been collected.
 */
package app.viewthread.menu;

import android.app.Activity;
import android.view.View;

import cn.dratero.base.util.IntentUtil;
import cn.dratero.base.util.StatisticsUtils;
import cn.dratero.base.util.UriUtil;

import com.tencent.smtt.sdk.WebView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class OpenInBrowserAction implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Held weakly so this listener does not keep the activity or the web view alive.
     */
    public WeakReference<Activity> activityRef;
    public WeakReference<WebView> webViewRef;

    public OpenInBrowserAction(Activity activity, WebView webView) {
        this.activityRef = new WeakReference<>(activity);
        this.webViewRef = new WeakReference<>(webView);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
        HashMap<String, String> map = new HashMap<>();
        map.put("source", "浏览器打开");
        StatisticsUtils.buryPoint("click_app_colg_Thread_ShareBtn", map);
        if (activityRef.get() == null || webViewRef.get() == null) {
            return;
        }
        IntentUtil.openBrowser(activityRef.get(), UriUtil.replaceQueryParam(webViewRef.get().getUrl(), "mobile", "2"));
    }


}
