/*
 * Builds and shows the bottom-sheet action menu for a single reply in a thread: manage, block,
 * only-this-author or show-all, edit, report, reply and cancel. showMoreMenuOnView defers building
 * to the web view's queue, and buildMoreDialog decides which entries appear from the view model,
 * the own-post flag, the web view URL and the logged-in user. Most click handlers log a
 * comment-more-menu analytics event with their own source label, perform their action and dismiss
 * the dialog. Replying runs a shield dialog, then a speech-certification check, before the reply
 * draft opens.
 */
package app.viewthread.menu;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import session.UserSessionManager;

import cn.dratero.base.constant.MtaConstant;
import cn.dratero.base.entity.AccuseInfo;
import cn.dratero.base.entity.UserBean;
import cn.dratero.base.util.MtaUtils;
import cn.dratero.base.util.SimpleToast;
import cn.dratero.base.util.StatisticsUtils;
import cn.dratero.community.view.WebViewActivity;
import cn.dratero.community.view.viewthread.ViewThreadActivity;
import cn.dratero.community.view.viewthread.ViewThreadVM;
import cn.dratero.forum.presentation.view.ThreadManagerActivity;
import cn.dratero.login.view.login.MobileLoginActivity;
import cn.dratero.mine.view.AccuseReasonActivity;

import com.tencent.smtt.sdk.WebView;

import app.databinding.ForumBaseBinding;

import java.util.HashMap;
import java.util.Map;

import community.dialog.ActivationDialog;
import community.dialog.SpeechCertificationDialog;

import app.dialog2.ShieldDialog;

import app.sticker.PostEditor;

import app.forum.topic.WebViewUtils;

public class ThreadMoreMenu {

    /**
     * View.post runs the build later on the UI thread, so callers on other threads can use this;
     * webView must be non-null, and the arguments are reordered to match buildMoreDialog.
     */
    @SuppressLint("CheckResult")
    public static void showMoreMenuOnView(ViewThreadActivity activity,
                                          ViewThreadVM viewModel,
                                          WebView webView,
                                          PostEditor postEditor,
                                          String currentUserId, String replyUname,
                                          String currentContentRepliedTo,
                                          String currentPid, String ownPostFlag,
                                          String currentUname) {
        webView.post(() -> buildMoreDialog(activity, viewModel, currentPid, ownPostFlag,
                currentUserId, currentUname, webView, replyUname, currentContentRepliedTo,
                postEditor));
    }

