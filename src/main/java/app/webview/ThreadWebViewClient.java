/*
 * Handles links clicked inside a thread page's WebView: forum thread links open a new
 * ViewThreadActivity, other forum links load in place, and non-forum links load in place with a
 * separate view shown. Both shouldOverrideUrlLoading variants first try the QQ login scheme, then
 * block schemes UriUtil does not support and pass the rest to overrideUrl. onPageStarted,
 * onReceivedError and onPageFinished share loadingUrls and failedUrls to decide whether a load
 * succeeded and publish the result through viewModel.isError. Unlike the forum client, it does not
 * notify the host activity.
 */
package app.webview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.RequiresApi;

import cn.dratero.base.entity.ThreadInfo;
import cn.dratero.base.util.MtaUtils;
import cn.dratero.base.util.NetworkUtils;
import cn.dratero.base.util.UriUtil;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import cn.dratero.community.view.viewthread.ViewThreadActivity;
import cn.dratero.community.view.viewthread.ViewThreadVM;
import cn.dratero.login.view.login.MobileLoginActivity;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import login.webqq.WebQQLoginManager;

import link.LinkHandler;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * 帖子页 WebView 客户端: 帖子链接交给 ViewThreadActivity 打开, 并记录页面加载失败
 */
public class ThreadWebViewClient extends WebViewClient {

    public WeakReference<Activity> activityRef;
    public ViewThreadVM viewModel;
    public Set<String> failedUrls = new HashSet<>();
    public Set<String> loadingUrls = new HashSet<>();
    /**
     * A view outside the WebView that overrideUrl hides for forum links and shows again for other
     * hosts; held weakly like the activity.
     */
    public WeakReference<View> viewRef;

    public ThreadWebViewClient(Activity activity, View view, ViewThreadVM viewModel) {
        activityRef = new WeakReference<>(activity);
        this.viewModel = viewModel;
        this.viewRef = new WeakReference<>(view);
    }


    public final void handleError(WebView view, int errorCode, String description, String failingUrl) {
        failedUrls.add(failingUrl);
        if (viewModel != null) {
            viewModel.isError.setValue(true);
        }
    }

    public final boolean overrideUrl(WebView view, Uri uri, Map<String, String> headers) {
        // 尝试解析并处理链接
        if (activityRef.get() != null && LinkHandler.handleLink(uri, activityRef.get())) {
            return true;
        }

        if (isForumUrl(uri)) {
            // Forum navigation hides the extra view before any routing happens.
            if (viewRef.get() != null && viewRef.get().getVisibility() == View.VISIBLE) {
                viewRef.get().setVisibility(View.GONE);
            }

            // 保留网络状态信息和省流量信息
            Uri modifiedUri = UriUtil.replaceUriQueryParam(uri.toString(), "network_status", NetworkUtils.getNetworkStatus());
            boolean isSaveFlow = SPUtils.getInstance().getBoolean("saveFlow", false);
            modifiedUri = UriUtil.replaceUriQueryParam(modifiedUri.toString(), "save_flow", isSaveFlow ? "1" : "0");

            // 需要登录时跳转到登录页
            if (handleLoginRedirect(view, modifiedUri)) {
                return true;
            }

            // 帖子链接交给 ViewThreadActivity 打开
            if (UriUtil.isThread(modifiedUri) && activityRef.get() != null) {
                // 未带 mobile=5 时补上该参数
                ThreadInfo.BaseThreadInfo threadInfo = new ThreadInfo.BaseThreadInfo();
                if (needsMobileParam(modifiedUri)) {
                    // The post URL always ends up with mobile=5, either added here or already
                    // present.
                    threadInfo.setPostUrl(UriUtil.replaceQueryParam(modifiedUri.toString(), "mobile", "5"));
                } else {
                    threadInfo.setPostUrl(modifiedUri.toString());
                }
                ViewThreadActivity.startActivity(activityRef.get(), threadInfo);
                return true;
            }

            // 默认使用 WebView 处理
            return false;
        } else {
            // Non-forum links make the extra view visible again and are left for the WebView to
            // load.
            if (viewRef.get() != null && viewRef.get().getVisibility() == View.GONE) {
                viewRef.get().setVisibility(View.VISIBLE);
            }
        }
        return false;
    }

