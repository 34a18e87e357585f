/*
 * Shows one forum thread, or its comment view, in an embedded web view and connects native
 * controls to scripts running in that page. onCreate calls initViews, which reads the launch
 * intent into the view model, then builds the buttons, the reply editor, the web view and the
 * content table, and finally syncs cookies; the cookie sync publishes viewModel.url, and the url
 * observer then loads or reloads the page. The page calls back through JsApi into the public
 * methods here, and native actions such as like, follow and network changes are pushed back with
 * callJavascript. Most shared state lives in the view model's LiveData (url, curPage, totalPage,
 * followStatus, thumbsUp), the PostEditor and the pooled long-picture web view. A long-image share
 * runs saveLongPic, then setWebLoadingCompleted, then captureLongPic, then shareBitmap, which
 * offers save, WeChat and QQ targets.
 */
package cn.dratero.community.view.viewthread;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import session.UserSessionManager;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import cn.dratero.base.constant.MtaConstant;
import cn.dratero.base.entity.CommentDraftBean;
import cn.dratero.base.entity.MedalDetailsBean;
import cn.dratero.base.entity.SkimHistoryBean;
import cn.dratero.base.entity.ThreadInfo;
import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.ui.BaseWebViewActivity;
import cn.dratero.base.util.AlbumHelper;
import cn.dratero.base.util.BitmapHelper;
import cn.dratero.base.util.MtaUtils;
import cn.dratero.base.util.NetworkUtils;
import cn.dratero.base.util.PcMobileSectionSwitcher;
import cn.dratero.base.util.SharedFlowBus;
import cn.dratero.base.util.SimpleToast;
import cn.dratero.base.util.StatisticsUtils;
import cn.dratero.base.util.UriUtil;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import cn.dratero.basekt.data.entity.FollowListEntity;
import cn.dratero.basekt.ui.SelectionEditText;
import cn.dratero.basekt.utils.EditTextUtils;
import cn.dratero.community.NetworkStateReceiver;
import cn.dratero.community.entity.ContentTableItem;
import cn.dratero.community.entity.FollowBean;
import cn.dratero.community.entity.NetworkStateChangeEvent;
import cn.dratero.community.entity.NextThreadBean;
import cn.dratero.community.webview.jsbridge.JsApi;
import cn.dratero.forum.presentation.view.MainActivity;
import cn.dratero.forum.presentation.view.community.OthersActivity;
import cn.dratero.login.view.login.MobileLoginActivity;
import cn.dratero.webview.DWebView;

import com.contrarywind.view.WheelView;
import cn.dratero.android.R;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import app.community.view.CustomWebChromeClient;
import app.community.view.MedalDialog;
import app.community.view.WebSettingsHelper;
import app.community.view.WebViewHost;

import app.databinding.CommentDraftBinding;
import app.databinding.CommentInputBinding;
import app.databinding.ContentTableDialogBinding;
import app.databinding.ReplyPanelBinding;

import app.dialog2.GuidanceDialog;
import app.dialog2.SensitiveWordDialog;

import app.draft.CommentDraftManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;

import app.http.DataResponseCallback;
import app.http.EmptyResponseCallback;
import app.http.ResponseCallbackObserver;

import coil.Coil;
import coil.request.ImageRequest;
import coil.target.Target;

import app.model.AlertEvent;
import app.model.CacheUtils;
import app.model.CloseAccountEvent;
import app.model.DismissDialogEvent;
import app.model.IntPair;
import app.model.IntValue;
import app.model.PhoneBoundEvent;
import app.model.PostInfoEvent;
import app.model.PrivacyEvent;
import app.model.ColgTricksEvent;

import app.qq.QqLogin;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.reply.input.EmojiInputState;
import app.reply.input.KeyboardInputState;
import app.reply.input.KeyboardOnlyInputState;
import app.reply.input.TextInputState;

import app.sticker.PageIndexSource;
import app.sticker.PostEditor;
import app.sticker.StickerPanel;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.ui.ShareDialog;
import app.ui.SimpleRefreshListener;

import state.ThreadStateHelper;
import app.viewthread.menu.ContentItemAdapter;
import app.viewthread.menu.FeedbackDialog;
import app.viewthread.menu.ThreadMoreMenu;
import app.viewthread.menu.ThreadMoreMenu2;

import app.webview.ForumWebViewClient;

import cookie.CookieSync;

import share.ShareHelper;

import threads.UncaughtHandlerInstaller;