    /**
     * Inflates the data-bound layout into a bottom-gravity dialog, wires every entry and shows it;
     * the edit entry may still change afterwards, when the user load completes.
     */
    public static void buildMoreDialog(ViewThreadActivity activity,
                                       ViewThreadVM viewModel, String currentPid,
                                       String ownPostFlag, String currentUserId,
                                       String currentUname, WebView webView,
                                       String replyUname, String currentContentRepliedTo,
                                       PostEditor postEditor) {
        ForumBaseBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.forum_base, null, false);
        AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.dialog_bottom_full)
                .setView(dataBinding.getRoot()).create();
        // The window is stretched to match parent both ways and stripped of decor padding before
        // show, so the sheet spans the screen edge to edge.
        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        alertDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        alertDialog.getWindow().setGravity(Gravity.BOTTOM);
        // An unset isManager counts as not a manager; the manage entry then keeps the visibility
        // its layout declares and gets no click handler.
        if (viewModel.isManager.getValue() != null && viewModel.isManager.getValue()) {
            dataBinding.tvManage.setVisibility(View.VISIBLE);
            dataBinding.tvManage.setOnClickListener(view ->
                    onManageClick(viewModel, currentPid, activity, alertDialog, view));
        }

        // 是否是自己发的贴
        if ("1".equals(ownPostFlag)) {
            // Only the flag "1" hides block; any other value, including null, shows it.
            dataBinding.tvBlock.setVisibility(View.GONE);
        } else {
            dataBinding.tvBlock.setVisibility(View.VISIBLE);
            dataBinding.tvBlock.setOnClickListener(view ->
                    onBlockPersonClick(viewModel, currentUserId, currentUname,
                            alertDialog, view));
        }
        // The toggle compares the page URL's authorid parameter with currentUserId. Example:
        // authorid=42 with currentUserId "42" means the page is already filtered to this user, so
        // the label is swapped through a string resource id and the click clears the filter;
        // authorid=7 or no parameter filters to this user instead.
        if (!TextUtils.isEmpty(webView.getUrl())
                && !TextUtils.isEmpty(Uri.parse(webView.getUrl()).getQueryParameter("authorid"))
                && Uri.parse(webView.getUrl())
                .getQueryParameter("authorid").equals(currentUserId)) {
            dataBinding.tvOnlyThisAuthor.setText(2131886258);
            dataBinding.tvOnlyThisAuthor.setOnClickListener(view -> onShowAllClick(webView, alertDialog, view));
        } else {
            dataBinding.tvOnlyThisAuthor.setOnClickListener(view ->
                    onOnlyThisAuthorClick(webView, currentUserId, alertDialog, view));
        }

        // 查看是不是自己的评论,如果是，可以编辑
        UserSessionManager.getInstance().loadCurrentUser().subscribe(
                (userBean) ->
                        showEditIfOwner(currentUserId, dataBinding, alertDialog, viewModel,
                                currentPid, userBean),
                ignore -> {
                });
        // Report and reply are wired for every reply, whatever the visibility rules above decided.
        dataBinding.tvReport.setOnClickListener(view ->
                onReportClick(currentUserId, currentPid, activity, alertDialog, view));
        dataBinding.tvReply.setOnClickListener(view ->
                onReplyTaClick(viewModel, currentPid, replyUname, currentContentRepliedTo,
                        alertDialog, postEditor,
                        currentUserId, activity, view));
        // Cancel only dismisses and logs nothing.
        dataBinding.tvCancel.setOnClickListener(view -> {
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    /**
     * Only when the logged-in uid equals the reply's user id does this hide block and reveal edit,
     * overriding the own-post flag; a null user or empty id changes nothing.
     */
    public static void showEditIfOwner(String currentUserId,
                                       ForumBaseBinding dataBinding,
                                       AlertDialog alertDialog,
                                       ViewThreadVM viewModel,
                                       String currentPid, UserBean userBean) throws Exception {
        if (userBean == null) return;
        if (TextUtils.isEmpty(currentUserId)) return;
        if (!currentUserId.equals(userBean.getUid())) return;
        dataBinding.tvBlock.setVisibility(View.GONE);
        dataBinding.tvEdit.setVisibility(View.VISIBLE);
        dataBinding.tvEdit.setOnClickListener(view -> {
            onEditClick(alertDialog, viewModel, currentPid, view);
        });
    }

    /**
     * Dismisses first, then hands the pid to the view model's editReply.
     */
    public static void onEditClick(AlertDialog alertDialog,
                                   ViewThreadVM viewModel,
                                   String currentPid, View view) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(MtaConstant.EventKey.SOURCE, "编辑");
        StatisticsUtils.buryPoint("click_app_colg_Thread_Comment_More_Type", hashMap);
        alertDialog.dismiss();
        viewModel.editReply(currentPid);
    }

    /**
     * Filters the page to currentUserId through WebViewUtils; onShowAllClick reverses it and logs
     * no event.
     */
    public static void onOnlyThisAuthorClick(WebView webView,
                                             String currentUserId,
                                             AlertDialog alertDialog, View view) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(MtaConstant.EventKey.SOURCE, "只看此人");
        StatisticsUtils.buryPoint("click_app_colg_Thread_Comment_More_Type", hashMap);
        // 查看该人帖子
        WebViewUtils.filterByAuthor(webView, currentUserId);
        alertDialog.dismiss();
    }

    public static void onShowAllClick(WebView webView,
                                      AlertDialog alertDialog, View view) {
        WebViewUtils.clearAuthorFilter(webView);
        alertDialog.dismiss();
    }

    /**
     * Stores the reply target's pid, name and quoted content on the view model before dismissing,
     * so they are in place when the reply flow continues.
     */
    public static void onReplyTaClick(ViewThreadVM viewModel,
                                      String currentPid,
                                      String replyUname,
                                      String currentContentRepliedTo,
                                      AlertDialog alertDialog,
                                      PostEditor postEditor,
                                      String currentUserId,
                                      ViewThreadActivity activity, View view) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put(MtaConstant.EventKey.SOURCE, "回复TA");
        StatisticsUtils.buryPoint("click_app_colg_Thread_Comment_More_Type", hashMap);
        viewModel.currentPid = currentPid;
        viewModel.currentUname = replyUname;
        viewModel.currentContentRepliedTo = currentContentRepliedTo;
        alertDialog.dismiss();
        // Without a post editor only that state change happens; the shield dialog and draft are
        // skipped.
        if (postEditor != null) {
            // The shield dialog's listener is the only way into sendReplyToAuthor from here.
            ShieldDialog.create()
                    .setPostId(viewModel.authorId.getValue())
                    .setShieldTarget(currentUserId)
                    .setListener(() -> sendReplyToAuthor(viewModel, postEditor, activity))
                    .showIn(activity.getSupportFragmentManager());
        }
    }

    /**
     * 检查发言认证后打开回复草稿
     */
    public static void sendReplyToAuthor(ViewThreadVM viewModel,
                                         PostEditor postEditor,
                                         ViewThreadActivity activity) {
        // The forum id scopes the check, and the dialog reports one of three outcomes: passed logs
        // a comment event and opens the draft, answer opens targetUrl in WebViewActivity with
        // noBrowser set, and activation goes through ActivationDialog first.
        SpeechCertificationDialog.newInstance()
                .setFid(viewModel.forumId.getValue())
                .setListener(new SpeechCertificationDialog.Listener() {
                    @Override
                    public void onPassed(SpeechCertificationDialog dialog) {
                        Map<String, String> map = new HashMap<>();
                        map.put(MtaConstant.EventKey.SOURCE, "普通回复他人");
                        StatisticsUtils
                                .buryPoint("click_app_colg_Common_Comment", map);
                        postEditor.showReplyDraft();
                    }

                    @Override
                    public void onAnswer(SpeechCertificationDialog dialog,
                                         String targetUrl) {
                        Intent intent
                                = new Intent(activity, WebViewActivity.class);
                        intent.putExtra("noBrowser", true);
                        intent.putExtra("url", targetUrl);
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onActivation(SpeechCertificationDialog dialog) {
                        // 激活后，去写回复
                        ActivationDialog.newInstance()
                                .setListener(dialog1 ->
                                        showDraft(postEditor, dialog1))
                                .showDialog(activity.getSupportFragmentManager());
                    }

                    private void showDraft(PostEditor postEditor, ActivationDialog dialog1) {
                        postEditor.showReplyDraft();
                    }
                }).showDialog(activity.getSupportFragmentManager());
    }

    /**
     * Unlike ReportClickListener, this AccuseInfo also carries the reply author's user id; the
     * activity is held directly here, not weakly.
     */
    public static void onReportClick(String currentUserId, String currentPid,
                                     ViewThreadActivity activity, AlertDialog alertDialog,
                                     View view) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put(MtaConstant.EventKey.SOURCE, "举报");
        StatisticsUtils.buryPoint("click_app_colg_Thread_Comment_More_Type", hashMap);
        UserSessionManager.getInstance()
                .loadCurrentUser()
                .subscribe(userBean -> {
                    AccuseInfo accuseInfo = new AccuseInfo();
                    accuseInfo.setType("1");
                    accuseInfo.setUser_id(currentUserId);
                    accuseInfo.setPid(currentPid);
                    Intent intent = new Intent(activity, AccuseReasonActivity.class);
                    intent.putExtra("accuse_type", accuseInfo);
                    activity.startActivity(intent);
                }, throwable -> {
                    MtaUtils.reportLogin("8");
                    activity.startActivity(
                            new Intent(activity, MobileLoginActivity.class));
                });
        // Dismissal does not wait for the user load, so the menu closes whichever screen opens
        // next.
        alertDialog.dismiss();
    }

    /**
     * Passes both the id and the display name to blockPerson, then dismisses.
     */
    public static void onBlockPersonClick(ViewThreadVM viewModel,
                                          String currentUserId,
                                          String currentUname,
                                          AlertDialog alertDialog, View view) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(MtaConstant.EventKey.SOURCE, "屏蔽TA");
        StatisticsUtils.buryPoint("click_app_colg_Thread_Comment_More_Type", hashMap);
        viewModel.blockPerson(currentUserId, currentUname);
        alertDialog.dismiss();
    }

    /**
     * Needs thread info and a non-empty pid; with both it opens ThreadManagerActivity with the
     * management URL, the thread tid and the pid, otherwise it only shows a toast. The dialog
     * closes either way.
     */
    public static void onManageClick(ViewThreadVM viewModel,
                                     String currentPid,
                                     ViewThreadActivity activity,
                                     AlertDialog alertDialog, View view) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(MtaConstant.EventKey.SOURCE, "管理");
        StatisticsUtils.buryPoint("click_app_colg_Thread_Comment_More_Type", hashMap);
        if (viewModel.threadInfo != null && !TextUtils.isEmpty(currentPid)) {
            Intent intent = new Intent(activity, ThreadManagerActivity.class);
            intent.putExtra("url", viewModel.managementUrl);
            intent.putExtra("tid", viewModel.threadInfo.getPostTid());
            intent.putExtra("pid", currentPid);
            activity.startActivity(intent);
        } else {
            SimpleToast.showShort("获取tid或pid失败");
        }
        alertDialog.dismiss();
    }
}
