/*
 * Routes forum links inside an X5 WebView and tracks whether each page load succeeded. Both
 * shouldOverrideUrlLoading variants first try the QQ login scheme, then pass the URI to
 * overrideUrl, which tries LinkHandler, user-space pages, the login redirect and same-thread
 * reloads in turn, and sends everything else to WebViewActivity. onPageStarted, onReceivedError
 * and onPageFinished share loadingUrls and failedUrls to decide the outcome of a load, which they
 * publish through viewModel.isError. The host activity is notified through WebViewHost when it
 * implements it.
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

import cn.dratero.base.util.MtaUtils;
import cn.dratero.base.util.NetworkUtils;
import cn.dratero.base.util.UriUtil;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import cn.dratero.community.view.WebViewActivity;
import cn.dratero.community.view.viewthread.ViewThreadActivity;
import cn.dratero.community.view.viewthread.ViewThreadVM;
import cn.dratero.forum.presentation.view.community.OthersActivity;
import cn.dratero.login.view.login.MobileLoginActivity;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.community.view.WebViewHost;

import login.webqq.WebQQLoginManager;

import link.LinkHandler;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 论坛 WebView 客户端: 同一帖子在当前 WebView 中加载, 其他链接交给对应页面打开
 */
public class ForumWebViewClient extends WebViewClient {

    /**
     * Held weakly so the client does not keep a finished activity alive; most callers re-read
     * get() and skip the work when it returns null.
     */
    public WeakReference<Activity> activityRef;
    public ViewThreadVM viewModel;
    /**
     * Filled by handleError and read by onPageFinished, which then empties the whole set, so a
     * failure only affects the page that finishes next.
     */
    public Set<String> failedUrls = new HashSet<>();
    /**
     * A URL is added when its load starts and removed when it finishes, so onPageFinished can tell
     * a load it saw begin from one it did not.
     */
    public Set<String> loadingUrls = new HashSet<>();

    public ForumWebViewClient(Activity activity, ViewThreadVM viewModel) {
        activityRef = new WeakReference<>(activity);
        this.viewModel = viewModel;
    }

    /**
     * 从URL中提取tid
     *
     * @param uri URI
     * @return 提取到的tid，如果没有则返回空字符串
     */
    public final String extractThreadId(Uri uri) {
        try {
            String path = uri.toString().substring(uri.toString().indexOf("forum.example/thread") + "forum.example/thread".length());
            Pattern pattern = Pattern.compile("^-(\\d+)-.*");
            Matcher matcher = pattern.matcher(path);
            if (matcher.matches()) {
                return matcher.group(1);
            }
        } catch (Exception e) {
            // 解析失败时返回空字符串
        }
        // Returned both when the pattern does not match and when parsing throws, so callers only
        // need an emptiness check.
        return "";
    }

    /**
     * 比较当前URL与目标URL的tid是否一致
     *
     * @param view    WebView
     * @param tartget 要跳转到的URL
     * @return 如果tid一致返回true
     */
    public final boolean isSameThread(WebView view, Uri tartget) {
        String oldStr = view.getUrl();
        // With no current URL there is nothing to compare, so any thread target is treated as the
        // same thread and loaded in place.
        if (TextUtils.isEmpty(oldStr)) return true;
        Uri old = Uri.parse(oldStr);

        // 解析当前URL的tid
        String oldTid = old.getQueryParameter("tid");
        // Falls back to the path form when the current URL has no tid query parameter.
        if (TextUtils.isEmpty(oldTid)) {
            oldTid = extractThreadId(old);
        }
        if (oldTid == null) {
            oldTid = "";
        }

        // mod 为 viewthread/viewpost 时直接比较 tid 参数
        if (!TextUtils.isEmpty(tartget.getQueryParameter("mod")) && ("viewthread".equals(tartget.getQueryParameter("mod")) || "viewpost".equals(tartget.getQueryParameter("mod")))) {
            // Both tids must be non-empty and equal, e.g. current "...?mod=viewthread&tid=42" and
            // target "...?mod=viewpost&tid=42" give true, while a target without tid gives false.
            return !TextUtils.isEmpty(oldTid) && !TextUtils.isEmpty(tartget.getQueryParameter("tid")) && oldTid.equals(tartget.getQueryParameter("tid"));
        } else if (tartget.toString().startsWith("https://bbs.forum.example/thread") || tartget.toString().startsWith("http://bbs.forum.example/thread")) {
            // 处理需要规则化后的新格式链接
            String newTid = extractThreadId(tartget);

            // 比较处理后的tid
            return !TextUtils.isEmpty(newTid) && !TextUtils.isEmpty(oldTid) && oldTid.equals(newTid);
        }

        // Targets that are neither mod=viewthread/viewpost nor a bbs thread path never count as
        // the same thread.
        return false;
    }

    public final void handleError(WebView view, int errorCode, String description, String failingUrl) {
        // Recording the URL keeps onPageFinished from reporting this load as a success.
        failedUrls.add(failingUrl);
        if (viewModel != null) {
            viewModel.isError.setValue(true);
        }
    }


