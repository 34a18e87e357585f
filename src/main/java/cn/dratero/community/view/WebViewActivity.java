/*
 * Shows a web page in an in-app WebView, sends forum thread links straight to the native thread
 * screen and loads other URLs here. The target comes from the url extra. Forum URLs get OS and
 * version parameters and a JsApi bridge, and are loaded only after cookies are synced; other URLs
 * load at once. The toolbar back button and the back key step through page history before closing,
 * and QQ login and share results come back through onActivityResult to the listeners kept from the
 * bridge. finish and onDestroy both clear the THAW_EVENT preference.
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
import app.community.view.WebSettingsHelper;
import app.databinding.WebPageBinding;
import app.model.PostInfoEvent;
import app.model.PrivacyEvent;
import app.qq.QqLogin;
import app.ui.ShareDialog;
import app.webview.ThreadWebViewClient;

import cn.dratero.base.entity.ThreadInfo;
import cn.dratero.base.util.IntentUtil;
import cn.dratero.base.util.SharedFlowBus;
import cn.dratero.base.util.UriUtil;
import com.blankj.utilcode.util.SPUtils;
import cn.dratero.community.R;
import cn.dratero.community.view.viewthread.DnfCookieSetter;
import cn.dratero.community.view.viewthread.ViewThreadActivity;
import cn.dratero.community.view.viewthread.ViewThreadVM;
import cn.dratero.community.webview.jsbridge.JsApi;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebHistoryItem;
import com.tencent.smtt.sdk.WebView;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import cookie.CookieSync;

import share.ShareHelper;

import java.util.Locale;

public class WebViewActivity extends FileChooseWebActivity<WebPageBinding, ViewThreadVM> implements JsApi.ThreadAction, ShareHelper.ShareActivity {

    public ShareDialog shareHelper;
    public IUiListener qqShareListener;
    public IUiListener qqLoginListener;

    /**
     * Puts the target URL in the url extra that initWebView reads.
     */
    public static void startActivity(Activity activity, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    public static boolean isForumUri(Uri uri) {
        return isForumHost(uri.getHost());
    }

    /**
     * The host is lowercased and must equal the forum domain or end with a dot followed by it, so
     * hosts that only share trailing letters do not match. A null host never matches.
     */
    private static boolean isForumHost(String host) {
        if (host == null) {
            return false;
        }
        String h = host.toLowerCase(Locale.ROOT);
        return h.equals("forum.example") || h.endsWith(".forum.example");
    }

    public static boolean isThreadUri(Uri uri) {
        String urlType = uri.getQueryParameter("url_open_type");
        // Without url_open_type, a link is a thread when mod is viewthread or when the URL starts
        // with the forum's thread path over http or https. With it, only a number above zero makes
        // the link a non-thread; zero, negative or unparsable values count as a thread.
        if (TextUtils.isEmpty(urlType)) {
            return ((!TextUtils.isEmpty(uri.getQueryParameter("mod")) &&
                    "viewthread".equals(uri.getQueryParameter("mod"))) ||
                    uri.toString().startsWith("http://bbs.forum.example/thread") ||
                    uri.toString().startsWith("https://bbs.forum.example/thread"));
        } else {
            try {
                int type = Integer.valueOf(urlType);
                if (type > 0) {
                    return false;
                }
            } catch (Exception e) {
            }
            return true;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.web_page;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public FragmentActivity getActivity() {
        return WebViewActivity.this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initClickListeners();
        initWebView();

        shareHelper = new ShareDialog();
        // Each PrivacyEvent delivered to this observer reloads the current page.
        SharedFlowBus.INSTANCE.onSticky(PrivacyEvent.class).observe(this, new Observer<PrivacyEvent>() {
            @Override
            public void onChanged(PrivacyEvent privacyEvent) {
                binding.webView.reload();
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, which initClickListeners reads for
        // noBrowser. The new url extra is not loaded; only the button setup is redone.
        setIntent(intent);
        // 一些初始化，要放到 setIntent 之后执行
        initClickListeners();
    }

    @Override
    public ProgressBar progressBar() {
        return binding.progressBar;
    }

    @Override
    public TextView titleTextView() {
        return binding.titleText;
    }

    @Override
    public WebView webView() {
        return binding.webView;
    }

    @Override
    public ViewGroup fullScreenContainer() {
        return binding.container;
    }

    @Override
    public void qqLogout() {
        // Blanks four login cookies on one domain with empty values, then reloads so the page sees
        // them cleared.
        CookieManager cm = CookieManager.getInstance();
        cm.setAcceptCookie(true);
        cm.setCookie("dnf.qq.com", "acctype=; domain=dnf.qq.com; path=/");
        cm.setCookie("dnf.qq.com", "appid=; domain=dnf.qq.com; path=/");
        cm.setCookie("dnf.qq.com", "openid=; domain=dnf.qq.com; path=/");
        cm.setCookie("dnf.qq.com", "access_token=; domain=dnf.qq.com; path=/");
        webView().reload();
    }

    public final void syncCookiesAndLoad(final String url) {
        // Third-party cookies are allowed for this WebView before syncing. CookieSync calls back
        // with a success flag, but loadUrlInternal ignores it and loads the URL either way.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true);
        CookieSync.syncCookies(success -> loadUrlInternal(url, success));
    }

    public final void initClickListeners() {
        // 去除【在浏览器中打开】按钮
        Intent intent = getIntent();
        boolean noBrowser = intent != null ? intent.getBooleanExtra("noBrowser", false) : false;
        if (noBrowser) {
            binding.badgeImage.setVisibility(View.GONE);
        }

        // avatarImage acts as back, coverImage as close and badgeImage as open-in-browser.
        // setOnClickListener replaces any earlier listener, so a repeat call from onNewIntent does
        // not stack them.
        binding.avatarImage.setOnClickListener(this::onBackClick);

        binding.coverImage.setOnClickListener(this::onCloseClick);

        binding.badgeImage.setOnClickListener(this::onOpenBrowserClick);
    }

    public final void initWebView() {
        String url = getIntent().getStringExtra("url");

        // For thread links, shouldJumpThread has already started the thread screen and finished
        // this activity, so the WebView is never set up.
        if (shouldJumpThread(WebViewActivity.this, url)) {
            return;
        }

        // A missing extra becomes empty, which isColg rejects and which returns before loading.
        if (url == null) {
            url = "";
        }

        binding.webView.setWebChromeClient(new CustomWebChromeClient(WebViewActivity.this));
        binding.webView.setWebViewClient(new ThreadWebViewClient(WebViewActivity.this, binding.badgeImage, viewModel));

        final boolean isForumUrl = isColg(url);
        if (isForumUrl) {
            // Only forum pages get the OS and version query parameters and the JsApi bridge; the
            // version call wraps the OS call, so both are applied to the same URL.
            url = UriUtil.appendOrReplaceVersionUrl(UriUtil.appendOrReplaceOSUrl(url));
            binding.webView.addJavascriptObject(new JsApi(WebViewActivity.this, binding.webView, viewModel, null, null), null);
        }

        // Settings are configured before any load below.
        WebSettingsHelper.configure(binding.webView.getContext(), binding.webView.getSettings());

        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Forum URLs wait for the cookie sync before loading, while other URLs load at once.
        if (!isColg(url)) {
            binding.webView.loadUrl(url);
        } else {
            syncCookiesAndLoad(url);
        }
    }

    @Override
    public void qqOAuth() {
        // The returned listener is kept for onActivityResult, and DnfCookieSetter is given a
        // callback that reloads the page.
        qqLoginListener = QqLogin.loginQq(WebViewActivity.this, new DnfCookieSetter(() -> reloadWebView()));
    }

    public boolean isColg(String url) {
        // Uses the same host test as isForumUri, but returns false for empty input and for URLs
        // without a host instead of passing them on.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        if (null == uri.getHost()) {
            return false;
        }
        return isForumHost(uri.getHost());
    }

    public boolean shouldJumpThread(Activity activity, String url) {
        // Any exception from parsing or from starting the thread screen is swallowed and reported
        // as no jump, so the caller then loads the page itself.
        try {
            Uri uri = Uri.parse(url);
            if (isForumUri(uri)) {
                if (isThreadUri(uri)) {
                    ThreadInfo.BaseThreadInfo threadInfo = new ThreadInfo.BaseThreadInfo();
                    threadInfo.setPostUrl(url);
                    ViewThreadActivity.startActivity(activity, threadInfo);
                    activity.finish();
                    return true;
                }
            }
        } catch (Exception ignore) {

        }

        return false;
    }

    private void onBackClick(View v) {
        // Steps back in page history first; the activity closes only when there is no history.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onOpenBrowserClick(View v) {
        IntentUtil.openBrowser(WebViewActivity.this, binding.webView.getUrl());
    }

    /**
     * These JsApi.ThreadAction callbacks are left empty because this page does not act on them.
     */
    @Override
    public void showMoreAction(String threadID, String subject, String parseContent, String url, String floorSn, String pid, String picUrl) {

    }

    @Override
    public void showMedal(String uid) {

    }

    @Override
    public void onWebQQLogin(String url) {
        super.onWebQQLogin(url);
        binding.webView.loadUrl(url);
    }

    @Override
    public void onPostInfo(PostInfoEvent postInfoEvent) {

    }

    @Override
    public void showShare(int[] supportShareChannels, String shareTitle, String shareContent, String shareURL, String shareImg, ShareHelper.ShareCallback shareCallback) {
        // This uses the ShareDialog created in onCreate, so it is null until onCreate has run.
        shareHelper.share(this, supportShareChannels, shareTitle, shareContent, shareURL, shareImg, shareCallback);
    }

    @Override
    public void setUIListener(IUiListener listener) {
        // The bridge hands over the QQ share listener here, and onActivityResult passes share
        // results to it.
        this.qqShareListener = listener;
    }

    @Override
    public void onPageFinish() {

    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onPageError() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 11101 goes to the login listener, and 10103 or 10104 go to the share
        // listener, whatever the result code. Other codes continue only with RESULT_OK.
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginListener);
        }

        if (requestCode == 10103 || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener);
        } else if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // For 10002, cookies are synced again and the current page is reloaded through
            // syncCookiesAndLoad.
            case 10002:
                syncCookiesAndLoad(binding.webView.getUrl());
                break;
            default:
                break;
        }
    }

    private void reloadWebView() {
        webView().reload();
    }

    @Override
    public void finish() {
        SPUtils.getInstance().put("THAW_EVENT", false);
        super.finish();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A back key-up with history goes back one page and consumes the event.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                    return true;
                }
            }
        }

        // For other back events with history: when the current entry contains the thread post URL,
        // the activity handles back; otherwise the event is consumed and the page goes back on key-up.
        if (binding.webView.canGoBack() && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            WebHistoryItem backForwardListItem = binding.webView.copyBackForwardList()
                    .getCurrentItem();
            final String historyUrl = backForwardListItem.getUrl();
            if (null != viewModel.threadInfo && historyUrl.contains(viewModel.threadInfo.getPostUrl())) {
                // Cleared before the activity handles back, matching finish and onDestroy.
                SPUtils.getInstance().put("THAW_EVENT", false);
                return super.dispatchKeyEvent(event);
            } else {
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                    binding.webView.goBack();
                }
                return true;
            }
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onDestroy() {
        // Written again here so that a destroy that did not pass through this class's finish also
        // leaves the flag false.
        SPUtils.getInstance().put("THAW_EVENT", false);
        super.onDestroy();
    }

    private void loadUrlInternal(String url, boolean cookieJarLoadSuccess) {
        binding.webView.loadUrl(url);
    }

}
