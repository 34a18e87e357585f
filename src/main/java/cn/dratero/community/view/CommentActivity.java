/*
 * Shows a single forum thread in a WebView and bridges page actions back to the app. The thread's
 * URL comes from a Parcelable extra, or from a browser or push URI when that extra is missing. It
 * is extended with network, OS, version and save-flow query parameters and stored in
 * viewModel.threadInfo. Cookie sync then calls refreshUrl, which puts that URL into viewModel.url,
 * and the url observer loads it or reloads it. So initThreadInfo must run before initCookies, both
 * in onCreate and in onNewIntent. Back presses go through dispatchKeyEvent, which first walks back
 * through pages that are not the thread itself before closing the screen.
 */
package cn.dratero.community.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.community.view.CustomWebChromeClient;
import app.community.view.MedalDialog;
import app.community.view.WebSettingsHelper;
import app.community.view.WebViewHost;
import app.databinding.ViewThreadBinding;
import app.http.DataResponseCallback;
import app.http.ResponseCallbackObserver;
import app.model.PostInfoEvent;
import app.model.PrivacyEvent;
import app.qq.QqLogin;
import app.webview.ForumWebViewClient;

import cn.dratero.base.entity.MedalDetailsBean;
import cn.dratero.base.entity.ThreadInfo;
import cn.dratero.base.ui.BaseWebViewActivity;
import cn.dratero.base.util.NetworkUtils;
import cn.dratero.base.util.SharedFlowBus;
import cn.dratero.base.util.TPushManager;
import cn.dratero.base.util.UriUtil;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import cn.dratero.community.NetworkStateReceiver;
import cn.dratero.community.R;
import cn.dratero.community.entity.NetworkStateChangeEvent;
import cn.dratero.community.view.viewthread.DnfCookieSetter;
import cn.dratero.community.view.viewthread.ViewThreadVM;
import cn.dratero.community.webview.jsbridge.JsApi;
import cn.dratero.forum.presentation.view.MainActivity;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import cookie.CookieSync;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import share.ShareHelper;

/**
 * 论坛评论详情界面
 */
public class CommentActivity extends BaseWebViewActivity<ViewThreadBinding, ViewThreadVM> implements JsApi.ThreadAction, WebViewHost {

    public NetworkStateReceiver networkStateReceiver;
    public WebChromeClient webChromeClient;
    public MedalDialog medalHelper;
    public IUiListener qqListener;
    /**
     * Set when a back-key DOWN made the WebView go back, so that the matching UP is swallowed
     * instead of also closing the screen.
     */
    private boolean webViewWentBack;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.view_thread;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    public static void startActivity(Activity activity, ThreadInfo thread) {
        Intent intent = new Intent(activity, CommentActivity.class);
        // The key is the ThreadInfo simple class name, which is exactly what initThreadInfo reads
        // back.
        intent.putExtra(ThreadInfo.class.getSimpleName(), thread);
        activity.startActivity(intent);
    }

