/*
 * Bridges a page shown in a DWebView to native screens, dialogs and shared view-model state. Each
 * method marked @JavascriptInterface takes a payload object, which is often JSON text, and may
 * take a JsCallback that it completes or answers. The host screen is held through a weak
 * ThreadAction reference, and most methods return early once that host or its activity is gone,
 * without answering the callback. Thread data parsed from the page is pushed into a shared
 * ViewThreadVM through postValue, so observers react on the main thread. Work that needs the
 * view's thread is wrapped in webView.post. Replying runs through a chain: session lookup, a
 * shield dialog, a speech certification dialog, and finally the PostEditor draft.
 */
package cn.dratero.community.webview.jsbridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import session.UserSessionManager;

import cc.shinichi.library.ImagePreview;

import cn.dratero.base.constant.MtaConstant;
import cn.dratero.base.entity.SkimHistoryBean;
import cn.dratero.base.entity.ThreadInfo;
import cn.dratero.base.entity.UserBean;
import cn.dratero.base.util.ImgExtUtils;
import cn.dratero.base.util.MtaUtils;
import cn.dratero.base.util.SimpleToast;
import cn.dratero.base.util.StatisticsUtils;
import cn.dratero.base.util.TPushManager;
import cn.dratero.base.util.UriUtil;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import cn.dratero.basekt.rx.SimpleSingleObserver;
import cn.dratero.community.entity.ContentTableItem;
import cn.dratero.community.view.WebViewActivity;
import cn.dratero.community.view.viewthread.ViewThreadActivity;
import cn.dratero.community.view.viewthread.ViewThreadVM;
import cn.dratero.login.view.login.MobileLoginActivity;
import cn.dratero.mine.view.BindAccountActivity;
import cn.dratero.webview.DWebView;
import cn.dratero.webview.JsCallback;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import data.dao.SkimHistoryRepository;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import community.dialog.ActivationDialog;
import community.dialog.SpeechCertificationDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dialog.BindPhoneNumberDialog;
import app.dialog2.ShieldDialog;

import app.model.ForceLogoutEvent;
import app.model.PostInfoEvent;

import org.greenrobot.eventbus.EventBus;

import app.sticker.PostEditor;

import share.ShareHelper;

public class JsApi {
    /**
     * Weak, so the bridge does not keep the host alive after the page closes. Every use goes
     * through get(), which returns null once the host has been collected.
     */
    public WeakReference<ThreadAction> threadActionWeakReference;
    /**
     * One bean is reused for every footprint. insertSkimHistory overwrites its fields before each
     * store, so the same object is handed to the repository each time.
     */
    public SkimHistoryBean skimHistoryBean;
    /**
     * 帖子评论输入管理
     */
    public PostEditor inputBoardManager;
    /**
     * 帖子转化VM
     */
    public ViewThreadVM viewThreadVM;
    /**
     * Used to post work to the view's thread, to read the current URL in getUserToken, and to call
     * page script in showBindPhoneDialog.
     */
    public DWebView webView;

    /**
     * Only threadAction is held weakly; the other four are kept strongly for as long as this
     * object lives. insertSkimHistory and showReplyView return early when their own field is null.
     * Most other methods use viewThreadVM and webView without checking them first.
     */
    public JsApi(ThreadAction threadAction, DWebView webView, ViewThreadVM viewThreadVM, PostEditor inputBoardManager, SkimHistoryBean skimHistoryBean) {
        this.threadActionWeakReference = new WeakReference<>(threadAction);
        this.webView = webView;
        this.viewThreadVM = viewThreadVM;
        this.inputBoardManager = inputBoardManager;
        this.skimHistoryBean = skimHistoryBean;
    }

    /**
     * The author field is stored as author and forum joined by a middle dot. For example,
     * threadAuthor "Ann" and forumName "Guild" give "Ann·Guild". Both subscribe handlers are
     * empty, so a failed write is dropped without notice, and with no bean nothing is stored.
     */
    @SuppressLint("CheckResult")
    private void insertSkimHistory(String forumName, String subject, String avatar, String threadAuthor, String tid) {
        if (skimHistoryBean == null) {
            return;
        }
        skimHistoryBean.setSubject(subject);
        skimHistoryBean.setAuthorName(threadAuthor + "·" + forumName);
        skimHistoryBean.setTid(tid);
        skimHistoryBean.setAvatar(avatar);
        SkimHistoryRepository.addSkimHistory(skimHistoryBean).subscribe(() -> {
        }, throwable -> {
        });
    }