    /**
     * 处理 QQ 登录 scheme 跳转
     *
     * @param schemeUrl schemeUrl
     * @param activity  activity
     * @return true 已处理
     */
    public final boolean handleLoginScheme(String schemeUrl, Activity activity) {
        if (schemeUrl.startsWith("wtloginmqq://ptlogin/qlogin")) {
            WebQQLoginManager.getInstance().startLogin(activity, schemeUrl);
            return true;
        }
        return false;
    }


    /**
     * 判断是否需要跳转到登录页面
     *
     * @param uri uri
     * @return bool
     */
    public final boolean handleLoginRedirect(WebView view, Uri uri) {
        if (isForumHost(uri.getHost()) &&
                "logging".equals(uri.getQueryParameter("mod")) &&
                "login".equals(uri.getQueryParameter("action"))) {
            Activity activity = activityRef.get();
            if (activity != null) {
                MtaUtils.reportLogin("13");
                Intent intent = new Intent(activity, MobileLoginActivity.class);
                // The result arrives in the activity's onActivityResult under request code 10002.
                activity.startActivityForResult(intent, 10002);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // 判断页面加载成功还是失败
        if (!failedUrls.contains(url) && loadingUrls.contains(url)) {
            if (viewModel != null) {
                viewModel.isError.setValue(false);
            }
        } else {
            view.setVisibility(View.VISIBLE);
        }
        // Every finish removes its URL and clears all failures, so each load is judged on its own.
        if (loadingUrls.contains(url)) {
            loadingUrls.remove(url);
        }
        if (!failedUrls.isEmpty()) {
            failedUrls.clear();
        }

        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // A set keeps URLs unique, so the contains check only avoids a redundant add.
        if (!loadingUrls.contains(url)) {
            loadingUrls.add(url);
        }
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Only records the failure; this older callback applies to whatever URL is reported,
        // without a main-frame check.
        handleError(view, errorCode, description, failingUrl);
    }


    /**
     * 早期api
     *
     * @param view view
     * @param url  url
     * @return bool
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (activityRef.get() != null && handleLoginScheme(url, activityRef.get())) {
            return true;
        }

        Uri uri;
        try {
            uri = Uri.parse(url);
            if (uri == null) {
                return false;
            }
        } catch (Exception e) {
            // A URL that cannot be parsed is blocked rather than loaded.
            return true;
        }
        // Schemes UriUtil does not support are swallowed so the WebView never tries to load them.
        if (UriUtil.isSupportScheme(uri)) {
            return overrideUrl(view, uri, null);
        } else {
            return true;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (activityRef.get() != null && handleLoginScheme(request.getUrl().toString(), activityRef.get())) {
            return true;
        }

        Uri uri = request.getUrl();
        LogUtils.d(uri.toString());
        if (UriUtil.isSupportScheme(uri)) {
            return overrideUrl(view, uri, request.getRequestHeaders());
        } else {
            return true;
        }
    }

    @TargetApi(23)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Subresource failures are ignored; only the main document marks the page as failed.
        if (request.isForMainFrame()) {
            handleError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
        }
    }

    /**
     * 判断URL是否是论坛的网址
     *
     * @param uri uri
     * @return 是否是论坛的网址
     */
    public final boolean isForumUrl(Uri uri) {
        return uri != null && isForumHost(uri.getHost());
    }

    private static boolean isForumHost(String host) {
        if (host == null) {
            return false;
        }
        String h = host.toLowerCase(Locale.ROOT);
        // Matches the bare domain or any subdomain, ignoring case; "otherforum.example" fails
        // because the suffix needs the leading dot.
        return h.equals("forum.example") || h.endsWith(".forum.example");
    }

    /**
     * 判断是否需要添加`mobile=5`模式参数
     *
     * @param uri uri
     * @return bool
     */
    public final boolean needsMobileParam(Uri uri) {
        // True for a missing mobile or any value other than "5", e.g. mobile=2.
        return TextUtils.isEmpty(uri.getQueryParameter("mobile")) || !"5".equals(uri.getQueryParameter("mobile"));
    }
}
