package app.community.view;

import android.annotation.SuppressLint;
import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.just.agentweb.AgentWebConfig;
import com.tencent.smtt.sdk.WebSettings;

/**
 * The settings every forum web page gets: the same block WebViewPool.createWebView applies to the
 * views it makes (JavaScript, storage, caches under the web cache path, and the app tag at the end
 * of the user agent).
 */
public class WebSettingsHelper {

    @SuppressLint("SetJavaScriptEnabled")
    public static void configure(Context context, WebSettings settings) {
        // 兼容模式：允许图片等被动混合内容，阻止脚本等主动混合内容
        settings.setMixedContentMode(2);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setTextZoom(100);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setNeedInitialFocus(true);
        settings.setAppCacheMaxSize(1024 * 1024 * 256);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        String cachePath = AgentWebConfig.getCachePath(context);
        settings.setGeolocationDatabasePath(cachePath);
        settings.setDatabasePath(cachePath);
        settings.setAppCachePath(cachePath);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        // The default user agent is read first so the app tag is added as a suffix.
        settings.setUserAgent(settings.getUserAgentString() + " Colgapp/" + AppUtils.getAppVersionName());
    }
}