    public final void openWebView(WebView view, Uri uri) {
        if (activityRef.get() != null) {
            WebViewActivity.startActivity(activityRef.get(), uri.toString());
        }
    }

    public final boolean overrideUrl(WebView view, Uri uri, Map<String, String> headers) {
        // 尝试解析并处理链接
        if (activityRef.get() != null && LinkHandler.handleLink(uri, activityRef.get())) {
            return true;
        }

        // Only forum hosts get the extra parameters and routing below; any other host opens in
        // WebViewActivity.
        if (isForumUrl(uri)) {
            // 用户主页交给 OthersActivity 打开
            if ("space".equals(uri.getQueryParameter("mod")) && !TextUtils.isEmpty(uri.getQueryParameter("uid"))) {
                Intent intent = new Intent(activityRef.get(), OthersActivity.class);
                intent.putExtra("uri", uri.toString());
                activityRef.get().startActivity(intent);
                return true;
            }

            // 保留网络状态信息和省流量信息
            Uri modifiedUri = UriUtil.replaceUriQueryParam(uri.toString(), "network_status", NetworkUtils.getNetworkStatus());
            boolean isSaveFlow = SPUtils.getInstance().getBoolean("saveFlow", false);
            modifiedUri = UriUtil.replaceUriQueryParam(modifiedUri.toString(), "save_flow", isSaveFlow ? "1" : "0");

            // 需要登录时跳转到登录页
            if (handleLoginRedirect(view, modifiedUri)) {
                return true;
            }

            // 尝试在 WebView 内部跳转
            if (UriUtil.isThread(modifiedUri)) {
                // Only a link to the thread already shown is loaded in this WebView; this method
                // loads it itself and still returns true.
                if (isSameThread(view, modifiedUri)) {
                    // 未带 mobile=5 时补上该参数
                    if (needsMobileParam(modifiedUri)) {
                        modifiedUri = UriUtil.replaceUriQueryParam(modifiedUri.toString(), "mobile", "5");
                    }
                    // The request headers are passed on only when present; the string-based
                    // callback always passes null here.
                    if (headers == null || headers.size() == 0) {
                        view.loadUrl(modifiedUri.toString());
                    } else {
                        view.loadUrl(modifiedUri.toString(), headers);
                    }
                } else {
                    // 交给 WebView 自行加载
                    if (activityRef.get() != null) {
                        // Returning false lets the WebView load the other thread itself; if the
                        // activity is gone, execution falls through to return true and the
                        // navigation is dropped.
                        return false;
                    }
                }
            } else {
                // Forum pages that are not threads open in a separate WebViewActivity.
                openWebView(view, modifiedUri);
            }
        } else {
            openWebView(view, uri);
        }
        // True tells the WebView the navigation was handled here and must not be loaded by it.
        return true;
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
                activity.startActivityForResult(intent, ViewThreadActivity.REQUEST_CODE_LOGIN);
            }
            // Returns true even when the activity is gone, so the login URL is still kept out of
            // the WebView.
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
            // On failure or on a finish without a matching start, the WebView is made visible.
            view.setVisibility(View.VISIBLE);
        }
        loadingUrls.remove(url);
        if (!failedUrls.isEmpty()) {
            failedUrls.clear();
        }

        Activity activity = activityRef.get();
        // The host activity is told about finishes only if it implements WebViewHost.
        if (activity instanceof WebViewHost) {
            ((WebViewHost) activity).onPageFinish();
        }
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        loadingUrls.add(url);
        Activity activity = activityRef.get();
        if (activity instanceof WebViewHost) {
            ((WebViewHost) activity).onLoading();
        }
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        handleError(view, errorCode, description, failingUrl);
        Activity activity = activityRef.get();
        if (activity instanceof WebViewHost) {
            ((WebViewHost) activity).onPageError();
        }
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
        } catch (Exception e) {
            // A URL that cannot be parsed is blocked rather than loaded.
            return true;
        }
        if (uri == null) {
            return false;
        } else {
            return overrideUrl(view, uri, null);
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
        return overrideUrl(view, uri, request.getRequestHeaders());
    }

    @TargetApi(23)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Errors from images, scripts and other subresources are ignored; only a failed main
        // document marks the page as an error.
        if (request.isForMainFrame()) {
            Activity activity = activityRef.get();
            if (activity instanceof WebViewHost) {
                ((WebViewHost) activity).onPageError();
            }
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
        // Matches the bare domain or any subdomain, ignoring case, e.g. "BBS.Forum.Example" is
        // accepted while "otherforum.example" is not because the suffix needs the leading dot.
        return h.equals("forum.example") || h.endsWith(".forum.example");
    }

    /**
     * 判断是否需要添加`mobile=5`模式参数
     *
     * @param uri uri
     * @return bool
     */
    public final boolean needsMobileParam(Uri uri) {
        // True unless mobile is exactly "5", e.g. no mobile or mobile=2 both lead to it being set
        // to 5.
        return TextUtils.isEmpty(uri.getQueryParameter("mobile")) || !"5".equals(uri.getQueryParameter("mobile"));
    }

}