import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class ViewThreadActivity extends BaseWebViewActivity<ReplyPanelBinding, ViewThreadVM> implements JsApi.ThreadAction, ThreadMoreMenu2.AuthorMenuItem.UrlSource, WebViewHost, ShareHelper.ShareActivity {

    /**
     * Request codes handled in onActivityResult: a reply result loads the page after the last one,
     * login resyncs cookies, the @-mention picker inserts a user, and edit reloads the page. Codes
     * 10103, 10104 and 11101 are routed to the Tencent SDK before these are checked, so none of
     * these four may take those values.
     */
    public static final int REQUEST_CODE_REPLY = 10001;
    public static final int REQUEST_CODE_LOGIN  = 10002;
    public static final int REQUEST_CODE_AT   = 10000;
    public static final int REQUEST_CODE_EDIT = 10003;

    /**
     * Kept in a field so the back key can call onHideCustomView to leave full-screen video that
     * this client opened in videoContainer.
     */
    public WebChromeClient webChromeClient;

    /**
     * Registered in onResume and unregistered in onPause, so network broadcasts arrive only while
     * the activity is in the foreground.
     */
    public NetworkStateReceiver networkStateReceiver;

    public int from;

    /**
     * Passed to ThreadMoreMenu2.createMenu when initButtons runs, so the menu gets whatever value
     * the field holds at that moment.
     */
    public String cid;

    public ThreadMoreMenu2 moreMenu;

    /**
     * Created in initEditor; handlers that can run before then, or during state save and restore,
     * check it for null first.
     */
    public PostEditor editor;

    public MedalDialog medalDialog;

    public ShareDialog shareDialog;

    public FeedbackDialog feedbackDialog;

    public ContentItemAdapter contentItemAdapter;

    /**
     * Supplied through setUIListener and handed to Tencent.onActivityResultData for request codes
     * 10103 and 10104.
     */
    public IUiListener uiListener;

    /**
     * Taken from WebViewPool in saveLongPic and used only to render and capture the long share
     * image; the pool is released again in shareBitmap and in onDestroy.
     */
    public DWebView longPicWebView;

    /**
     * Read by onFeedBackEvent so an image feedback report carries the post id of the image being
     * previewed.
     */
    public String currentImgPid = "";

    public app.dialog2.ShareDialog longImageShareDialog;


    /**
     * Returned by QqLogin.loginQq in qqOAuth and handed to the SDK when request code 11101 comes
     * back.
     */
    public IUiListener qqLoginListener;

    /**
     * Guards onStart so the sticky PrivacyEvent observer is added once, although onStart runs
     * again each time the activity returns to the foreground.
     */
    private boolean privacyObserverAdded = false;

    public String getCurrentImgPid() {
        return currentImgPid;
    }

    public void setCurrentImgPid(String currentImgPid) {
        this.currentImgPid = currentImgPid;
    }

    public String getCid() {
        return cid;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    /**
     * The ThreadInfo extra is keyed by its class's simple name; ThreadStateHelper.readIntent reads
     * it back into the view model.
     */
    public static void startActivity(Activity activity, ThreadInfo threadInfo) {
        Intent intent = new Intent(activity, ViewThreadActivity.class);
        intent.putExtra(ThreadInfo.class.getSimpleName(), threadInfo);
        activity.startActivity(intent);
    }

    /**
     * The "mode" extra set to "comment" is what isComment and isThread test, and it changes the
     * title bar and forum-name handling.
     */
    public static void startActivityForComment(Activity activity, ThreadInfo threadInfo) {
        Intent intent = new Intent(activity, ViewThreadActivity.class);
        intent.putExtra(ThreadInfo.class.getSimpleName(), threadInfo);
        intent.putExtra("mode", "comment");
        activity.startActivity(intent);
    }

    /**
     * With FLAG_ACTIVITY_SINGLE_TOP, an instance already on top gets onNewIntent instead of a new
     * activity, and onNewIntent rereads the intent and resyncs cookies.
     */
    public static void startActivitySingleTop(Activity activity, ThreadInfo threadInfo) {
        Intent intent = new Intent(activity, ViewThreadActivity.class);
        intent.putExtra(ThreadInfo.class.getSimpleName(), threadInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /**
     * Must run after initEditor, because the JsApi bridge registered here is given the editor, and
     * after readIntent, because it reads viewModel.threadInfo for the history entry's URL.
     */
    public final void initWebView() {
        SkimHistoryBean skimHistoryBean = new SkimHistoryBean();
        skimHistoryBean.setUrl(viewModel.threadInfo.getPostUrl());
        // The browsing-history entry is stamped with the time the web view was set up, not the
        // time the page finished loading.
        skimHistoryBean.setTime(System.currentTimeMillis());

        binding.webView.setWebViewClient(new ForumWebViewClient(this, viewModel));
        webChromeClient = new CustomWebChromeClient(this);
        binding.webView.setWebChromeClient(webChromeClient);
        binding.webView.setOnLongClickListener(this::onImageLongClick);
        WebSettingsHelper.configure(binding.webView.getContext(), binding.webView.getSettings());
        // The bridge object is registered under an empty namespace name, so the page reaches its
        // methods without a prefix.
        binding.webView.addJavascriptObject(new JsApi(this, binding.webView, viewModel, editor, skimHistoryBean), "");
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();

        // 刷新Web
        binding.refreshLayout.setOnMultiPurposeListener(new SimpleRefreshListener() {
            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                super.onStateChanged(refreshLayout, oldState, newState);
                // A finished pull-to-refresh does not reload by itself; it asks the page script to
                // refresh its own content first.
                if (newState == RefreshState.RefreshFinish) {
                    binding.webView.evaluateJavascript("javascript:beginRefreshing()", this::reloadIfEmpty);
                }
            }

            // evaluateJavascript reports an empty or "null" result when the page defines no
            // beginRefreshing or it returns nothing, and only then is the whole page reloaded
            // natively.
            private void reloadIfEmpty(String result) {
                if (TextUtils.isEmpty(result) || "null".equals(result)) {
                    binding.webView.reload();
                }
            }
        });

        // Web刷新
        binding.refreshLayout.setOnRefreshListener(this::onPullRefresh);
    }

    /**
     * Finishing the refresh after 50 ms moves the layout to RefreshFinish, which triggers the
     * state listener above; the real refresh work happens there.
     */
    private void onPullRefresh(RefreshLayout refresh) {
        binding.refreshLayout.finishRefresh(50);
    }

    /**
     * The order is needed: the intent is read first so later steps see threadInfo, the editor
     * exists before the web view's bridge takes it, and the cookie sync comes after the web view
     * because it publishes the URL that gets loaded.
     */
    public final void initViews() {
        ThreadStateHelper.readIntent(this, viewModel);

        binding.maskView.setOnClickListener(this::onEditorDismissClick);
        initButtons();
        initEditor();

        initWebView();

        syncWebCookies();

        initContentTable();

        initFeedbackDialog();
    }

    public final void initFeedbackDialog() {
        feedbackDialog = new FeedbackDialog();
    }

    /**
     * Third-party cookies are enabled for the web view before the sync; once CookieSync reports
     * back, onCookiesSynced publishes the post URL, which makes onUrlChanged load or reload the
     * page.
     */
    public final void syncWebCookies() {
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true);
        CookieSync.syncCookies(this::onCookiesSynced);
    }

    /**
     * The URL is published whether or not the sync succeeded, so the page still loads when cookies
     * could not be synced.
     */
    private void onCookiesSynced(boolean success) {
        viewModel.url.setValue(viewModel.threadInfo.getPostUrl());
    }

    @SuppressLint({"CheckResult", "ClickableViewAccessibility"})
    public final void initEditor() {
        // Loads the next thread in place when the server returns one with a URL: OS and version
        // parameters are set, then network_status and save_flow (1 when the "saveFlow" preference
        // is on, 0 otherwise). With no thread or an empty URL a toast is shown instead.
        viewModel.nextThread.observe(this, new ResponseCallbackObserver<>(new DataResponseCallback<NextThreadBean>() {
            @Override
            public void onData(NextThreadBean data) {
                if (data.getThread() != null && !TextUtils.isEmpty(data.getThread().getUrl())) {
                    String url = UriUtil.appendOrReplaceVersionUrl(UriUtil.appendOrReplaceOSUrl(data.getThread().getUrl()));
                    url = UriUtil.replaceQueryParam(url, "network_status", NetworkUtils.getNetworkStatus());
                    url = UriUtil.replaceQueryParam(url, "save_flow", SPUtils.getInstance().getBoolean("saveFlow", false) ? "1" : "0");
                    binding.webView.loadUrl(url);
                } else {
                    SimpleToast.showLong(2131886592);
                }

            }

            @Override
            public void showEmptyToast() {
                SimpleToast.showLong(2131886592);
            }
        }));

        // The editor is attached to the input, panel and emoji containers and to the web view; a
        // later change of thread id loads that thread's saved draft through loadDraft.
        editor = new PostEditor();
        editor.initEditor(this, binding.inputContainer, binding.panelContainer, binding.emojiContainer, viewModel);
        editor.setWebView(binding.webView);
        viewModel.currentTid.observe(this, this::loadDraft);
    }

    @SuppressLint("CheckResult")
    public final void initButtons() {
        // The menu is built once, with the web view, the view model and the current cid.
        this.moreMenu = ThreadMoreMenu2.createMenu(this, binding.webView, viewModel, cid);

        binding.backButton.setOnClickListener(this::onBackClick);

        viewModel.collectionVM.collectResult.observe(this, new ResponseCallbackObserver<>(new EmptyResponseCallback<>()));

        viewModel.collectionVM.unCollectResult.observe(this, new ResponseCallbackObserver<>(new EmptyResponseCallback<>()));

        // Follow status strings: "1" shows the followed label and "2" the mutual label, both with
        // the same muted style; any other value, including null, shows the active follow button.
        viewModel.followStatus.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //处理关注相关的显示
                if ("1".equals(s)) {
                    binding.followButton.setBackgroundResource(2131232012);
                    binding.followButton.setTextColor(ContextCompat.getColor(Utils.getApp(), 2131099723));
                    binding.followButton.setText("已关注");
                } else if ("2".equals(s)) {
                    binding.followButton.setBackgroundResource(2131232012);
                    binding.followButton.setTextColor(ContextCompat.getColor(Utils.getApp(), 2131099723));
                    binding.followButton.setText("互相关注");
                } else {
                    binding.followButton.setBackgroundResource(2131232007);
                    binding.followButton.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.white));
                    binding.followButton.setText("关注");
                }
            }
        });

        binding.ruleButton.setOnClickListener(this::onRulesClick);
        binding.moreButton.setOnClickListener(this::onMoreClick);

        // Double tap on the title bar scrolls the page to the top. The first tap arms isLastClick
        // and a delayed task clears it after 1000 ms; a tap while it is armed flings upward. The
        // flag is not cleared by that second tap, so further taps inside the window also fling.
        binding.titleBar.setOnClickListener(new View.OnClickListener() {
            public boolean isLastClick = false;

            @Override
            public void onClick(View v) {
                if (isLastClick) {
                    //双击回到顶部
                    WebView webView = webView();
                    if(null != webView) {
                        try {
                            // The current vertical offset is passed, negated, as the fling
                            // velocity, and any exception thrown by the web view is swallowed.
                            webView.flingScroll(0, -webView.getWebScrollY());
                        } catch (Exception ex) {
                        }
                    }
                } else {
                    isLastClick = true;
                    v.postDelayed(this::resetScrollToTop, 1000);
                }
            }

            private void resetScrollToTop() {
                isLastClick = false;
            }
        });
    }

    /**
     * The rules URL comes from the "communityRuleUrl" preference in the "app" store, with a fixed
     * thread as the fallback, and it opens in a new instance of this activity.
     */
    private void onRulesClick(View v) {
        String url = SPUtils.getInstance("app").getString("communityRuleUrl");
        if (TextUtils.isEmpty(url)) {
            url = "https://bbs.forum.example/thread-7963296-1-1.html";
        }
        ThreadInfo.BaseThreadInfo threadInfo = new ThreadInfo.BaseThreadInfo();
        threadInfo.setPostUrl(url);
        ViewThreadActivity.startActivity(this, threadInfo);
    }

    /**
     * Back inside the page history: if the current entry's URL contains the thread's post URL, the
     * activity finishes instead of stepping back. For example, after the user opened a linked page
     * inside the web view, back returns to the thread; on the thread itself, back closes the
     * screen.
     */
    private void onBackClick(View view) {
        KeyboardUtils.hideSoftInput(this);
        if (binding.webView.canGoBack()) {
            String currentUrl = binding.webView.copyBackForwardList().getCurrentItem().getUrl();
            if (currentUrl.contains(viewModel.threadInfo.getPostUrl())) {
                finish();
            } else {
                binding.webView.goBack();
            }
        } else {
            finish();
        }
    }

    /**
     * The adapter is refreshed before showing so the items reflect state that changed since the
     * menu was built.
     */
    private void onMoreClick(View v) {
        moreMenu.getAdapter().notifyDataSetChanged();
        moreMenu.showMenu(this);
    }

    @Override
    public void onLoading() {
        binding.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinish() {
        binding.loadingView.setVisibility(View.GONE);
    }

    /**
     * Guarded against a missing binding so a late call from the page does nothing instead of
     * throwing.
     */
    public void finishPullDown() {
        if (null != binding && null != binding.refreshLayout ) {
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * The change is posted to the button's view, so it runs on the UI thread even when the caller
     * is on another thread.
     */
    public void contentTableButtonVisible(int visibility) {
        if (this.binding != null && this.binding.contentTableButton != null) {
            binding.contentTableButton.post(() -> setContentTableVisibility(visibility));
        }
    }

    private void setContentTableVisibility(int visibility) {
        binding.contentTableButton.setVisibility(visibility);
    }

    /**
     * The mask hides at once while the panel itself is hidden in a posted task.
     */
    public void dismissContentTable() {
        if(null != binding && null != binding.contentTableLayout) {
            binding.maskView.setVisibility(View.GONE);
            binding.contentTableLayout.getRoot().post(this::hideContentTablePanel);
        }
    }

    private void hideContentTablePanel() {
        binding.contentTableLayout.getRoot().setVisibility(View.GONE);
    }

    /**
     * The table panel closes from the mask, from its close button, or after a row is picked; each
     * path goes through dismissContentTable.
     */
    public final void initContentTable() {
        binding.contentTableButton.setOnClickListener(this::onContentTableButtonClick);
        contentItemAdapter = new ContentItemAdapter(2131558699);
        contentItemAdapter.setOnItemClickListener(this::onContentItemClick);
        binding.maskView.setOnClickListener(this::onContentTableMaskClick);
        binding.contentTableLayout.getRoot().findViewById(2131362361).setOnClickListener(this::onContentTableCloseClick);
        binding.contentTableLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.contentTableLayout.recyclerView.setAdapter(contentItemAdapter);
    }

    private void onContentTableMaskClick(View view) {
        dismissContentTable();
    }

    private void onContentTableCloseClick(View view) {
        dismissContentTable();
    }

    private void onContentTableButtonClick(View view) {
        showContentTable();
    }

    /**
     * The click position counts header rows, so the header count is taken off before reading the
     * item. The bookmark id is quoted into a scrollToBookMark call that runs 100 ms after the
     * panel starts closing, and the panel is dismissed once more when the script returns.
     */
    private void onContentItemClick(BaseQuickAdapter adapter, View view, int position) {
        dismissContentTable();
        ContentTableItem contentTableItem = contentItemAdapter.getItem(position - contentItemAdapter.getHeaderLayoutCount());
        String url = "javascript:scrollToBookMark(\"" + contentTableItem.getBid() + "\")";
        binding.contentTableLayout.getRoot().postDelayed(() -> runScriptThenDismiss(url), 100);
    }

    private void runScriptThenDismiss(String script) {
        binding.webView.evaluateJavascript(script, result -> dismissContentTable());
    }

    /**
     * The tap is always logged, but the panel opens only when the view model holds a non-empty
     * content table.
     */
    public void showContentTable() {
        StatisticsUtils.buryPoint("click_app_colg_Common_Thread_AnchorMenuBtn");
        if(null != binding &&
            null != binding.contentTableLayout){
            if (null != viewModel.contentTable && viewModel.contentTable.size() > 0) {
                binding.contentTableLayout.getRoot().post(this::showContentTablePanel);
            }
        }
    }

    /**
     * The adapter is refilled from the view model on each opening, so the table follows the latest
     * data from the page.
     */
    private void showContentTablePanel() {
        binding.maskView.setVisibility(View.VISIBLE);
        binding.contentTableLayout.getRoot().setVisibility(View.VISIBLE);
        contentItemAdapter.setNewData(viewModel.contentTable);
    }

    public ReplyPanelBinding getBinding() {
        return binding;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131558492;
    }

    @Override
    public int initVariableId() {
        return 16;
    }

    /**
     * binding.setActivity must follow super.onCreate, which creates the binding; layout click
     * handlers such as nextPage, frontPage and showPageList take a View and so can be reached from
     * the layout. The url observer is added after initViews, but LiveData still delivers the URL
     * that the cookie sync already published.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.setActivity(this);

        initViews();

        viewModel.url.observe(this, this::onUrlChanged);

        viewModel.forumName.observe(this, this::onForumNameChanged);

        // Both dialogs exist before the medal observer below can fire, because that observer calls
        // medalDialog.show.
        medalDialog = new MedalDialog();
        shareDialog = new ShareDialog();

        viewModel.medalDetails.observe(this, new ResponseCallbackObserver<>(new DataResponseCallback<MedalDetailsBean>() {

            @Override
            public void onData(MedalDetailsBean data) {
                super.onData(data);
                medalDialog.show(ViewThreadActivity.this, data);
            }
        }));

        viewModel.thumbsUp.observe(this, this::syncLikeStatus);

        viewModel.blockPersonResultMtld.observe(this, new ResponseCallbackObserver<>(new EmptyResponseCallback<Object>() {

            @Override
            public void onResponse(BaseResponse<Object> response) {
                super.onResponse(response);

                // After blocking a user, the page stored in IndexOfBlockedPage is reloaded and
                // then cleared, so a later result does not reload it again.
                if (editor != null && !TextUtils.isEmpty(viewModel.IndexOfBlockedPage)) {
                    editor.loadPageAnchor(binding.webView, viewModel.IndexOfBlockedPage, "");
                    viewModel.IndexOfBlockedPage = "";
                }
                SimpleToast.showShort(2131886237);
            }
        }));

        viewModel.blockThreadResultMtld.observe(this, new ResponseCallbackObserver<>(new EmptyResponseCallback<Object>() {

            @Override
            public void onResponse(BaseResponse<Object> response) {
                super.onResponse(response);
                SimpleToast.showShort(response.msg);
            }
        }));

        viewModel.unblockThreadResultMtld.observe(this, new ResponseCallbackObserver<>(new EmptyResponseCallback<Object>() {

            @Override
            public void onResponse(BaseResponse<Object> response) {
                super.onResponse(response);
                SimpleToast.showShort(response.msg);
            }
        }));

        viewModel.feedbackResultMtld.observe(this, new ResponseCallbackObserver<>(new EmptyResponseCallback<Object>() {

            // After feedback is sent, the keyboard is hidden from the dialog's input before the
            // dialog is reset and dismissed.
            @Override
            public void onResponse(BaseResponse<Object> response) {
                super.onResponse(response);
                SimpleToast.showShort(2131886356);
                KeyboardUtils.hideSoftInput(feedbackDialog.inputText);
                feedbackDialog.reset();
                feedbackDialog.dismiss();
            }
        }));

        networkStateReceiver = new NetworkStateReceiver();

        new UncaughtHandlerInstaller().init();

    }

    /**
     * setIntent is needed because isComment and isThread read getIntent; the cookie resync then
     * publishes the new thread's URL, which loads it.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        ThreadStateHelper.readIntent(this, viewModel);
        syncWebCookies();
    }

    /**
     * In thread mode the title shows the forum name; in comment mode the page sets the title
     * through titleTextView instead.
     */
    private void onForumNameChanged(String forumName) {
        if (!TextUtils.isEmpty(forumName) && isThread()) {
            binding.titleText.setText(forumName);
        }
    }

    /**
     * The same URL as the one loaded only reloads. Any other non-empty URL has its "mobile" query
     * parameter set to "5" before loading, and an empty or null URL is ignored.
     */
    private void onUrlChanged(String url) {
        if (!TextUtils.isEmpty(url) && url.equals(binding.webView.getUrl())) {
            binding.webView.reload();
        } else if (!TextUtils.isEmpty(url)) {
            url = UriUtil.replaceQueryParam(url, "mobile", "5");
            binding.webView.loadUrl(url);
        }
    }

    /**
     * A missing "mode" extra counts as thread mode; isComment is its exact opposite.
     */
    public boolean isThread() {
        return !"comment".equals(getIntent().getStringExtra("mode"));
    }

    /**
     * Author avatar, name and follow button are swapped for the plain title text;
     * showTitleBarViews reverses this.
     */
    private void hideTitleBarViews() {
        binding.authorAvatar.setVisibility(View.GONE);
        binding.authorName.setVisibility(View.GONE);
        binding.followButton.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.VISIBLE);

    }

    private void showTitleBarViews() {
        binding.authorAvatar.setVisibility(View.VISIBLE);
        binding.authorName.setVisibility(View.VISIBLE);
        binding.followButton.setVisibility(View.VISIBLE);
        binding.titleText.setVisibility(View.GONE);

    }

    /**
     * Posted to the title view so the swap runs on the UI thread whoever calls it.
     */
    public void hideTitleBar() {
        binding.titleText.post(this::hideTitleBarViews);
    }

    public void showTitleBar() {
        binding.titleText.post(this::showTitleBarViews);
    }

    /**
     * Views left in the full-screen video container are removed before the base teardown, and the
     * web view pool is released afterwards.
     */
    @Override
    public void onDestroy() {
        if(binding.videoContainer.getChildCount() > 0){
            binding.videoContainer.removeAllViews();
            binding.videoContainer.setVisibility(View.GONE);
        }
        super.onDestroy();

        WebViewPool.Companion.release();
    }

    /**
     * The editor's state is written before super, so it is in the bundle when the base class
     * saves; on restore it is read after super.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (null != editor) {
            editor.saveState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (null != editor) {
            editor.restoreState(savedInstanceState);
        }
    }

    /**
     * Tencent request codes are forwarded before the RESULT_OK check, because the SDK must also
     * see cancelled and failed results. A cancelled @-mention pick only matters while the editor
     * is in the emoji state.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 当用户取消了@时
        if (Activity.RESULT_CANCELED == resultCode && REQUEST_CODE_AT == requestCode) {
            if (editor.getState() instanceof EmojiInputState) {
                editor.onMentionCanceled();
            }
        }
        if (requestCode == 10103 || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, uiListener);
        }
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginListener);
        }

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // The picked user comes back as a parcelable. In the keyboard, keyboard-only or text
        // states "@name " is inserted at the cursor; in any other state the editor shows a mention
        // draft for that user.
        if (REQUEST_CODE_AT == requestCode && null != data && null != editor) {

            // 选中的用户作为参数返回
            FollowListEntity user = data.getParcelableExtra(FollowListEntity.class.getSimpleName());

            if (editor.getState() instanceof KeyboardOnlyInputState
                    || editor.getState() instanceof TextInputState
                    || editor.getState() instanceof KeyboardInputState) {
                EditTextUtils.insertCurrent(editor.editText, "@" + user.getUsername() + " ");
            } else {
                editor.showMentionDraft(user);
            }
        } else if (REQUEST_CODE_REPLY == requestCode && editor != null) {
            // 当回复成功之后显示最后一页
            try {
                long maxPage = Long.parseLong(viewModel.maxPage);
                editor.loadPageAnchor(binding.webView, "" + (maxPage + 1), "");
            } catch (Exception e) {
            }
        } else if (REQUEST_CODE_LOGIN == requestCode) {
            syncWebCookies();
        } else if (REQUEST_CODE_EDIT == requestCode) {
            binding.webView.reload();
        } else if (editor != null) {
            editor.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Returning false reports the chooser request as not handled, so no file chooser opens from
     * the page.
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        return false;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
    }

    /**
     * Each registration here is undone in onPause, so the receiver and the cache entry stay
     * balanced across resume and pause cycles.
     */
    @Override
    public void onResume() {
        super.onResume();
        NetworkUtils.registerNetworkChangeBroadcastReceiver(this, networkStateReceiver);
        CacheUtils.addIfAbsent(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        NetworkUtils.unregisterBroadcastReceiver(this, networkStateReceiver);
        CacheUtils.removeIfPresent(this);
    }

    /**
     * The sticky event is removed first so the guidance dialog appears once. The PC guide URL is
     * used on the PC section and the mobile one on the mobile section; if the matching URL is
     * empty, no dialog opens.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void showColgTricksDialog(ColgTricksEvent tricksEvent) {
        EventBus.getDefault().removeStickyEvent(ColgTricksEvent.class);

        if (tricksEvent.getData() == null) {
            return;
        }
        String pcGuid = tricksEvent.getData().getDnf();
        String wapGuid = tricksEvent.getData().getMdnf();

        // 判断是否是pc端
        if (!TextUtils.isEmpty(pcGuid) && PcMobileSectionSwitcher.isPc()) {
            // 根据url显示dialog
            new GuidanceDialog().show(this, pcGuid);
        // 判断是否是wap端
        } else if (!TextUtils.isEmpty(wapGuid) && PcMobileSectionSwitcher.isMobile()) {
            // 根据url显示dialog
            new GuidanceDialog().show(this, wapGuid);
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sensitiveWord(AlertEvent alertEvent) {
        SensitiveWordDialog.createDialog(this, alertEvent.getMessage()).show();
    }

    /**
     * Likes need a signed-in user: loadCurrentUser either yields one, and the like is sent, or
     * fails, and a login report is logged before the mobile login screen opens.
     */
    @SuppressLint("CheckResult")
    public void like() {
        UserSessionManager.getInstance().loadCurrentUser().subscribe(this::onLikeSuccess, this::onLikeError);
    }

    private void onLikeError(Throwable throwable) throws Exception {
        MtaUtils.reportLogin("6");
        startActivity(new Intent(this, MobileLoginActivity.class));

    }

    //普通点赞
    private void onLikeSuccess(UserBean userBean) throws Exception {
        viewModel.thumbsUp();
    }

    /**
     * The like state is pushed to the page as a nativeSynchronize call with status 1 for liked and
     * 0 otherwise.
     */
    private void syncLikeStatus(Boolean isThumbsUp) {
        binding.webView.callJavascript("javascript:nativeSynchronize({ \"name\":\"like\", \"data\":{\"status\":" + (isThumbsUp ? "1" : "0") + "} })");
    }

    /**
     * Same login gate as like, reporting a different login source code on failure.
     */
    @SuppressLint("CheckResult")
    public void collect() {
        UserSessionManager.getInstance().loadCurrentUser().subscribe(this::onCollectSuccess, this::onCollectError);
    }

    private void onCollectSuccess(UserBean userBean) throws Exception {
        viewModel.collect();
    }

    private void onCollectError(Throwable throwable) throws Exception {
        MtaUtils.reportLogin("7");
        startActivity(new Intent(this, MobileLoginActivity.class));
    }

    /**
     * A business success with data updates followStatus, which restyles the button, and tells the
     * page the new status; a business failure shows the server message, and a transport error
     * shows the error text.
     */
    public void follow() {
        viewModel.follow().subscribe(new io.reactivex.Observer<BaseResponse<FollowBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<FollowBean> response) {
                if (response.isBusinessSuccess()) {
                    if (response.data != null) {
                        // postValue is used, so the update is accepted whichever thread the
                        // response arrives on.
                        viewModel.followStatus.postValue(response.data.follow_status);
                        binding.webView.callJavascript("javascript:nativeSynchronize({ \"name\":\"follow\", \"data\":{\"status\":" + response.data.follow_status + "} })");
                    }
                } else {
                    SimpleToast.showShort(response.msg);
                }
            }

            @Override
            public void onError(Throwable error) {
                SimpleToast.showShort(error.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void navigateToAllComments() {
        binding.webView.callJavascript("javascript:navigateToAllComments()");
    }

    /**
     * The comment text is inserted into the script unquoted, so callers must pass a value that is
     * already a valid JavaScript literal, such as a JSON object.
     */
    public void onReplyCommentSuccess(String comment) {
        binding.webView.callJavascript("javascript:onRepliedComment(" + comment + ")");
    }

    @Override
    @SuppressLint("CheckResult")
    public void showMoreAction(String pid, String tid, String authorId, String authorName, String floor, String content, String extra) {

        // The menu is not built once the activity is finishing, so no window is attached to a
        // closing activity.
        if(!isFinishing()) {
            ThreadMoreMenu.showMoreMenuOnView(this, viewModel, binding.webView, editor, authorId, authorName, floor, pid, content, extra);
        }
    }

    @Override
    public void onPostInfo(PostInfoEvent postInfoEvent) {

    }

    @Override
    public void onPageError() {
        binding.loadingView.setVisibility(View.GONE);
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    /**
     * Returns an empty string rather than null when the web view is absent.
     */
    @Override
    public String getUrl() {
        if (null == binding.webView) {
            return "";
        }
        return binding.webView.getUrl();
    }

    /**
     * QQ sign-out blanks the four sign-in cookies on the QQ site's domain with path "/" and
     * reloads the page so it sees the signed-out state.
     */
    @Override
    public void qqLogout() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie("dnf.qq.com", "acctype=; domain=dnf.qq.com; path=/");
        cookieManager.setCookie("dnf.qq.com", "appid=; domain=dnf.qq.com; path=/");
        cookieManager.setCookie("dnf.qq.com", "openid=; domain=dnf.qq.com; path=/");
        cookieManager.setCookie("dnf.qq.com", "access_token=; domain=dnf.qq.com; path=/");

        webView().reload();
    }

    /**
     * The returned listener is kept so the 11101 result can be forwarded; once sign-in completes,
     * the cookie setter is given reloadWebView to refresh the page.
     */
    @Override
    public void qqOAuth() {
        qqLoginListener = QqLogin.loginQq(this, new DnfCookieSetter(this::reloadWebView));
    }

    @Override
    public void setUIListener(IUiListener uiListener) {
        this.uiListener = uiListener;
    }

    @Override
    public void showMedal(String medalCode) {
        viewModel.getMedalInfo(medalCode);
    }

    @Override
    public void showShare(int[] channels, String addPoint, String coverUrl, String title, String desc, ShareHelper.ShareCallback shareCallback) {
        shareDialog.share(this, channels, addPoint, coverUrl, title, desc, shareCallback);
    }

    /**
     * Only comment mode hands its title view to the caller; thread mode returns null, and its
     * title comes from the forum name instead.
     */
    @Override
    public TextView titleTextView() {
        if (isComment()) {
            return binding.titleText;
        }

        return null;
    }

    public boolean isComment() {
        return "comment".equals(getIntent().getStringExtra("mode"));
    }

    /**
     * 跳转到个人主页
     */
    public void otherCenter() {
        // The author id and name are read from LiveData and may be null if the page has not
        // supplied them yet.
        UserBean otherUser = new UserBean();
        otherUser.setUid(viewModel.authorId.getValue());
        otherUser.setUsername(viewModel.authorName.getValue());


        Intent otherIntent = new Intent(ViewThreadActivity.this, OthersActivity.class);
        otherIntent.putExtra(UserBean.class.getSimpleName(), otherUser);
        startActivity(otherIntent);
    }


    /**
     * 下一页
     */
    public void nextPage(View v) {
        Map param = new HashMap<String, String>();
        param.put(MtaConstant.EventKey.SOURCE, MtaConstant.EventValue.UP);
        StatisticsUtils.buryPoint("click_app_colg_Communt_QuickPage", param);

        if (viewModel.curPage.getValue() == null) return;

        int curPage = viewModel.curPage.getValue() + 1;
        pageLocation(binding.webView, "" + curPage);
    }

    /**
     * 上一页
     */
    public void frontPage(View v) {
        Map param = new HashMap<String, String>();
        param.put(MtaConstant.EventKey.SOURCE, MtaConstant.EventValue.UP);
        StatisticsUtils.buryPoint("click_app_colg_Communt_QuickPage", param);

        if (viewModel.curPage.getValue() == null) return;

        int curPage = viewModel.curPage.getValue() - 1;
        pageLocation(binding.webView, "" + curPage);
    }

    /**
     * 设置页码并刷新
     */
    public void pageLocation(WebView view, String page) {

        if (null == view) return;

        if(TextUtils.isEmpty(view.getUrl())) return;

        String url = UriUtil.replaceQueryParam(view.getUrl(), "page", page);
        url = UriUtil.appendOrReplaceOSUrl(url);
        url = UriUtil.appendOrReplaceVersionUrl(url);
        url = UriUtil.replaceQueryParam(url, "network_status", NetworkUtils.getNetworkStatus());
        url = UriUtil.replaceQueryParam(url, "save_flow", SPUtils.getInstance().getBoolean("saveFlow", false) ? "1" : "0");
        //移除锚点后面的数据
        try {
            URL uri = new URL(url);
            String uriOfRef = uri.getRef();
            if (!TextUtils.isEmpty(uriOfRef)
                    && url.endsWith(uriOfRef)
                    && url.lastIndexOf(uriOfRef) != -1) {
                url = url.substring(0, url.lastIndexOf(uriOfRef));
            }
        } catch (MalformedURLException e) {
            LogUtils.e(e);
        }
        LogUtils.d(url);

        view.loadUrl(url);
    }

    /**
     * 显示翻页弹窗
     */
    public void showPageList(View view) {
        ContentTableDialogBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), 2131558568, null, false);

        Integer curPage = viewModel.curPage.getValue();
        Integer totalPage = viewModel.totalPage.getValue();

        if (curPage == null || totalPage == null) {
            SimpleToast.showShort(2131886383);
            return;
        }

        WheelView pickerView = mBinding.wheelView;

        pickerView.setCyclic(false);
        // Wheel item index equals page number minus one: on page 3 of 10 the wheel starts at item
        // 2, and confirming item 2 loads page "3". Out-of-range current pages leave the wheel at
        // its default position.
        pickerView.setAdapter(new PageIndexSource(totalPage));

        //若当前页面页码不大于0，或当前页码大于最大页码，则都不进行定位
        if (curPage <= totalPage && curPage > 0) {
            pickerView.setCurrentItem(curPage - 1);
        }

        final AlertDialog pageListDialog = new AlertDialog.Builder(
                this,
                2131951631
        ).setView(mBinding.getRoot()).create();

        // The window is sized to fill the screen, stripped of padding and pinned to the bottom.
        pageListDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        pageListDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        pageListDialog.getWindow().setGravity(Gravity.BOTTOM);

        // Shows, for example, "3/10" using the default locale's digits.
        mBinding.pageText.setText(String.format(Locale.getDefault(), "%d/%d", curPage, totalPage));

        mBinding.cancelButton.setOnClickListener(v -> {
            pageListDialog.dismiss();
        });
        mBinding.confirmButton.setOnClickListener(v -> {
            pageListDialog.dismiss();

            pageLocation(binding.webView, "" + (pickerView.getCurrentItem() + 1));
        });
        mBinding.firstPageButton.setOnClickListener(v -> {
            // 跳转到第一页
            pickerView.setCurrentItem(0);
        });
        mBinding.lastPageButton.setOnClickListener(v -> {
            // 调到最后一页
            pickerView.setCurrentItem(totalPage - 1);
        });

        pageListDialog.show();
    }

    /**
     * The rectangle size is the one the page reported through setWebLoadingCompleted.
     */
    private void captureLongPic(int rectWidth, int rectHeight) {
        longPicWebView.captureBitmap(rectWidth, rectHeight, this::shareBitmap);
    }

    /**
     * The pooled web view is released first, since the capture is done whether or not it produced
     * a bitmap; a null bitmap only shows a toast.
     */
    private void shareBitmap(Bitmap bitmap) {
        WebViewPool.Companion.release();

        if (null != bitmap) {

            longImageShareDialog
                    .setOnSaveListener(() -> saveBitmapToAlbum(bitmap))
                    .setBitmap(bitmap, new app.dialog2.ShareDialog.ShareListener() {
                        @Override
                        public void onFriendCircle() {
                            Map param = new HashMap<String, String>();
                            param.put("source", "朋友圈");
                            StatisticsUtils.buryPoint("click_app_colg_Thread_ShareBtnlongimage", param);

                            IWXAPI api = WXAPIFactory.createWXAPI(ViewThreadActivity.this, "YOUR_WECHAT_APP_ID", false);

                            if (!api.isWXAppInstalled()) {
                                SimpleToast.showLong(Utils.getApp().getString(2131886413));
                                return;
                            }

                            // Images over 8,000,000 bytes are scaled by the square root of the
                            // byte ratio, capped to 4000 px in height. For example, a 1080×12000
                            // ARGB bitmap of 51,840,000 bytes gives a ratio of about 0.393, so
                            // 424×4714; the height is 4000 or more, so it is rescaled by
                            // 4000/12000 to 360×4000.
                            Bitmap imageBitmap = bitmap;
                            double originSize = (double) bitmap.getByteCount(); //原图大小
                            double targetSize = 8000000.0;
                            double sizeRatio = 1.0;

                            if (originSize > targetSize) {
                                sizeRatio = Math.sqrt(targetSize / originSize);
                                int scaleWidth = (int) (sizeRatio * bitmap.getWidth());
                                int scaleHeight = (int) (sizeRatio * bitmap.getHeight());
                                if (scaleHeight >= 4000) {
                                    double otherSizeRatio = 4000 / (double) bitmap.getHeight();
                                    scaleWidth = (int) (otherSizeRatio * bitmap.getWidth());
                                    scaleHeight = (int) (otherSizeRatio * bitmap.getHeight());
                                }
                                imageBitmap = Bitmap.createScaledBitmap(bitmap, scaleWidth, scaleHeight, true);
                            }

                            //初始化WXImageObject和WXMediaMessage对象
                            WXImageObject imgObj = new WXImageObject(imageBitmap);
                            WXMediaMessage msg = new WXMediaMessage();
                            msg.mediaObject = imgObj;

                            // The thumbnail targets about 24,576 bytes: for the same
                            // 51,840,000-byte bitmap the ratio is about 0.0218, giving 23×261
                            // before bmpToByteArray crops it to a 23×23 square.
                            sizeRatio = Math.sqrt(24576.0 / originSize);
                            int width = (int) (sizeRatio * bitmap.getWidth());
                            int height = (int) (sizeRatio * bitmap.getHeight());

                            Bitmap tempBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                            bitmap.recycle();
                            msg.thumbData = bmpToByteArray(tempBitmap, true);  //设置缩略图

                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = buildTransactionId("img");
                            req.message = msg;
                            // The timeline scene posts to the moments feed; onWechat below is the
                            // same flow with the session scene for a chat.
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;

                            // sendReq returning false only shows a toast asking the user to save
                            // the image and share it by hand.
                            boolean result = api.sendReq(req);
                            if (!result) {
                                SimpleToast.showShort("请保存图片后分享");
                            }
                        }

                        @Override
                        public void onWechat() {
                            Map param = new HashMap<String, String>();
                            param.put("source", "微信好友");
                            StatisticsUtils.buryPoint("click_app_colg_Thread_ShareBtnlongimage", param);

                            IWXAPI api = WXAPIFactory.createWXAPI(ViewThreadActivity.this, "YOUR_WECHAT_APP_ID", false);

                            if (!api.isWXAppInstalled()) {
                                SimpleToast.showLong(Utils.getApp().getString(2131886413));
                                return;
                            }

                            Bitmap imageBitmap = bitmap;
                            double originSize = (double) bitmap.getByteCount(); //原图大小
                            double targetSize = 8000000.0;
                            double sizeRatio = 1.0;

                            if (originSize > targetSize) {
                                sizeRatio = Math.sqrt(targetSize / originSize);
                                int scaleWidth = (int) (sizeRatio * bitmap.getWidth());
                                int scaleHeight = (int) (sizeRatio * bitmap.getHeight());
                                if (scaleHeight >= 4000) {
                                    double otherSizeRatio = 4000 / (double) bitmap.getHeight();
                                    scaleWidth = (int) (otherSizeRatio * bitmap.getWidth());
                                    scaleHeight = (int) (otherSizeRatio * bitmap.getHeight());
                                }
                                imageBitmap = Bitmap.createScaledBitmap(bitmap, scaleWidth, scaleHeight, true);
                            }

                            //初始化WXImageObject和WXMediaMessage对象
                            WXImageObject imgObj = new WXImageObject(imageBitmap);
                            WXMediaMessage msg = new WXMediaMessage();
                            msg.mediaObject = imgObj;

                            sizeRatio = Math.sqrt(24576.0 / originSize);
                            int width = (int) (sizeRatio * bitmap.getWidth());
                            int height = (int) (sizeRatio * bitmap.getHeight());

                            Bitmap tempBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                            bitmap.recycle();
                            msg.thumbData = bmpToByteArray(tempBitmap, true);  //设置缩略图

                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = buildTransactionId("img");
                            req.message = msg;
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            boolean result = api.sendReq(req);
                            if (!result) {
                                SimpleToast.showShort("请保存图片后分享");
                            }
                        }

                        @Override
                        public void onQq() {
                            Map param = new HashMap<String, String>();
                            param.put("source", "QQ");
                            StatisticsUtils.buryPoint("click_app_colg_Thread_ShareBtnlongimage", param);

                            // QQ receives a file path instead of a bitmap, so the scaled image is
                            // first saved to the system album and the path is shared from there.
                            Bitmap imageBitmap = bitmap;
                            double originSize = (double) bitmap.getByteCount(); //原图大小
                            double targetSize = 8000000.0;
                            double sizeRatio = 1.0;

                            if (originSize > targetSize) {
                                sizeRatio = Math.sqrt(targetSize / originSize);
                                int scaleWidth = (int) (sizeRatio * bitmap.getWidth());
                                int scaleHeight = (int) (sizeRatio * bitmap.getHeight());
                                if (scaleHeight >= 4000) {
                                    double otherSizeRatio = 4000 / (double) bitmap.getHeight();
                                    scaleWidth = (int) (otherSizeRatio * bitmap.getWidth());
                                    scaleHeight = (int) (otherSizeRatio * bitmap.getHeight());
                                }
                                imageBitmap = Bitmap.createScaledBitmap(bitmap, scaleWidth, scaleHeight, true);
                            }

                            new AlbumHelper().saveSystemAlbum(
                                    longPicWebView.getContext(),
                                    imageBitmap,
                                    (s, uri) -> {
                                        // When the album helper returns no path string, the path
                                        // is resolved from the returned content URI.
                                        String tmpPath = TextUtils.isEmpty(s) ? BitmapHelper.INSTANCE.getBitmapPathFromUri(
                                                ViewThreadActivity.this,
                                                uri
                                        ) : s;

                                        // The share bundle carries req_type 5 and the local image
                                        // path; only an SDK error gives user feedback.
                                        Bundle params = new Bundle();
                                        params.putInt("req_type", 5);
                                        params.putString("imageLocalUrl", tmpPath);
                                        Tencent mTencent = QqLogin.getOrCreateTencent();
                                        mTencent.shareToQQ(ViewThreadActivity.this, params, new IUiListener() {
                                            @Override
                                            public void onComplete(Object o) {

                                            }

                                            @Override
                                            public void onError(UiError uiError) {
                                                SimpleToast.showShort("请保存图片后分享");
                                            }

                                            @Override
                                            public void onCancel() {

                                            }

                                            @Override
                                            public void onWarning(int i) {

                                            }
                                        });

                                        return null;
                                    }
                            );
                        }
                    });
        } else {
            SimpleToast.showLong("该帖子暂时无法分享...");
        }
    }


    /**
     * Saving runs in the background; the tap is logged and the success toast shown only once the
     * album helper calls back.
     */
    private void saveBitmapToAlbum(Bitmap bitmap) {
        SimpleToast.showShort("后台保存图片中，关闭不影响使用");
        new AlbumHelper().saveSystemAlbum(longPicWebView.getContext(), bitmap,
                (s, uri) -> {
                    Map param = new HashMap<String, String>();
                    param.put("source", "保存图片");
                    StatisticsUtils.buryPoint("click_app_colg_Thread_ShareBtnlongimage", param);

                    SimpleToast.showShort("保存图片成功");
                    return null;
                }
        );
    }

    /**
     * Starts the long-image share: a pooled second web view loads the current page with
     * "&app_img_share=1" appended, which assumes the URL already has a query string. Its bridge is
     * wired to the main web view and gets no history entry. The page later reports its size
     * through setWebLoadingCompleted.
     */
    public void saveLongPic() {
        longPicWebView = WebViewPool.Companion.getInstance().createWebView(this);
        // Software layers are set on the web view and its inner view, so capture draws through the
        // software pipeline.
        longPicWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        longPicWebView.getView().setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        longPicWebView.addJavascriptObject(new JsApi(this, binding.webView, viewModel, editor, null), "");
        binding.longPicContainer.addView(longPicWebView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        longPicWebView.loadUrl(binding.webView.getUrl() + "&app_img_share=1");
        // The share dialog is created once and reused on later shares, in mode 1.
        if (longImageShareDialog == null) {
            longImageShareDialog = app.dialog2.ShareDialog.newInstance();
        }
        longImageShareDialog.setMode(1).show(getSupportFragmentManager());
    }

    /**
     * The payload's text form is parsed as JSON; a missing width or height becomes 0 through
     * optInt. The capture waits 1500 ms after the report, and a parse failure is only printed, so
     * no capture happens.
     */
    public void setWebLoadingCompleted(Object obj) {
        try {
            JSONObject jsonObject = new JSONObject(obj.toString());
            int width = jsonObject.optInt("width");
            int height = jsonObject.optInt("height");

            longPicWebView.postDelayed(() -> captureLongPic(width, height), 1500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    /**
     * Resource lookups through this activity go to the application context's resources, not the
     * activity's own.
     */
    @Override
    public Resources getResources() {
        return getApplicationContext().getResources();
    }

    @Override
    public ViewGroup fullScreenContainer() {
        return binding.videoContainer;
    }

    /**
     * No progress bar is provided; the host shows loading through loadingView in onLoading and
     * onPageFinish instead.
     */
    @Override
    public ProgressBar progressBar() {
        return null;
    }

    /**
     * On back key release the steps run in order: remove a guide overlay, let the editor state
     * consume it, leave full-screen video, close a visible editor, then either default handling
     * or, when this is the task's root, opening MainActivity so back does not leave the app. Each
     * of these consumes the event.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            View guideView = findViewById(2131362874);
            if (guideView != null) {
                ((ViewGroup) guideView.getParent()).removeView(guideView);
            } else {
                if (editor.getState().onBackPressed()) {
                    return true;
                }
                if (binding.videoContainer.getVisibility() == View.VISIBLE) {
                    if (webChromeClient != null) {
                        webChromeClient.onHideCustomView();
                    } else {
                        binding.videoContainer.setVisibility(View.GONE);
                        binding.videoContainer.removeAllViews();
                    }
                } else if (editor != null && editor.isEditorVisible()) {
                    editor.exitEditor();
                } else {
                    if (!isTaskRoot()) {
                        return super.dispatchKeyEvent(event);
                    }
                    startActivity(new Intent(getActivity(), MainActivity.class));
                }
            }
            return true;
        }
        // Other back events with page history: on the thread's own URL they fall to default
        // handling; elsewhere the web view steps back and the event is consumed.
        if (binding.webView.canGoBack() && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            String currentUrl = binding.webView.copyBackForwardList().getCurrentItem().getUrl();
            if (viewModel.threadInfo != null && currentUrl.contains(viewModel.threadInfo.getPostUrl())) {
                return super.dispatchKeyEvent(event);
            }
            binding.webView.goBack();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the guide layout is on screen (the same view id bindGuideView positions), touches
        // pass through untouched so the guide's own buttons work.
        if (findViewById(2131362548) != null) {
            return super.dispatchTouchEvent(ev);
        }

        // A touch down that passes the base class check isClickEtOrBoard against the web view
        // closes reply mode and is consumed: the keyboard is hidden first if it is showing, and
        // otherwise this happens only while the editor root is attached.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if ((null != editor)) {
                if (isClickEtOrBoard(binding.webView, ev, true) && KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this);
                    editor.getState().exitReply();
                    return true;
                } else if (isClickEtOrBoard(binding.webView, ev, true) && null != editor.editorRoot.getParent()) {
                    editor.getState().exitReply();
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The web view takes focus before the keyboard is hidden from it, and the hide is posted so it
     * runs after the focus change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDismissDialog(DismissDialogEvent dismissDialog) {
        binding.webView.setFocusable(true);
        binding.webView.setFocusableInTouchMode(true);
        binding.webView.requestFocus();

        binding.webView.post(this::hideKeyboardFromWeb);
    }

    private void hideKeyboardFromWeb() {
        KeyboardUtils.hideSoftInput(binding.webView);
    }

    /**
     * Stickers go into the expanded editor's text field when its container is visible, and into
     * the inline input otherwise; without an editor binding the event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmoji(IntPair intPair) {
        if (editor == null || null == editor.editorBinding) return;

        CommentInputBinding editorBinding = editor.editorBinding;
        if (editorBinding.expandContainer.getVisibility() == View.VISIBLE) {
            SelectionEditText editText = editor.editText;
            if (editText != null) {
                StickerPanel.insertSticker(editText, intPair);
            }
        } else {
            StickerPanel.insertSticker(editor.editorBinding.inputEdit, intPair);
        }
    }

    /**
     * The event's value is an index into the image preview list; an index outside the list or a
     * null list opens no dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedBackEvent(IntValue intValue) {
        List<ImageInfo> list = ImagePreview.getInstance().getImageInfoList();
        if (list != null && list.size() > intValue.getValue()) {
            //请求反馈的数据
            feedbackDialog.show(this, viewModel, getCurrentImgPid(), list.get(intValue.getValue()).getOriginUrl());
        }
    }

    /**
     * A sticky phone-binding event reloads the page so it reflects the new binding.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void unBundlingCallback(PhoneBoundEvent phoneBoundEvent){
        binding.webView.reload();
    }

    /**
     * Pushes the current network status string to the page script.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkStateChange(NetworkStateChangeEvent event) {
        binding.webView.callJavascript("javascript:setNetworkStatus('" + NetworkUtils.getNetworkStatus() + "')");
    }

    /**
     * Tells the page the account is no longer in its cooling-off period, as status 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUndoCloseAccount(CloseAccountEvent event) {
        binding.webView.callJavascript("javascript:nativeSynchronize({ \"name\":\"isInCoolingOffPeriod\", \"data\":{\"status\":0} })");
    }

    @Override
    public void onWebQQLogin(String url) {
        super.onWebQQLogin(url);
        binding.webView.loadUrl(url);
    }

    private void reloadWebView() {
        webView().reload();
    }

    public WebView webView() {
        return binding.webView;
    }

    /**
     * Observing with the activity as lifecycle owner keeps the single registration active until
     * the activity is destroyed.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Registered on the first onStart only. Each sticky PrivacyEvent resyncs cookies, which
        // reloads the page through the url observer.
        if (privacyObserverAdded) {
            return;
        }
        privacyObserverAdded = true;
        SharedFlowBus.INSTANCE.onSticky(PrivacyEvent.class).observe(this, new Observer<PrivacyEvent>() {
            @Override
            public void onChanged(PrivacyEvent type) {
                syncWebCookies();
            }
        });
    }

    /**
     * 绑定引导相关信息
     */
    private void bindGuideView(View view, com.app.hubert.guide.core.Controller controller) {
        View ll_guide_3 = view.findViewById(2131362548);
        ll_guide_3.post(() -> {
            positionGuideView(ll_guide_3);
        });
        view.findViewById(2131362407).setOnClickListener(v -> {
            dismissGuide(controller, v);
        });
    }

    private static void dismissGuide(com.app.hubert.guide.core.Controller controller, View view) {
        controller.remove();
    }


    /**
     * 引导过程中根据各工具栏的高度定位第3步的布局
     * @param ll_guide_3
     */
    private void positionGuideView(View ll_guide_3) {
        int[] topTemp = new int[2];
        View target = findViewById(2131362451);
        if (null == target) {
            return;
        }
        target.getLocationInWindow(topTemp);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ll_guide_3.getLayoutParams();

        layoutParams.topMargin += binding.webView.getMeasuredHeight();
        layoutParams.topMargin += binding.headerBar.getMeasuredHeight();
        View tabLayout = findViewById(2131362169);
        if (tabLayout != null) {
            layoutParams.topMargin += tabLayout.getMeasuredHeight();
        }

        layoutParams.topMargin += binding.bottomBar.getMeasuredHeight();
        layoutParams.topMargin -= ll_guide_3.getMeasuredHeight();
        ll_guide_3.setLayoutParams(layoutParams);
        ll_guide_3.setVisibility(View.VISIBLE);

    }

    /**
     * 引导
     */
    public void guide() {
        GuidePage builder = GuidePage.newInstance().setEverywhereCancelable(false);

        View contentPanelView = findViewById(2131362451);
        if (null != contentPanelView) {
            builder.addHighLight(contentPanelView);
        }
        builder.setLayoutRes(2131558654).setOnLayoutInflatedListener(this::bindGuideView);

        NewbieGuide.with(this)
                .setLabel("guide1")
                .alwaysShow(true)
                .addGuidePage(builder)
                .build()
                .show();
    }

    /**
     * Drafts are looked up by thread id each time currentTid changes; lookup errors are ignored,
     * so the reply entry keeps its default text.
     */
    private void loadDraft(String tid) {
        CommentDraftManager.fetchTopicDraft(tid).subscribe(this::applyDraft, ViewThreadActivity::ignoreDraftLoadError);
    }

    private static void ignoreDraftLoadError(Throwable error) throws Exception {
    }

    /**
     * A stored draft with non-empty content only changes the reply entry's label; the draft text
     * itself is not put into the editor here.
     */
    private void applyDraft(CommentDraftBean draft) throws Exception {
        if (draft != null && !TextUtils.isEmpty(draft.getContent())) {
            CommentDraftBinding replyBinding = editor.replyBinding;
            if (replyBinding != null && replyBinding.replyEntryText != null) {
                replyBinding.replyEntryText.setText(2131886342);
            }
        }
    }

    public void showFeedbackDialog(String img, String threadPid) {
        feedbackDialog.show(this, viewModel, img, threadPid);
    }

    /**
     * 保存图片
     */
    private void saveImage(WebView.HitTestResult hitTestResult) {
        Context context = binding.webView.getContext();
        String srcUrl = hitTestResult.getExtra();
        if (URLUtil.isValidUrl(srcUrl)) {
            Coil.imageLoader(context).enqueue(new ImageRequest.Builder(context)
                    .data(srcUrl)
                    .target(new Target() {
                        @Override
                        public void onSuccess(Drawable drawable) {
                            BitmapDrawable bd = (BitmapDrawable) drawable;
                            new AlbumHelper().saveSystemAlbum(context, bd.getBitmap(), (s, uri) -> null);
                        }

                        @Override
                        public void onStart(Drawable placeholder) {

                        }

                        @Override
                        public void onError(Drawable error) {

                        }
                    })
                    .build());
        } else {
            byte[] bytes;
            if (srcUrl.contains(",")) {
                bytes = Base64.decode(srcUrl.split(",")[1], Base64.NO_WRAP);
            } else {
                bytes = Base64.decode(srcUrl, Base64.NO_WRAP);
            }

            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            new AlbumHelper().saveSystemAlbum(context, bitmap, (s, uri) -> null);
        }
    }

    /**
     * Only image hits, plain or inside a link, open the save and share sheet and consume the long
     * press; anything else, or an exception, returns false so the web view's default handling
     * runs.
     */
    private boolean onImageLongClick(View view) {
        try {
            WebView.HitTestResult result = binding.webView.getHitTestResult();
            if (result.getType() == WebView.HitTestResult.IMAGE_TYPE
                    || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                app.dialog2.ShareDialog
                        .newInstance()
                        .setOnSaveListener(() -> {
                            saveImage(result);
                        })
                        .show(getSupportFragmentManager());

                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Used as the mask's click handler, so a tap outside the editor closes it and hides the
     * keyboard.
     */
    private void onEditorDismissClick(View view) {
        if (null != editor) {
            editor.exitEditor();
        }
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * A type prefix followed by the current time in milliseconds, for example "img" with 1234
     * gives "img1234"; a null type gives the digits alone.
     */
    public final String buildTransactionId(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Crops the top-left square whose side is the smaller dimension, draws it into an RGB_565
     * bitmap and encodes it as JPEG at quality 100. For example, a 23×261 thumbnail becomes a
     * 23×23 JPEG. The source is recycled when needRecycle is true, and the loop repeats only if
     * closing the stream throws.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        int i = 0;
        int j = 0;
        if (bmp.getHeight() > bmp.getWidth()) {
            i = bmp.getWidth();
            j = bmp.getWidth();
        } else {
            i = bmp.getHeight();
            j = bmp.getHeight();
        }
        Bitmap localBitmap = Bitmap.createBitmap(i, j, Bitmap.Config.RGB_565);
        Canvas localCanvas = new Canvas(localBitmap);
        while (true) {
            localCanvas.drawBitmap(bmp, new Rect(0, 0, i, j), new Rect(0, 0, i, j), null);
            if (needRecycle) {
                bmp.recycle();
            }
            ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
            localBitmap.compress(Bitmap.CompressFormat.JPEG, 100, localByteArrayOutputStream);
            localBitmap.recycle();
            byte[] arrayOfByte = localByteArrayOutputStream.toByteArray();
            try {
                localByteArrayOutputStream.close();
                return arrayOfByte;
            } catch (Exception e) {
                i = bmp.getHeight();
                j = bmp.getHeight();
            }
        }
    }

}