    /**
     * 判断页面是否已经退出
     *
     * @return true, 已退出, false, 未退出
     */
    private boolean isThreadActionNULL() {
        // Returns true when the reference is absent or cleared, or when the host reports no
        // activity. Bridge methods check this first so they skip their work after the page has
        // closed.
        return threadActionWeakReference == null || threadActionWeakReference.get() == null || threadActionWeakReference.get().getActivity() == null;
    }

    /**
     * Accepts {"name":..., "data":{...}} payloads; names other than "follow" and "like" are
     * ignored. For example, {"name":"like","data":{"status":"1","number":"12"}} posts a count of
     * 12 and sets thumbsUp to true. The finally block completes the callback even when parsing
     * fails. It is not reached when the host is gone, because the method returns before the try.
     */
    @JavascriptInterface
    public void bridgeSynchronize(Object object, JsCallback<String> jsCallback) {
        if (isThreadActionNULL()) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(object.toString());
            String name = jsonObject.optString("name");
            if ("follow".equals(name)) {
                jsonObject = jsonObject.getJSONObject("data");
                String status = jsonObject.optString("status");
                viewThreadVM.followStatus.postValue(status);
            } else if ("like".equals(name)) {
                jsonObject = jsonObject.getJSONObject("data");
                String status = jsonObject.optString("status"), number = jsonObject.optString("number");
                // A missing number gives an empty string, so parseInt throws and goes to the
                // catch. Since the count is posted first, thumbsUp changes only when the count
                // parses.
                viewThreadVM.thumbsUpNum.postValue(Integer.parseInt(number));
                viewThreadVM.thumbsUp.postValue("1".equals(status));
            }
        } catch (Exception e) {
            LogUtils.e(e);
        } finally {
            jsCallback.complete();
        }
    }

    /**
     * 冷静期
     */
    @JavascriptInterface
    public void coolingOffPeriod(Object data, JsCallback<String> jsCallback) {
        // Ignores the payload and does not check the host. It broadcasts a ForceLogoutEvent on the
        // default EventBus to whatever subscribers are registered, then completes the callback.
        EventBus.getDefault().post(new ForceLogoutEvent());
        jsCallback.complete();
    }

    /**
     * 结束下拉刷新
     */
    @JavascriptInterface
    public void endHeaderRefreshing(Object data, JsCallback<String> jsCallback) {
        // Only a ViewThreadActivity host ends its pull-down refresh; other hosts just complete the
        // callback. An exception is swallowed and leaves the callback unanswered.
        if (isThreadActionNULL()) {
            return;
        }
        try {
            FragmentActivity activity = threadActionWeakReference.get().getActivity();
            if (activity instanceof ViewThreadActivity) {
                ((ViewThreadActivity) activity).finishPullDown();
            }
            jsCallback.complete();
        } catch (Exception e) {
        }
    }

    /**
     * 获取app信息
     */
    @JavascriptInterface
    public void getAppInfo(Object object, JsCallback<String> jsCallback) {
        // Answers with a JSON string of app version, device model, manufacturer and SDK version
        // fields. The platform value is fixed to "android". It runs even when the host is gone.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("versionName", AppUtils.getAppVersionName());
            jsonObject.put("versionCode", AppUtils.getAppVersionCode());
            jsonObject.put("platform", "android");                    //label 平台：android ios
            jsonObject.put("model", DeviceUtils.getModel());     //label 机型
            jsonObject.put("manufacturer", DeviceUtils.getManufacturer());    //label 制造商
            jsonObject.put("systemVersionCode", DeviceUtils.getSDKVersionCode());    //label 系统版本号
            jsonObject.put("systemVersionName", DeviceUtils.getSDKVersionName());    //label 系统版本名称
            jsCallback.respond(jsonObject.toString());
        } catch (Exception e2) {
        }
    }

    /**
     * 获取用户token
     */
    @SuppressLint("CheckResult")
    @JavascriptInterface
    public void getUserToken(Object object, JsCallback jsCallback) {
        // The URL check is posted to the view's thread, because WebView methods such as getUrl
        // must be called there, while bridge calls arrive on another thread. The page gets the
        // user's token, or an empty string when no user is loaded, the lookup fails, or an
        // exception occurs.
        try {
            if (webView != null) {
                webView.post(() -> {
                    try {
                        // If parsing or checking the current URL throws, the inner catch answers
                        // with an empty string.
                        Uri uri = Uri.parse(webView.getUrl());
                        // The token is released only to pages whose URI passes one of these two
                        // checks. For any other page the callback is never answered.
                        if (UriUtil.isColg(uri) || UriUtil.isQQ(uri)) {
                            UserSessionManager.getInstance().loadCurrentUser().subscribe(bean -> {
                                if (bean != null) {
                                    jsCallback.respond(bean.getUser_token());
                                } else {
                                    jsCallback.respond("");
                                }
                            }, throwable -> jsCallback.respond(""));
                        }
                    } catch (Exception e) {
                        jsCallback.respond("");
                        LogUtils.d(e.toString());
                    }
                });
            } else {
                jsCallback.respond("");
            }
        } catch (Exception e) {
            jsCallback.respond("");
            LogUtils.d(e.toString());
        }
    }

    /**
     * 隐藏头部
     */
    @JavascriptInterface
    public void hideTitleBar(Object object, JsCallback<String> jsCallback) {
        // Hides the title bar only on a ViewThreadActivity host. The callback is completed for any
        // live host, unless an exception is logged instead.
        if (isThreadActionNULL()) {
            return;
        }
        try {
            FragmentActivity activity = threadActionWeakReference.get().getActivity();
            if (activity instanceof ViewThreadActivity) {
                ((ViewThreadActivity) activity).hideTitleBar();
            }
            jsCallback.complete();
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * 跳转到帖子页面
     *
     * @param object 跳转的帖子地址
     */
    @JavascriptInterface
    public void jumpToThread(Object object) {
        // The payload is taken as the thread address. The new ViewThreadActivity receives a
        // BaseThreadInfo holding only that URL, and no callback is involved.
        if (isThreadActionNULL()) {
            return;
        }
        try {
            ThreadInfo.BaseThreadInfo baseThreadInfo = new ThreadInfo.BaseThreadInfo();
            baseThreadInfo.setPostUrl(object.toString());
            ViewThreadActivity.startActivity(threadActionWeakReference.get().getActivity(), baseThreadInfo);
        } catch (Exception e) {
        }
    }

    /**
     * 设置登录
     */
    @JavascriptInterface
    public void login(Object object) {
        // Reports login source "13", then opens the login screen for a result with request code
        // 10002. The host activity's result handling therefore sees the outcome.
        if (isThreadActionNULL()) {
            return;
        }
        MtaUtils.reportLogin("13");
        threadActionWeakReference.get().getActivity().startActivityForResult(new Intent(threadActionWeakReference.get().getActivity(), MobileLoginActivity.class), 10002);
    }

    /**
     * 退出登录
     */
    @JavascriptInterface
    public void logout(Object object, JsCallback<String> jsCallback) {
        // Removing the push account runs only in onSuccess, so a failed user lookup leaves it in
        // place. Cookie clearing and completion follow the subscribe call directly, so they do not
        // depend on that lookup.
        UserSessionManager.getInstance().loadCurrentUser().subscribe(new SingleObserver<UserBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onSuccess(@NonNull UserBean bean) {
                //退出登录时 移除第三方推送中的账号设置
                TPushManager.delAccount(Utils.getApp(), bean.getUid());
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }
        });
        UserSessionManager.getInstance().clearCookies();
        jsCallback.complete();
    }


    /**
     * 跳转到评论页面
     *
     * @param object 跳转的帖子地址
     */
    @JavascriptInterface
    public void openCommentPage(Object object, JsCallback<String> jsCallback) {
        // Works like jumpToThread, but opens the thread in comment mode and completes the callback
        // once started.
        if (isThreadActionNULL()) {
            return;
        }
        try {
            ThreadInfo.BaseThreadInfo baseThreadInfo = new ThreadInfo.BaseThreadInfo();
            baseThreadInfo.setPostUrl(object.toString());
            ViewThreadActivity.startActivityForComment(threadActionWeakReference.get().getActivity(), baseThreadInfo);
            jsCallback.complete();
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }


    /**
     * 设置帖子头部 内容目录按钮状态
     */
    @JavascriptInterface
    public void setBookmarkState(Object object, JsCallback<String> jsCallback) {
        // With a payload like {"isShown":true}, the contents button is shown only when
        // setThreadInfo has stored a non-empty contentTable and the page is not the comment view.
        // A false or missing isShown hides the button. Hosts other than ViewThreadActivity only
        // complete the callback.
        if (isThreadActionNULL()) {
            return;
        }
        try {
            FragmentActivity activity = threadActionWeakReference.get().getActivity();
            if (activity instanceof ViewThreadActivity) {
                ViewThreadActivity activity1 = (ViewThreadActivity) activity;
                JSONObject jsonObject = new JSONObject(object.toString());
                boolean isShown = jsonObject.optBoolean("isShown");
                if (isShown) {
                    //如果页面存在内容索引 且不是评论页, 则显示按钮
                    if (viewThreadVM.contentTable != null && viewThreadVM.contentTable.size() > 0 && !activity1.isComment()) {
                        activity1.contentTableButtonVisible(View.VISIBLE);
                    }
                } else {
                    activity1.contentTableButtonVisible(View.GONE);
                }
            }
            jsCallback.complete();
        } catch (Exception e) {
        }
    }

    /**
     * Receives the thread's metadata from the page and spreads it over the view model, the host,
     * the browsing history and the host's onPostInfo hook. Missing values fall back to opt
     * defaults, except curPage and maxPage. Those go through Integer.valueOf, which throws on
     * empty or non-numeric text. The catch then skips every step after the failing one.
     */
    @JavascriptInterface
    public void setThreadInfo(Object object) {
        if (isThreadActionNULL()) {
            return;
        }
        try {
            LogUtils.d(object.toString());
            JSONObject jsonObject = new JSONObject(object.toString());
            String maxPage = jsonObject.optString("maxPage");
            viewThreadVM.managementUrl = jsonObject.optString("managementUrl");
            viewThreadVM.pid = jsonObject.optString("pid");

            // If curPage is absent, managementUrl and pid have already been stored and everything
            // below is skipped.
            viewThreadVM.curPage.postValue(Integer.valueOf(jsonObject.optString("curPage")));
            viewThreadVM.postCount = jsonObject.optString("postcount");
            viewThreadVM.postPerpage = jsonObject.optString("postperpage");
            viewThreadVM.maxPage = maxPage;
            viewThreadVM.forumName.postValue(jsonObject.optString("forumName"));
            viewThreadVM.forumId.postValue(jsonObject.optString("fid"));
            viewThreadVM.authorId.postValue(jsonObject.optString("authorId"));
            viewThreadVM.totalPage.postValue(Integer.valueOf(maxPage));
            viewThreadVM.collectionVM.isCollect.postValue(jsonObject.optInt("isCollect") == 1);
            viewThreadVM.thumbsUp.postValue(jsonObject.optInt("isLikes", 0) == 1);
            // True only for the text "1"; optString also turns a numeric 1 into "1".
            viewThreadVM.isClosingAccount.postValue("1".equals(jsonObject.optString("isInCoolingOffPeriod")));
            viewThreadVM.thumbsUpNum.postValue(jsonObject.optInt("likesNum", 0));
            viewThreadVM.commentNum.postValue(jsonObject.optInt("commentNum", 0));
            viewThreadVM.collectionVM.isCollect.postValue("1".equals(jsonObject.optString("isCollect")));
            viewThreadVM.collectionVM.collectionNum.postValue(jsonObject.optInt("collectNum"));
            String postTitle = jsonObject.optString("shareTitle", "");
            viewThreadVM.postTitle.postValue(postTitle);
            viewThreadVM.desc.postValue(jsonObject.optString("shareDesc", ""));
            viewThreadVM.postShareCover.postValue(jsonObject.optString("shareImg", ""));
            viewThreadVM.isThreadBlocked.postValue(jsonObject.optInt("isThreadBlocked", 0));
            String authorAvatar = jsonObject.optString("authorAvatar");
            String authorName = jsonObject.optString("threadAuthor");
            viewThreadVM.authorAvatar.postValue(authorAvatar);
            viewThreadVM.authorName.postValue(authorName);
            String currentTid = jsonObject.optString("tid");
            String bookmarks = jsonObject.optString("bookmarks");
            // TypeToken keeps the generic element type, so Gson builds ContentTableItem objects. A
            // missing bookmarks string makes Gson return null, and the checks below treat null
            // like an empty list.
            Type type = new TypeToken<List<ContentTableItem>>() {
            }.getType();
            List<ContentTableItem> contentTables = new Gson().fromJson(bookmarks, type);

            ThreadAction threadAction = threadActionWeakReference.get();
            if (viewThreadVM != null && threadAction != null) {
                viewThreadVM.contentTable = contentTables;
                //如果页面存在内容索引 且不是评论页, 则显示按钮
                if (threadAction instanceof ViewThreadActivity) {
                    ViewThreadActivity activity = (ViewThreadActivity) threadAction;
                    if (contentTables != null && contentTables.size() > 0 && !activity.isComment()) {
                        activity.contentTableButtonVisible(View.VISIBLE);
                    } else {
                        activity.contentTableButtonVisible(View.GONE);
                    }
                }
            }

            // The page's tid is propagated only when it is non-empty. It also replaces the postTid
            // in threadInfo, so later native actions use the tid the page reported.
            if (!TextUtils.isEmpty(currentTid) && viewThreadVM != null) {
                viewThreadVM.currentTid.postValue(currentTid);
                if (viewThreadVM.threadInfo != null) {
                    viewThreadVM.threadInfo.setPostTid(currentTid);
                }
            }
            String forumName = jsonObject.optString("forumName");
            boolean isComment = false;
            if (threadAction instanceof ViewThreadActivity) {
                isComment = ((ViewThreadActivity) threadAction).isComment();
            }
            //非评论页面,插入足迹
            if (!isComment) {
                insertSkimHistory(forumName, postTitle, authorAvatar, authorName, currentTid);
            }
            if (threadAction != null) {
                // The host is notified only after all values above have been posted.
                threadAction.onPostInfo(new PostInfoEvent());
            }
            if (webView != null) {
                // The manager flag is posted about 100 ms after the other values, on the view's
                // thread, and is read from the captured payload. With no webView it is never set.
                webView.postDelayed(() -> {
                    viewThreadVM.isManager.postValue("1".equals(jsonObject.optString("isManagement")));
                }, 100);

            }
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * 页面加载完成的通知
     */
    @JavascriptInterface
    public void setWebLoadingCompleted(Object object) {
        // Forwards the raw payload to a ViewThreadActivity host; other hosts ignore it.
        FragmentActivity activity = threadActionWeakReference.get().getActivity();
        if (activity instanceof ViewThreadActivity) {
            ((ViewThreadActivity) activity).setWebLoadingCompleted(object);
        }
    }

    /**
     * 分享
     */
    @JavascriptInterface
    public void share(Object object, JsCallback<String> jsCallback) {
        // A missing shareType opens the picker with types 0 to 3. A single entry, such as [2],
        // shares directly through the private share method with type 2. Several entries, such as
        // [1,3], open the picker limited to those types. Every outcome, whether error, cancel or
        // complete, answers "true", so the page cannot tell them apart.
        if (isThreadActionNULL()) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(object.toString());
            JSONArray shareType = jsonObject.optJSONArray("shareType");
            String title = jsonObject.optString("title");
            String description = jsonObject.optString("description");
            String url = jsonObject.optString("url");
            String img = jsonObject.optString("image");
            ShareHelper.ShareCallback callback = new ShareHelper.ShareCallback() {
                @Override
                public void onError(Object listener) {
                    jsCallback.respond("true");
                }

                @Override
                public void onCancel() {
                    jsCallback.respond("true");
                }

                @Override
                public void onComplete(Object listener) {
                    jsCallback.respond("true");
                }
            };
            if (shareType == null) {
                //全部平台
                threadActionWeakReference.get().showShare(new int[]{0, 1, 2, 3}, title, description, url, img, callback);
            } else if (shareType.length() == 1){
                share(shareType, title, description, url, img, callback);
            } else {
                //有多个渠道
                int[] array = new int[shareType.length()];
                for (int i = 0; i < shareType.length(); i++) {
                    // optInt yields 0 for an entry that is not numeric.
                    array[i] = shareType.optInt(i);
                }
                threadActionWeakReference.get().showShare(array, title, description, url, img, callback);
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    /**
     * Shows the bind-phone dialog on the host's fragment manager. When its listener fires, the
     * page's nativeSynchronize is called with name "bindPhone" and data "0".
     */
    @JavascriptInterface
    public void showBindPhoneDialog(Object object) {
        BindPhoneNumberDialog.newInstance()
                .withListener(() -> webView.callJavascript("javascript:nativeSynchronize({ \"name\":\"bindPhone\", \"data\":\"0\"})"))
                .showDialog(threadActionWeakReference.get().getActivity().getSupportFragmentManager());
    }

    /**
     * 显示勋章帖子勋章列表
     */
    @JavascriptInterface
    public void showMedalView(Object object, JsCallback<String> jsCallback) {
        // The payload text is passed to the host as the medal list URL, and the callback is
        // completed afterward.
        if (isThreadActionNULL()) {
            return;
        }
        try {
            String url = object.toString();
            threadActionWeakReference.get().showMedal(url);
            jsCallback.complete();
        } catch (Exception e) {
        }
    }

    /**
     * Opens the host's action menu for one post. pid, tid, uid and userName are read with
     * getString, so if any is missing a JSONException is printed and no menu appears. The other
     * fields default to empty strings.
     */
    @JavascriptInterface
    public void showPostMore(Object object) {
        if (isThreadActionNULL()) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(object.toString());
            String isBlocked = jsonObject.optString("isBlocked");
            int BlockedPage = jsonObject.optInt("blockedPage");
            threadActionWeakReference.get().showMoreAction(
                    jsonObject.getString("pid"),
                    jsonObject.getString("tid"),
                    jsonObject.getString("uid"),
                    jsonObject.getString("userName"),
                    jsonObject.optString("replyContent"),
                    jsonObject.optString("isBlocked"),
                    jsonObject.optString("blockedPage")
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示输入框
     */
    @SuppressLint("CheckResult")
    @JavascriptInterface
    public void showReplyView(Object object) {
        // Starts a reply. Not being logged in, or a failed session lookup, reports source "1" and
        // opens the login screen instead. Otherwise the target is stored in the view model and the
        // shield dialog is shown, which leads on to showSpeechDialog.
        LogUtils.d(object);
        if (isThreadActionNULL()) {
            return;
        }

        if (inputBoardManager == null) {
            return;
        }
        // The user is loaded twice: here to decide between login and reply, and again inside
        // webView.post, where the dialog is built on the view's thread.
        UserSessionManager.getInstance().loadCurrentUser().subscribe(bean -> {
            if (bean == null) {
                MtaUtils.reportLogin("1");
                threadActionWeakReference.get().getActivity().startActivity(new Intent(threadActionWeakReference.get().getActivity(), MobileLoginActivity.class));
            } else {
                try {
                    JSONObject jsonObject = new JSONObject(object.toString());
                    // isThread defaults to true, so a payload without it replies to the thread
                    // itself.
                    if (jsonObject.optBoolean("isThread", true)) {
                        // Empty pid and user name mark a reply to the thread rather than to a
                        // floor. currentContentRepliedTo is not reset on this branch and keeps its
                        // earlier value.
                        viewThreadVM.currentPid = "";
                        viewThreadVM.currentUname = "";
                    } else {
                        // For a floor reply, pid and userName must be present; otherwise the
                        // JSONException is printed and no dialog is shown.
                        String pid = jsonObject.getString("pid");
                        viewThreadVM.currentPid = pid;
                        viewThreadVM.currentUname = jsonObject.getString("userName");
                        viewThreadVM.currentContentRepliedTo = jsonObject.optString("replyContent");
                    }
                    webView.post(() -> {
                        UserSessionManager.getInstance().loadCurrentUser().subscribe(new SimpleSingleObserver<UserBean>() {
                            @Override
                            public void onSuccess(UserBean bean) {
                                super.onSuccess(bean);
                                // The dialog gets the thread author's id from the authorId value
                                // set by setThreadInfo, and the shield target from the payload's
                                // uid. Its listener moves on to the speech certification step.
                                ShieldDialog.create()
                                        .setPostId(viewThreadVM.authorId.getValue())
                                        .setShieldTarget(jsonObject.optString("uid"))
                                        .setListener(() -> {
                                            showSpeechDialog();
                                        })
                                        .showIn(threadActionWeakReference.get().getActivity().getSupportFragmentManager());
                            }
                        });
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, throwable -> {
            MtaUtils.reportLogin("1");
            threadActionWeakReference.get().getActivity().startActivity(new Intent(threadActionWeakReference.get().getActivity(), MobileLoginActivity.class));
        });

    }

    //显示发言回答框
    private void showSpeechDialog() {
        // Uses the forum id last posted by setThreadInfo. onActivation shows an ActivationDialog,
        // and closing it opens the reply draft. onPassed records a comment click event and opens
        // the draft. onAnswer opens the given URL in WebViewActivity with noBrowser set.
        SpeechCertificationDialog.newInstance()
                .setFid(viewThreadVM.forumId.getValue())
                .setListener(new SpeechCertificationDialog.Listener() {
                    @Override
                    public void onActivation(SpeechCertificationDialog dialog) {
                        // this::onDialogClosed refers to the anonymous listener's own private
                        // method below, so closing the activation dialog still reaches the reply
                        // draft.
                        ActivationDialog.newInstance()
                                .setListener(this::onDialogClosed)
                                .showDialog(threadActionWeakReference.get().getActivity().getSupportFragmentManager());
                    }

                    @Override
                    public void onPassed(SpeechCertificationDialog dialog) {
                        Map<String, String> map = new HashMap<>();
                        map.put(MtaConstant.EventKey.SOURCE, "楼中楼回复他人");
                        StatisticsUtils.buryPoint("click_app_colg_Common_Comment", map);
                        inputBoardManager.showReplyDraft();
                    }

                    @Override
                    public void onAnswer(SpeechCertificationDialog dialog, String url) {
                        Intent intent = new Intent(threadActionWeakReference.get().getActivity(), WebViewActivity.class);
                        intent.putExtra("noBrowser", true);
                        intent.putExtra("url", url);
                        threadActionWeakReference.get().getActivity().startActivity(intent);
                    }

                    private void onDialogClosed(ActivationDialog dialog) {
                        inputBoardManager.showReplyDraft();
                    }
                })
                .showDialog(threadActionWeakReference.get().getActivity().getSupportFragmentManager());
    }

    /**
     * 预览帖子图片
     */
    @JavascriptInterface
    public void showThreadImg(Object object, JsCallback<String> jsCallback) {
        // Parses a WebImagesBean on the view's thread and does nothing when the bean has no
        // images. Only JsonParseException is caught.
        if (isThreadActionNULL()) {
            return;
        }
        webView.post(() -> {
            try {
                WebImagesBean webImagesBean = new Gson().fromJson(object.toString(), WebImagesBean.class);
                if (webImagesBean != null && webImagesBean.getImages() != null && webImagesBean.getImages().size() > 0) {
                    FragmentActivity activity = threadActionWeakReference.get().getActivity();
                    // Records which post the previewed images belong to, on ViewThreadActivity
                    // hosts only.
                    if (activity instanceof ViewThreadActivity) {
                        ((ViewThreadActivity) activity).setCurrentImgPid(webImagesBean.getPid());
                    }
                    // The start index is clamped into range. With 5 images, an index of 7 becomes
                    // 4 and an index of -2 becomes 0.
                    int index = webImagesBean.getIndex();
                    if (index >= webImagesBean.getImages().size()) {
                        index = webImagesBean.getImages().size() - 1;
                    }
                    if (index < 0) {
                        index = 0;
                    }
                    ArrayList<String> stringList = webImagesBean.getImages();
                    if (stringList != null) {
                        ArrayList<String> urlList = new ArrayList<>();
                        ArrayList<String> bigUrlList = new ArrayList<>();
                        // 转换为大图地址
                        for (int i = 0; i < stringList.size(); i++) {
                            String url = stringList.get(i);
                            urlList.add(url);
                            bigUrlList.add(ImgExtUtils.Companion.middleToBigUrl(url));
                        }
                        ImagePreview.getInstance()
                                .setFolderName("colg")
                                // 上下文
                                .setContext(activity)
                                .setImageList(urlList, bigUrlList)
                                .setIndex(index)
                                // 是否开启指示器
                                .setShowIndicator(true)
                                // 开启预览
                                .start();
                    }
                    // Answers only when at least one image was present, echoing the payload with a
                    // suffix appended.
                    jsCallback.respond(object + " [ asyn call]");
                }
            } catch (JsonParseException e) {
            }
        });

    }

    /**
     * 显示头部
     */
    @JavascriptInterface
    public void showTitleBar(Object object, JsCallback<String> jsCallback) {
        // Shows the title bar only on a ViewThreadActivity host. The callback is completed for any
        // live host, unless an exception is logged instead.
        if (isThreadActionNULL()) {
            return;
        }
        try {
            FragmentActivity activity = threadActionWeakReference.get().getActivity();
            if (activity instanceof ViewThreadActivity) {
                ((ViewThreadActivity) activity).showTitleBar();
            }
            jsCallback.complete();
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    @JavascriptInterface
    public void trackWebViewEvent(Object object, JsCallback<String> jsCallback) {
        if (isThreadActionNULL()) {
            return;
        }
        try {
            // The payload is cast straight to String. Any other type throws, the event is dropped,
            // and the finally block still completes the callback.
            JSONObject jsonObject = new JSONObject((String) object);
            JSONObject jsonAttr = jsonObject.optJSONObject("params");
            // For example, {"eventname":"open","params":{"tab":"1"}} records "open" with tab "1".
            // Missing or empty params record the name alone. A missing eventname makes getString
            // throw, so no event is recorded.
            if (jsonAttr != null && jsonAttr.keys().hasNext()) {
                Map<String, String> attributes = new HashMap<>();
                Properties properties = new Properties();
                Iterator<String> keys = jsonAttr.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    properties.setProperty(key, jsonAttr.optString(key));
                    attributes.put(key, jsonAttr.optString(key));
                }
                StatisticsUtils.buryPoint(jsonObject.getString("eventname"), attributes);
            } else {
                StatisticsUtils.buryPoint(jsonObject.getString("eventname"));
            }
        } catch (Exception e) {
        } finally {
            jsCallback.complete();
        }
    }

    @JavascriptInterface
    public void turnThreadPage(Object object, JsCallback<String> jsCallback) {
        if (isThreadActionNULL()) {
            return;
        }
        try {
            // The payload is the page number as text. Posting it to curPage lets observers react
            // to the change. Non-numeric text is logged and the callback is left unanswered.
            String page = object.toString();
            viewThreadVM.curPage.postValue(Integer.valueOf(page));
            jsCallback.complete();
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * Contract for the screen hosting the page. getActivity may return null, which
     * isThreadActionNULL treats the same as a closed page.
     */
    public interface ThreadAction {

        void showMedal(String url);

        /**
         * js端回调
         */
        void onPostInfo(PostInfoEvent postInfoEvent);

        FragmentActivity getActivity();


        /**
         * Block state and page arrive as the page's raw strings and are passed through unchanged.
         */
        void showMoreAction(String pid, String tid, String uid, String userName, String replyContent, String isBlocked, String blockedPage);

        /**
         * types selects which share targets the picker offers; callback receives the error, cancel
         * or completion.
         */
        void showShare(int[] types, String title, String desp, String url, String img, ShareHelper.ShareCallback callback);

        void qqLogout();

        void qqOAuth();
    }

    /**
     * Puts the four share fields under fixed keys and shares to the first type in the array only.
     * It is called from share when the array holds exactly one entry.
     */
    private void share(JSONArray shareType, String title, String description, String url, String img, ShareHelper.ShareCallback callback) {
        HashMap<Object, Object> mArguments = new HashMap<>();
        //标题
        mArguments.put("shareTitleKey", title);
        //图片url
        mArguments.put("shareImageKey", img);
        //详细描述
        mArguments.put("shareSummaryKey", description);
        //链接地址
        mArguments.put("shareUrlKey", url);
        int type = shareType.optInt(0);
        ShareHelper.share(type, (Activity)threadActionWeakReference.get(), mArguments, callback);
    }

    @JavascriptInterface
    public void close(Object object) {
        try {
            // Finishes the host activity. A cleared reference or a missing activity throws, and
            // the exception is swallowed.
            threadActionWeakReference.get().getActivity().finish();
        } catch (Exception e) {
        }
    }

    @JavascriptInterface
    public void isApp(Object object, JsCallback<String> jsCallback) {
        try {
            // Always answers the same JSON, letting the page detect that it runs inside the app.
            jsCallback.respond("{\"isApp\":true}");
        } catch (Exception e) {
        }
    }

    @JavascriptInterface
    public void openSetingBind(Object object) {
        // Opens the account binding screen from the host activity, with no callback.
        threadActionWeakReference.get().getActivity().startActivity(new Intent(threadActionWeakReference.get().getActivity(), BindAccountActivity.class));
    }

    @JavascriptInterface
    public void qqLogout(Object object) {
        // Delegates to the host's qqLogout.
        threadActionWeakReference.get().qqLogout();
    }

    @JavascriptInterface
    public void qqOAuth(Object object) {
        // Delegates to the host's qqOAuth.
        threadActionWeakReference.get().qqOAuth();
    }

    @JavascriptInterface
    public void setThreadFontSize(Object object) {
        try {
            // Stores the payload only when it is a String. Any other type throws a
            // ClassCastException, which is swallowed and leaves fontSize unchanged.
            viewThreadVM.fontSize = (String) object;
        } catch (Exception e) {
        }
    }

    @JavascriptInterface
    public void toast(Object object) {
        try {
            // Shows the payload's text as a short toast.
            SimpleToast.showShort(object.toString());
        } catch (Exception e) {
        }
    }

    @JavascriptInterface
    public void webToast(Object object) {
        try {
            // Same as toast: shows the payload's text as a short toast.
            SimpleToast.showShort(object.toString());
        } catch (Exception e) {
        }
    }
}