    /**
     * 以SingleTop方式启动
     */
    public static void startActivitySingleTop(Activity activity, ThreadInfo thread) {
        Intent intent = new Intent(activity, CommentActivity.class);
        intent.putExtra(ThreadInfo.class.getSimpleName(), thread);
        // With SINGLE_TOP an existing top instance receives the new thread through onNewIntent
        // instead of a second activity being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.avatarView.setOnClickListener(this::onBackClicked);
        medalHelper = new MedalDialog();
        // Must run before initCookies, because the cookie callback reads viewModel.threadInfo to
        // pick the URL to load.
        initThreadInfo();
        // Every value set on viewModel.url, including the one set by refreshUrl after cookie sync,
        // ends up loaded in the WebView through this observer.
        viewModel.url.observe(this, this::loadUrlOrReload);
        initWebView();
        initCookies();

        viewModel.medalDetails.observe(this, new ResponseCallbackObserver<>(new DataResponseCallback<MedalDetailsBean>(){
            @Override
            public void onData(MedalDetailsBean data) {
                super.onData(data);
                medalHelper.show(CommentActivity.this, data);
            }
        }));
        //网络状态变化
        networkStateReceiver = new NetworkStateReceiver();
        //监听PrivacyEvent事件
        SharedFlowBus.INSTANCE.onSticky(PrivacyEvent.class).observe(this, new Observer<PrivacyEvent>() {
            @Override
            public void onChanged(PrivacyEvent privacyEvent) {
                //刷新页面
                binding.webView.reload();
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only UP reaches this branch; DOWN falls through to the canGoBack check below, so the two
        // halves of one press are handled separately.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // The DOWN of this press already navigated the WebView back, so the UP is consumed and
            // the flag is reset for the next press.
            if (webViewWentBack) {
                webViewWentBack = false;
                return true;
            }
            // If the layYouWufa view is attached, the back press only removes it from its parent
            // and the screen stays open.
            View view = findViewById(R.id.layYouWufa);
            if (view != null) {
                ViewGroup parent = (ViewGroup) view.getParent();
                parent.removeView(view);
            } else if (isTaskRoot()) {
                // When this is the only activity in the task, the main screen is started so that
                // going back does not leave the app; this activity itself is not finished.
                startActivity(new Intent(this, MainActivity.class));
            } else {
                finish();
            }
            return true;
        } else if (binding.webView.canGoBack() && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            WebBackForwardList mWebBack = binding.webView.copyBackForwardList();
            String url = mWebBack.getCurrentItem().getUrl();
            if (viewModel.threadInfo == null || !url.contains(viewModel.threadInfo.getPostUrl())) {
                //当前页不是帖子详情页,webview返回上一个页面
                binding.webView.goBack();
                webViewWentBack = true;
                return true;
            }
            //如果是帖子原始页面则交给Activity处理
        }
        return super.dispatchKeyEvent(event);
    }

    private void initCookies() {
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true);
        // The callback's boolean is ignored by refreshUrl, so the thread URL is loaded whether or
        // not cookies were found.
        CookieSync.syncCookies(this::refreshUrl);
    }

    /**
     * 初始化帖子信息
     */
    private void initThreadInfo() {
        Intent intent = getIntent();
        // Present when started through startActivity or startActivitySingleTop; null when opened
        // from a URI.
        viewModel.threadInfo = intent.getParcelableExtra(ThreadInfo.class.getSimpleName());
        if (viewModel.threadInfo == null) {
            //可能是从浏览器打开,也可能是从推送过来的
            ThreadInfo.BaseThreadInfo baseThreadInfo = new ThreadInfo.BaseThreadInfo();
            Uri uri = getIntent().getData();
            if (uri == null) {
                // A missing "uri" extra or an unparsable value ends up in the ignored exception,
                // and uri simply stays null.
                try {
                    uri = Uri.parse(getIntent().getStringExtra("uri"));
                } catch (Exception ignored) {
                }
            }
            if (uri != null) {
                LogUtils.d(uri.toString());
                // The target is taken from the "u" query parameter, then from "url". It is
                // accepted only if UriUtil.isColg approves it; otherwise the post URL stays unset.
                String postUrl = uri.getQueryParameter("u");
                if (TextUtils.isEmpty(postUrl)) {
                    postUrl = uri.getQueryParameter("url");
                }
                if (!TextUtils.isEmpty(postUrl) && UriUtil.isColg(Uri.parse(postUrl))) {
                    baseThreadInfo.setPostUrl(postUrl);
                }
                LogUtils.d(postUrl);
            }
            // Gives the push manager a setter, so it can supply or replace the post URL for
            // launches that came from a push.
            TPushManager.onActivityStarted(this, baseThreadInfo::setPostUrl);
            viewModel.threadInfo = baseThreadInfo;
        }
        // From here the URL is decorated the same way whether it came from the extra or from a
        // URI; each helper replaces an existing parameter, so repeated runs from onNewIntent do
        // not pile up duplicates.
        String url = viewModel.threadInfo.getPostUrl();
        url = UriUtil.replaceQueryParam(url, "network_status", NetworkUtils.getNetworkStatus());
        url = UriUtil.appendOrReplaceOSUrl(url);
        url = UriUtil.appendOrReplaceVersionUrl(url);

        //拼接省流参数
        url = UriUtil.replaceQueryParam(url, "save_flow", SPUtils.getInstance().getBoolean("saveFlow", false) ? "1" : "0");

        viewModel.threadInfo.setPostUrl(url);
    }

    private void loadUrlOrReload(String s) {
        // Loading the URL the WebView already shows becomes a reload, so re-running cookie sync
        // refreshes the current page instead of adding a history entry; null or empty values are
        // ignored.
        if (!TextUtils.isEmpty(s) && s.equals(binding.webView.getUrl())) {
            binding.webView.reload();
        } else if (!TextUtils.isEmpty(s)) {
            binding.webView.loadUrl(s);
        }
    }

    private void initWebView() {
        WebView.setWebContentsDebuggingEnabled(false);
        binding.webView.setWebViewClient(new ForumWebViewClient(this, viewModel));
        webChromeClient = new CustomWebChromeClient(this);
        binding.webView.setWebChromeClient(webChromeClient);

        WebSettingsHelper.configure(binding.webView.getContext(), binding.webView.getSettings());

        // Exposes JsApi to page scripts; it receives this activity as the ThreadAction and
        // WebViewHost, which is how page calls reach qqOAuth, showMedal, qqLogout and the other
        // overrides below.
        binding.webView.addJavascriptObject(new JsApi(this, binding.webView, viewModel, null, null), "");
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first, because initThreadInfo reads getIntent() and would otherwise
        // parse the old launch data.
        setIntent(intent);
        initThreadInfo();
        initCookies();
    }

    /**
     * Always loads the current thread URL; hasCookies does not change the outcome.
     */
    private void refreshUrl(boolean hasCookies) {
        viewModel.url.setValue(viewModel.threadInfo.getPostUrl());
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        //注册网络变化的广播监听
        NetworkUtils.registerNetworkChangeBroadcastReceiver(this, networkStateReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        //注销网络变化的广播监听
        NetworkUtils.unregisterBroadcastReceiver(this, networkStateReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public TextView titleTextView() {
        return binding.titleView;
    }

    public WebView webView() {
        return binding.webView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 11101 is forwarded to the Tencent SDK with the listener stored by qqOAuth,
        // before the RESULT_OK check, so cancelled or failed results also reach that listener.
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        }

        if (resultCode != RESULT_OK)
            return;

        // For an OK result, 10002 re-runs cookie sync, which reloads the thread URL, while 10003
        // only reloads the current page.
        if (requestCode == 10002) {
            initCookies();
        } else if (requestCode == 10003) {
            binding.webView.reload();
        }
    }

    private void reloadWebView() {
        webView().reload();
    }

    @Override
    public ViewGroup fullScreenContainer() {
        return null;
    }

    @Override
    public ProgressBar progressBar() {
        return null;
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onPageFinish() {

    }

    @Override
    public void onPageError() {

    }

    @Override
    public void qqOAuth() {
        // The listener is kept in a field because onActivityResult has to hand it back to
        // Tencent.onActivityResultData; on success the cookie setter reloads the WebView.
        qqListener = QqLogin.loginQq(this, new DnfCookieSetter(this::reloadWebView));
    }

    @Override
    public void onWebQQLogin(String redirectUrl) {
        super.onWebQQLogin(redirectUrl);
        binding.webView.loadUrl(redirectUrl);
    }

    @Override
    public void qqLogout() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Sets acctype, appid, openid and access_token to empty values for dnf.qq.com, then
        // reloads so the page sees the emptied values.
        cookieManager.setCookie("dnf.qq.com", "acctype=; domain=dnf.qq.com; path=/");
        cookieManager.setCookie("dnf.qq.com", "appid=; domain=dnf.qq.com; path=/");
        cookieManager.setCookie("dnf.qq.com", "openid=; domain=dnf.qq.com; path=/");
        cookieManager.setCookie("dnf.qq.com", "access_token=; domain=dnf.qq.com; path=/");
        webView().reload();
    }

    @Override
    public void showMoreAction(String tid, String url, String title, String imgUrl, String content, String author, String type) {

    }

    @Override
    public void showShare(int[] channel, String title, String content, String url, String imageUrl, ShareHelper.ShareCallback shareCallback) {

    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        return false;
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public void onPostInfo(PostInfoEvent postInfo) {

    }

    @Override
    public void showMedal(String id) {
        viewModel.getMedalInfo(id);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkStateChange(NetworkStateChangeEvent event) {
        // Pushes the current network status into the page through its setNetworkStatus function;
        // the value is placed inside single quotes in the script.
        String jsEvent = "javascript:setNetworkStatus('" + NetworkUtils.getNetworkStatus() + "')";
        binding.webView.callJavascript(jsEvent);
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String captureType) {
    }
}
