/*
 * Runs the reply editor of a thread screen. It inflates a compact input bar and a collapsed reply
 * entry, swaps them inside one container, and keeps six InputState objects, of which currentMode
 * is the active one; the ReplyController callbacks pick which one that is. As the user types,
 * drafts are saved to and restored from CommentDraftManager, keyed by thread id, post id and user
 * name. A successful reply clears the draft and reloads the web view at the new post. initEditor
 * or initReplyEditor must run before any instance method, because together they set the bindings,
 * view model, host activity and modes that the rest dereference.
 */
package app.sticker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import session.UserSessionManager;

import cn.dratero.base.constant.MtaConstant;
import cn.dratero.base.entity.BasePostElement;
import cn.dratero.base.entity.CommentDraftBean;
import cn.dratero.base.entity.InvitationBean;
import cn.dratero.base.entity.ThreadInfo;
import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseActivity;
import cn.dratero.base.util.BilibliUtils;
import cn.dratero.base.util.MtaUtils;
import cn.dratero.base.util.NetworkUtils;
import cn.dratero.base.util.SimpleToast;
import cn.dratero.base.util.StatisticsUtils;
import cn.dratero.base.util.UriUtil;
import cn.dratero.base.util.VideoInfoEntity;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import cn.dratero.basekt.data.entity.FollowListEntity;
import cn.dratero.basekt.data.entity.ReplyInfo;
import cn.dratero.basekt.ui.BilibiliVideoCoverSpan;
import cn.dratero.basekt.ui.SelectionEditText;
import cn.dratero.basekt.utils.BbCodeUtils;
import cn.dratero.basekt.utils.EditTextUtils;
import cn.dratero.community.view.WebViewActivity;
import cn.dratero.community.view.viewthread.ReplyThreadActivity;
import cn.dratero.community.view.viewthread.ViewThreadActivity;
import cn.dratero.community.view.viewthread.ViewThreadVM;
import cn.dratero.forum.presentation.view.community.AtFollowListActivity;
import cn.dratero.login.view.login.MobileLoginActivity;
import cn.dratero.webview.DWebView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.tencent.smtt.sdk.WebView;

import app.databinding.CommentInputBinding;
import app.databinding.CommentDraftBinding;

import kotlin.Unit;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.dialog2.ShieldDialog;
import dialog.CaptchaDialog;

import app.http.ResponseCallbackObserver;
import app.http.EmptyResponseCallback;

import app.ui.MediaResultHelper;

import app.reply.input.ReplyController;
import app.reply.input.ViewThreadEmptyPanel;
import app.reply.input.EmojiInputState;
import app.reply.input.GalleryInputState;
import app.reply.input.KeyboardInputState;
import app.reply.input.TextInputState;
import app.reply.input.KeyboardOnlyInputState;
import app.reply.input.InputState;

import app.community.view.InvitationDialog;
import app.community.view.ScaledUrlImageSpan;

import community.dialog.SpeechCertificationDialog;
import community.dialog.ActivationDialog;

import app.draft.CommentDraftManager;

import app.linkeditor.AddLinkDialog;

import app.exception.ApiException;

/**
 * Implements ReplyController. Every InputState built in the init methods receives this editor as
 * its first and last constructor argument, and the states switch currentMode by calling back into
 * the enter methods below.
 */
public class PostEditor implements ReplyController {
    /**
     * Both init methods set this from their replyContainerView argument. The methods here only
     * store it; StickerPanel.createView receives the argument directly.
     */
    public LinearLayout editorContainer;
    /**
     * Holds either the collapsed entry (replyView) or the editor root (editorRoot) as its child.
     * showReplyDraft and showMentionDraft put the editor in, exitEditor puts the entry back, and
     * initEditor installs HierarchyFocusListener on it.
     */
    public LinearLayout replyContainer;
    /**
     * May be null, and every use checks it first. A child found by a fixed id is made visible
     * while the editor is open and hidden again by exitEditor.
     */
    public View headerView;
    /**
     * Cast to LifecycleOwner in observeUploadState, so it must be a lifecycle-aware activity.
     * Several ids are looked up on it directly, so the host layout must contain those views.
     */
    public Activity hostActivity;
    /**
     * Made visible together with the header's child view when a draft is opened, and hidden in
     * exitEditor. Every use checks it for null first.
     */
    public View bottomView;
    /**
     * The compact editor layout. inputEdit holds the text that is sent and stored as a draft;
     * contentEdit is the larger field that bindEditText stores as editText.
     */
    public CommentInputBinding editorBinding;
    /**
     * Only initEditor inflates the collapsed reply entry, so under initReplyEditor this field
     * stays null unless it was set earlier.
     */
    public CommentDraftBinding replyBinding;
    /**
     * Set in bindEditText, so bindEditText must run before initBoldWatcher, the link and video
     * inserts, and the upload insert that use this field.
     */
    public SelectionEditText editText;
    /**
     * Supplies currentPid, currentUname and threadInfo, which key every draft read and write, and
     * performs reply().
     */
    public ViewThreadVM viewModel;
    /**
     * Weak, so the editor does not keep the web view alive. Null until setWebView is called; the
     * reply-success handler checks both the reference and its target before reloading.
     */
    public WeakReference<WebView> webViewRef;
    public View editorRoot;
    public View replyView;
    /**
     * Latest text of inputEdit for each currentPid, written on every afterTextChanged. HashMap
     * accepts a null key, so a topic reply with no pid is stored under null.
     */
    public Map<String, String> pendingDrafts = new HashMap<>();
    /**
     * Created in initEditor only. It is shown when a reply fails with the invitation error code.
     */
    public InvitationDialog invitationDialog;


    /**
     * Does nothing; one of the init methods must be called before the instance is usable.
     */
    public PostEditor() {
    }

    /**
     * Runs the activity's guide and then clears the preference flag, so the keyboard listener,
     * which reads the flag with a default of true, does not schedule the guide again.
     */
    public static void dismissReplyGuide(ViewThreadActivity viewThreadActivity) {
        viewThreadActivity.guide();
        SPUtils.getInstance().put("shouldShowReplyEditorGuide", false);
    }

    /**
     * Collapses the editor back to the one-line reply entry. A ReplyThreadActivity host has no
     * collapsed form, so it is finished instead. Otherwise the expanded tools are hidden, layout
     * weights are reset, the entry is put back if it was detached, the mode returns to normalMode,
     * and the entry text is updated from the stored topic draft.
     */
    @SuppressLint("CheckResult")
    public void exitEditor() {
        // The early return skips all view work for this host, because its views are about to be
        // destroyed.
        if (hostActivity instanceof ReplyThreadActivity) {
            hostActivity.finish();
            return;
        }
        if (hostActivity instanceof ViewThreadActivity) {
            ((ViewThreadActivity) hostActivity).getBinding().expandedHeader.setVisibility(View.GONE);
        }
        // Shows the compact toolbar again and hides every expanded tool, so the bar looks as it
        // did before enterEditMode.
        editorBinding.compactToolFirst.setVisibility(View.VISIBLE);

        editorBinding.compactToolExtra.setVisibility(View.VISIBLE);
        editorBinding.compactToolThird.setVisibility(View.VISIBLE);
        editorBinding.expandedToolFirst.setVisibility(View.GONE);
        editorBinding.expandedToolSecond.setVisibility(View.GONE);
        editorBinding.expandedToolThird.setVisibility(View.GONE);
        editorBinding.expandedToolFourth.setVisibility(View.GONE);
        editorBinding.expandedToolSecond.setVisibility(View.GONE);
        // With WRAP_CONTENT and weight 0, the editor root and the container shrink to their
        // content instead of taking extra space.
        PostEditor.setLayoutWeight(editorRoot, ViewGroup.LayoutParams.WRAP_CONTENT, 0, true);
        PostEditor.setLayoutWeight(replyContainer, ViewGroup.LayoutParams.WRAP_CONTENT, 0, true);

        // A null parent means showReplyDraft replaced the entry with editorRoot. Height 0 on the
        // sticker panel and weight 1 on the header give the header the free space. Because these
        // calls pass change=false, they only mutate the existing params object, which takes effect
        // at the next layout pass.
        if (replyView.getParent() == null) {
            PostEditor.setLayoutWeight(editorView, 0, 0, false);
            PostEditor.setLayoutWeight(headerView, 0, 1, false);
            // Clears the editor root out of the container before the entry is re-added, so the
            // container holds one child at a time.
            replyContainer.removeAllViewsInLayout();
            replyContainer.addView(replyView);
        }

        // Hides the header child that showReplyDraft made visible.
        if (headerView != null) {
            View viewById = headerView.findViewById(2131363447);
            if (viewById != null) {
                viewById.setVisibility(View.GONE);
            }
        }
        if (bottomView != null) {
            bottomView.setVisibility(View.GONE);
        }

        // Safe to call here, because the one host type for which setMode finishes the activity
        // already returned above.
        setMode(normalMode);


        // Looks up only the topic draft, by thread id. A draft with content puts a fixed string
        // resource on the entry; an empty draft or a lookup error clears it. The subscription is
        // not kept, which is why CheckResult is suppressed.
        if (viewModel.threadInfo != null) {
            CommentDraftManager.fetchTopicDraft(viewModel.threadInfo.getPostTid()).subscribe(draft -> {
                updateHintForDraft(draft);
            }, throwable -> {
                onReplyDraftError(throwable);
            });
        }
    }

    /**
     * Any lookup error is treated like an empty draft and clears the entry text.
     */
    private void onReplyDraftError(Throwable throwable) throws Exception {
        replyBinding.replyEntryText.setText("");
    }

    /**
     * A null draft and a draft with empty content both take the clearing branch.
     */
    private void updateHintForDraft(CommentDraftBean draft) throws Exception {
        if (draft != null && !TextUtils.isEmpty(draft.getContent())) {
            replyBinding.replyEntryText.setText(2131886342);
        } else {
            replyBinding.replyEntryText.setText("");
        }
    }

    /**
     * Sets a view's height and LinearLayout weight. Example: (view, WRAP_CONTENT, 0, true) applies
     * the change at once, while (view, 0, 1, false) only edits the view's current params object.
     * When the view had no params and change is false, the freshly built object is discarded and
     * nothing changes. A null view is ignored.
     */
    public static void setLayoutWeight(View view, int height, float weight, boolean change) {
        if (view == null) {
            return;
        }
        // The cast requires the view's parent to be a LinearLayout; params of any other type throw
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        // A view with no params yet gets full width and the requested height.
        if (layoutParams == null) {
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        layoutParams.height = height;
        layoutParams.weight = weight;
        // Only when change is true is setLayoutParams called, which also requests a layout.
        if (change) {
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Handles a failed or empty draft lookup: the input is cleared, and the keyboard is requested
     * after 100 ms, so the request runs on a later message-loop turn after the caller's addView
     * has been handled.
     */
    private void onDraftMissing(Throwable throwable) throws Exception {
        LogUtils.dTag("草稿", "没有找到草稿");
        editorBinding.inputEdit.setText("");
        editorBinding.inputEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(editorBinding.inputEdit);
            }
        }, 100);
    }

    /**
     * Turns the stored bbcode back into spans, puts them in inputEdit, attaches the span delete
     * watcher and places the cursor at the end. An empty draft leaves the field empty. Either way
     * the keyboard opens after the same 100 ms delay.
     */
    private void restoreDraft(CommentDraftBean draft) throws Exception {
        LogUtils.dTag("草稿", "找到了之前的草稿" + draft.toString());
        if (!TextUtils.isEmpty(draft.getContent())) {
            SpannableStringBuilder sp = BbCodeUtils.bbCode2SpannableString(draft.getContent(), editorBinding.inputEdit, null);
            editorBinding.inputEdit.setText(sp);
            BbCodeUtils.spanDeleteWatcher(editorBinding.inputEdit);
            editorBinding.inputEdit.setSelection(sp.length());
        } else {
            editorBinding.inputEdit.setText("");
        }
        editorBinding.inputEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(editorBinding.inputEdit);
            }
        }, 100);
    }

    /**
     * Opens the inline editor with its saved draft. editorRoot replaces whatever is in
     * replyContainer. The draft key is then chosen: when no pid and no user name are set it is the
     * topic draft (for example pid "" and name "" gives tid only); otherwise it is a post draft
     * keyed by tid, pid and name. The header child and bottom view are shown only when a lookup
     * was started.
     */
    @SuppressLint("CheckResult")
    public void showReplyDraft() {
        // A non-null parent means the editor is already in place, so the container is left as is.
        if (editorRoot.getParent() == null) {
            replyContainer.removeAllViewsInLayout();
            replyContainer.addView(editorRoot);
        }
        currentMode.showDefaultLayout();

        Single<CommentDraftBean> observable = null;
        if (TextUtils.isEmpty(viewModel.currentPid) && TextUtils.isEmpty(viewModel.currentUname)) {
            // No specific post is targeted, so the quoted-reply preview is hidden.
            editorBinding.replyPreview.setVisibility(View.GONE);
            // Without threadInfo no lookup happens and observable stays null, which skips showing
            // the header child and bottom view below. The post-draft branch dereferences
            // threadInfo without a check.
            if (viewModel.threadInfo != null) {
                observable = CommentDraftManager.fetchTopicDraft(viewModel.threadInfo.getPostTid());
            }
        } else {
            observable = CommentDraftManager.fetchPostDraft(
                    viewModel.threadInfo.getPostTid(),
                    viewModel.currentPid, viewModel.currentUname);
        }
        if (observable != null) {

            // Success restores the draft; any error, including no stored draft, falls back to an
            // empty field with the keyboard raised.
            observable.subscribe(this::restoreDraft, throwable -> onDraftMissing(throwable));
            if (headerView != null) {
                View viewById = headerView.findViewById(2131363447);
                if (viewById != null) {
                    viewById.setVisibility(View.VISIBLE);
                }
            }
            if (bottomView != null) {
                bottomView.setVisibility(View.VISIBLE);
            }
        }
    }

    @SuppressLint("CheckResult")
    public void showMentionDraft(FollowListEntity followListEntity) {
        if (editorRoot.getParent() == null) {
            replyContainer.removeAllViewsInLayout();
            replyContainer.addView(editorRoot);
        }
        // getState returns currentMode, so this is the same call that showReplyDraft makes.
        getState().showDefaultLayout();

        Single<CommentDraftBean> observable;
        if (TextUtils.isEmpty(viewModel.currentPid) && TextUtils.isEmpty(viewModel.currentUname)) {
            observable = CommentDraftManager.fetchTopicDraft(viewModel.threadInfo.getPostTid());
        } else {
            observable = CommentDraftManager.fetchPostDraft(
                    viewModel.threadInfo.getPostTid(),
                    viewModel.currentPid, viewModel.currentUname);
        }
        // The mention is added in both outcomes, so it appears even when no draft exists.
        observable.subscribe(draft -> {
            restoreDraftWithMention(followListEntity, draft);
        }, throwable -> {
            onDraftMissingWithMention(followListEntity, throwable);
        });

        if (headerView != null) {
            View viewById = headerView.findViewById(2131363447);
            if (viewById != null) {
                viewById.setVisibility(View.VISIBLE);
            }
        }
        if (bottomView != null) {
            bottomView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The draft is converted before the empty test, so a draft whose conversion yields no text
     * also clears the field. The cursor is moved to the end before insertCurrent runs. Example:
     * draft "hi" and user "amy" give "hi@amy ".
     */
    private void restoreDraftWithMention(FollowListEntity followListEntity, CommentDraftBean draft) throws Exception {
        LogUtils.dTag("草稿", "找到了之前的草稿" + draft.toString());
        SpannableStringBuilder content = BbCodeUtils.bbCode2SpannableString(draft.getContent(), editorBinding.inputEdit, null);
        if (!TextUtils.isEmpty(content)) {
            editorBinding.inputEdit.setText(content);
            BbCodeUtils.spanDeleteWatcher(editorBinding.inputEdit);
            editorBinding.inputEdit.setSelection(content.length());
        } else {
            editorBinding.inputEdit.setText("");
        }
        EditTextUtils.insertCurrent(editorBinding.inputEdit, "@" + followListEntity.getUsername() + " ");
        editorBinding.inputEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(editorBinding.inputEdit);
            }
        }, 100);
    }

    /**
     * Unlike onDraftMissing, inputEdit is not cleared first, so any text already in the field
     * stays in front of the mention.
     */
    private void onDraftMissingWithMention(FollowListEntity followListEntity, Throwable throwable) throws Exception {
        LogUtils.dTag("草稿", "没有找到草稿");
        EditTextUtils.insertCurrent(editorBinding.inputEdit, "@" + followListEntity.getUsername() + " ");
        editorBinding.inputEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(editorBinding.inputEdit);
            }
        }, 100);
    }

    /**
     * Installed on replyContainer by initEditor. When the editor root is added, for example by
     * showReplyDraft, it focuses inputEdit and opens the keyboard. Additions of any other child,
     * such as replyView, are ignored.
     */
    public static class HierarchyFocusListener implements ViewGroup.OnHierarchyChangeListener {
        public CommentInputBinding editorBinding;

        public HierarchyFocusListener(CommentInputBinding editorBinding) {
            this.editorBinding = editorBinding;
        }

        @Override
        public void onChildViewAdded(View parent, View child) {
            // The child check limits this to the editor root; the inputEdit parent check makes
            // sure the field is inside a hierarchy before focus is requested.
            if (editorBinding.inputEdit.getParent() != null && child == editorBinding.getRoot()) {
                editorBinding.inputEdit.requestFocus();
                KeyboardUtils.showSoftInput(editorBinding.inputEdit);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {

        }
    }

    /**
     * The sticker panel view from StickerPanel.createView. isEditorVisible reports on it, and
     * exitEditor sets its height to zero.
     */
    public View editorView;

    /**
     * The ReplyController callbacks map onto these fields as follows: enterIdleState uses
     * normalMode, enterPanelState uses voteMode, enterFullKeyboardState and onDefaultLayoutShown
     * use bbcodeMode, enterFullPanelState uses mediaMode, enterKeyboardState uses emojiMode, and
     * enterCollapsedState uses quoteMode. normalMode is built only by initEditor.
     */
    public ViewThreadEmptyPanel normalMode;
    public EmojiInputState bbcodeMode;
    public GalleryInputState mediaMode;
    public TextInputState voteMode;
    public KeyboardInputState emojiMode;
    public KeyboardOnlyInputState quoteMode;

    /**
     * Null until an init method runs. initEditor starts it at normalMode; initReplyEditor starts
     * it at bbcodeMode.
     */
    public InputState currentMode;
    public HierarchyFocusListener hierarchyListener;

    /**
     * Sets up the full thread-screen editor. It inflates both bindings, wires every toolbar click,
     * observes the reply result and bold mode, installs the draft-saving watcher, adds the
     * collapsed entry to replyContainerVTV, builds all six states starting at normalMode, and then
     * registers the keyboard listener and the four setup helpers. activity is cast to
     * ViewThreadActivity without a check when the states are built, so another host type throws
     * ClassCastException there.
     */
    @SuppressLint("CheckResult")
    public void initEditor(BaseActivity activity, LinearLayout replyContainerView,
                           LinearLayout replyContainerVTV, View headerView, ViewThreadVM viewModel) {
        invitationDialog = new InvitationDialog();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Both layouts are inflated without a parent. editorRoot enters the hierarchy only later,
        // through showReplyDraft or showMentionDraft.
        editorBinding = DataBindingUtil.inflate(inflater, 2131558697, null, false);

        replyBinding = DataBindingUtil.inflate(inflater, 2131558804, null, false);
        // Registered before replyView is added below. That addition fires the listener, but the
        // child is not the editor root, so nothing happens.
        hierarchyListener = new HierarchyFocusListener(editorBinding);
        replyContainerVTV.setOnHierarchyChangeListener(hierarchyListener);
        editorContainer = replyContainerView;
        replyContainer = replyContainerVTV;
        this.headerView = headerView;
        hostActivity = activity;
        editorView = StickerPanel.createView(activity, replyContainerView);
        editorRoot = editorBinding.getRoot();
        replyView = replyBinding.getRoot();
        // Picks a random hint from a JSON string list in the "app" preferences, or keeps the
        // default string resource. Example: with three entries and Math.random() returning 0.7,
        // the index is (int) 2.1 = 2. An empty list keeps the default, because the index is used
        // only when the size is positive.
        String string = SPUtils.getInstance("app").getString("inputNoticeList");
        String hint = activity.getString(2131886756);
        if (!TextUtils.isEmpty(string)) {
            List<String> strings = new Gson().fromJson(string, new TypeToken<List<String>>() {
            }.getType());
            int rand = (int) (Math.random() * (strings.size() - 0) + 0);
            if (strings.size() > 0) {
                hint = strings.get(rand);
            }
        }
        replyBinding.replyEntryText.setHint(hint);
        // Tapping the collapsed entry does not open the editor directly; onSubmitClicked first
        // runs the login and certification checks.
        replyBinding.replyEntryText.setOnClickListener(v -> onSubmitClicked(viewModel, activity, v));
        editorBinding.compactToolExtra.setOnClickListener(v -> openCommunityRulesFromBar(activity, v));
        // In some states this tap opens the image picker; otherwise it opens the full editor with
        // bold hidden.
        editorBinding.inputBar.setOnClickListener(v -> onThreadTabSwitched(activity, viewModel, v));
        editorBinding.compactToolFirst.setOnClickListener(v -> onThreadTabClicked(activity, viewModel, v));
        editorBinding.expandedToolThird.setOnClickListener(v -> showVideoDialog(activity, v));
        editorBinding.compactToolSecond.setOnClickListener(v -> openAtFollowListFromMenu(activity, v));
        editorBinding.expandedToolFourth.setOnClickListener(v -> openTutorial(activity, v));
        editorBinding.expandedToolSecond.setOnClickListener(v -> hideKeyboard(v));

        editorBinding.inputEdit.setHint(hint);
        // Each time inputEdit is attached while a pid and a user name are both set, the hint and
        // the reply preview are recomputed, so the "reply to" text matches the current target.
        editorBinding.inputEdit.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!TextUtils.isEmpty(viewModel.currentPid) && !TextUtils.isEmpty(viewModel.currentUname)) {
                    refreshHint(PostEditor.this, viewModel);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
        this.viewModel = viewModel;
        // Only a ViewThreadActivity is set as the binding's lifecycle owner and activity variable.
        // executePendingBindings applies the variables now instead of at the next frame.
        if (activity instanceof ViewThreadActivity) {
            replyBinding.setLifecycleOwner(activity);
            replyBinding.setActivity((ViewThreadActivity) activity);
        }
        replyBinding.setViewModel(viewModel);
        replyBinding.executePendingBindings();

        // Keeps the bold tool icon in step with the LiveData flag that toggleBold flips.
        viewModel.isBoldMode.observe(activity, this::onBoldModeChanged);
        // Handles the reply result. On success: show a toast, record a statistic, forget and
        // delete the draft, clear the input, pass the reply to comment screens or reload the
        // thread page, then leave reply mode. On failure: a few server codes open dedicated flows,
        // and anything else shows its message.
        viewModel.replyResult.observe(activity, new ResponseCallbackObserver<>(new EmptyResponseCallback<ReplyInfo>() {
            @Override
            public void onResponse(BaseResponse<ReplyInfo> response) {
                // The server message is used when present; otherwise a fixed string resource is
                // shown.
                String defaultMsg = Utils.getApp().getString(2131886742);
                SimpleToast.showLong(!TextUtils.isEmpty(response.msg) ? response.msg : defaultMsg);
                StatisticsUtils.buryPoint("click_app_colg_Communt_Reply");
                if (PostEditor.this.editorBinding.inputEdit != null) {
                    // The stored draft is removed with the same tid, pid and user name keys that
                    // the text watcher saves it under. Clearing the text afterwards fires
                    // afterTextChanged, which puts an empty string back into pendingDrafts for
                    // this pid.
                    getPendingDrafts(PostEditor.this).remove(PostEditor.this.viewModel.currentPid);
                    CommentDraftBean draft = new CommentDraftBean();
                    draft.setPid(PostEditor.this.viewModel.currentPid);
                    draft.setTid(PostEditor.this.viewModel.threadInfo.getPostTid());
                    draft.setUName(PostEditor.this.viewModel.currentUname);
                    CommentDraftManager.deleteDraft(draft);
                    PostEditor.this.editorBinding.inputEdit.setText("");
                }
                // 发表评论回帖结果
                if (activity instanceof ViewThreadActivity) {
                    try {
                        ViewThreadActivity viewThreadActivity = (ViewThreadActivity) activity;
                        if (viewThreadActivity.isComment()) {
                            ReplyInfo data = response.getData();
                            // serializeNulls keeps null fields as explicit JSON nulls in the
                            // string handed to the activity.
                            Gson build = new GsonBuilder().serializeNulls().create();
                            String replyInfo = build.toJson(data, ReplyInfo.class);
                            viewThreadActivity.onReplyCommentSuccess(replyInfo);
                        }
                    } catch (JsonIOException e) {
                        LogUtils.e(e.toString());
                    }
                }

                // 回复的是主楼
                if (getWebViewRef(PostEditor.this) != null && getWebViewRef(PostEditor.this).get() != null
                        && !isCommentThread()) {
                    // Without reply data, the page after maxPage is opened with no anchor.
                    // Example: maxPage "4" loads page "5"; an unparseable maxPage falls back to 1
                    // and loads page "2".
                    if (response.getData() == null) {
                        long page;
                        try {
                            page = Long.parseLong(viewModel.maxPage);
                        } catch (Exception e) {
                            LogUtils.e(e.toString());
                            page = 1;
                        }
                        loadPageAnchor(getWebViewRef(PostEditor.this).get(), "" + (page + 1), "");
                    } else {
                        // With reply data, the server's page and pid are used, so the web view
                        // jumps to the new post.
                        loadPageAnchor(getWebViewRef(PostEditor.this).get(), response.getData().getPage(), response.getData().getPid());
                    }
                }
                // Runs last, after the draft has been cleared, so the state leaves reply mode with
                // an empty field.
                currentMode.exitReply();
            }

            @Override
            public void onThrowable(Throwable e, BaseResponse<ReplyInfo> response) {
                // A null throwable is ignored with no message shown.
                if (e == null) {
                    return;
                }
                if (e instanceof ApiException) {
                    ApiException baseException = (ApiException) e;
                    // Invitation required: the exception title carries InvitationBean JSON. After
                    // a code is submitted and accepted, the question URL opens in WebViewActivity,
                    // but only on a ViewThreadActivity host. A title that does not parse is shown
                    // as a toast.
                    if (baseException.code.longValue() == 210009L) {
                        try {
                            InvitationBean invitationBean = new Gson().fromJson(baseException.title, InvitationBean.class);
                            getInvitationDialog(PostEditor.this).setCallback(new InvitationDialog.InvitationCallback() {
                                @Override
                                public void onSubmit(String invitationCode, InvitationBean invitationBean) {
                                    LiveData responseLiveData = viewModel.submitInvitationCode(invitationCode);
                                    if (activity instanceof ViewThreadActivity) {
                                        responseLiveData.observe(activity, new ResponseCallbackObserver<>(new EmptyResponseCallback<Object>() {
                                            @Override
                                            public void onResponse(BaseResponse<Object> response2) {
                                                super.onResponse(response2);
                                                Intent intent = new Intent(activity, WebViewActivity.class);
                                                intent.putExtra("url", invitationBean.getQuestion_url());
                                                activity.startActivity(intent);
                                            }
                                        }));
                                    }
                                }

                                @Override
                                public void onClose() {
                                }
                            });
                            getInvitationDialog(PostEditor.this).show(activity, true, invitationBean);
                        } catch (Exception exception) {
                            SimpleToast.showLong(exception.toString());
                        }

                    } else if (baseException.code.longValue() == 210010L) {
                        try {
                            InvitationBean invitationBean = new Gson().fromJson(baseException.title, InvitationBean.class);
                            Intent intent = new Intent(activity, WebViewActivity.class);
                            intent.putExtra("url", invitationBean.getQuestion_url());
                            activity.startActivity(intent);
                        } catch (Exception exception) {
                            SimpleToast.showLong(exception.toString());
                        }
                    } else if (baseException.code.longValue() == 160217L) {
                        CaptchaDialog.create()
                                .setListener(this::replyWithCode)
                                .show(activity.getSupportFragmentManager());
                    } else {
                        SimpleToast.showLong(e.getMessage());
                    }
                } else {
                    SimpleToast.showLong(e.getMessage());
                }

            }

            private void replyWithCode(String text) {
                // Resends the current inputEdit content with the captcha text in the third
                // argument, where a normal send passes "-1".
                viewModel.reply(editorBinding.inputEdit.getText().toString(), "", text);
            }

            // True only on a ViewThreadActivity that reports itself as a comment screen. On those
            // screens the success handler skips reloading the web view.
            private boolean isCommentThread() {
                return activity instanceof ViewThreadActivity && ((ViewThreadActivity) activity).isComment();
            }
        }));


        // The compact send button posts inputEdit with the normal "-1" third argument.
        editorBinding.compactToolThird.setOnClickListener(v -> submitReply(viewModel, v));

        // Saves a draft on every edit and mirrors the text into the collapsed entry. When this
        // runs, the draft keys are read from the view model as they are at that moment.
        editorBinding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.dTag("草稿", start + ":" + before + ":" + count);
                if (PostEditor.this.viewModel != null) {
                    // A draft is written only when a user with a non-empty uid is loaded. Each
                    // edit starts its own user lookup.
                    UserSessionManager.getInstance()
                            .loadCurrentUser()
                            .subscribe(user -> {
                                if (user != null && !TextUtils.isEmpty(user.getUid())) {
                                    CommentDraftBean commentDraftBean = new CommentDraftBean();
                                    commentDraftBean.setContent(s.toString());
                                    commentDraftBean.setPid(PostEditor.this.viewModel.currentPid);
                                    commentDraftBean.setUid(user.getUid());
                                    commentDraftBean.setTid(PostEditor.this.viewModel.threadInfo.getPostTid());
                                    commentDraftBean.setUName(PostEditor.this.viewModel.currentUname);
                                    // This pattern means one character was removed at index 0, for
                                    // example "a" becoming "". The test looks only at the edit and
                                    // not at the remaining length, so removing the first of
                                    // several characters also deletes the stored draft. Any other
                                    // edit that leaves text saves the draft.
                                    if (start == 0 && before == 1 && count == 0) { // 删除文字
                                        CommentDraftManager.deleteDraft(commentDraftBean);
                                    } else if (s.length() > 0) {
                                        CommentDraftManager.saveDraft(commentDraftBean);
                                    }
                                }
                            }, throwable -> ignoreError(throwable));
                }
            }

            // A failed user lookup is dropped silently, so that edit is not saved as a draft.
            private void ignoreError(Throwable throwable) throws Exception {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The collapsed entry mirrors the typed text, so it shows the unsent reply after
                // the editor closes. The send button is enabled only when there is text.
                replyBinding.replyEntryText.setText(s);
                if (s.length() > 0) {
                    editorBinding.compactToolThird.setEnabled(true);
                } else {
                    editorBinding.compactToolThird.setEnabled(false);
                }
                // Kept even when the user lookup fails, because this runs synchronously on every
                // change.
                if (PostEditor.this.viewModel != null) {
                    //回复指定楼层
                    getPendingDrafts(PostEditor.this).put(PostEditor.this.viewModel.currentPid, s.toString());
                }
            }
        });


        // Comment screens keep the entry in the hierarchy but hidden.
        if (activity instanceof ViewThreadActivity && ((ViewThreadActivity) activity).isComment()) {
            replyView.setVisibility(View.GONE);
        }
        replyContainerVTV.addView(replyView);
        // The toggle raises the keyboard through the current state.
        editorBinding.emojiToggle.setOnClickListener(v -> onFullscreenButtonClicked(v));
        // Cast without a check; this requires a ViewThreadActivity host.
        ViewThreadActivity activity2 = (ViewThreadActivity) activity;
        // All six states share the same bindings, containers, edit fields and sticker panel, so
        // they work on one set of views and differ only in how they lay them out.
        normalMode = new ViewThreadEmptyPanel(PostEditor.this,
                activity,
                viewModel,
                activity2.getBinding(),
                editorBinding,
                replyBinding,
                headerView,
                replyContainerVTV,
                editorBinding.editContainer,
                editorBinding.expandContainer,
                editorBinding.contentEdit,
                editorView,
                this);
        bbcodeMode = new EmojiInputState(this, activity, viewModel, activity2.getBinding(), editorBinding, replyBinding, headerView, replyContainerVTV, editorBinding.editContainer, editorBinding.expandContainer, editorBinding.contentEdit, editorView, this);
        mediaMode = new GalleryInputState(this, activity, viewModel, activity2.getBinding(), editorBinding, replyBinding, headerView, replyContainerVTV, editorBinding.editContainer, editorBinding.expandContainer, editorBinding.contentEdit, editorView, this);
        voteMode = new TextInputState(this, activity, viewModel, activity2.getBinding(), editorBinding, replyBinding, headerView, replyContainerVTV, editorBinding.editContainer, editorBinding.expandContainer, editorBinding.contentEdit, editorView, this);
        emojiMode = new KeyboardInputState(this, activity, viewModel, activity2.getBinding(), editorBinding, replyBinding, headerView, replyContainerVTV, editorBinding.editContainer, editorBinding.expandContainer, editorBinding.contentEdit, editorView, this);
        quoteMode = new KeyboardOnlyInputState(this, activity, viewModel, activity2.getBinding(), editorBinding, replyBinding, headerView, replyContainerVTV, editorBinding.editContainer, editorBinding.expandContainer, editorBinding.contentEdit, editorView, this);
        // Assigned directly rather than through setMode, so the host-type check there is skipped
        // at start-up.
        currentMode = normalMode;

        // keyboardEnable lets the bar library resize for the keyboard. Its show and hide callback
        // drives the current state's layout.
        ImmersionBar.with(activity).navigationBarColor(android.R.color.white).statusBarDarkFont(true, 0.2f).keyboardEnable(true).setOnKeyboardListener((aBoolean, v) -> {
            onKeyboardVisibilityChanged(activity, activity2, aBoolean, v);
        }).init();

        // The order matters: bindEditText sets editText, which initBoldWatcher uses, and
        // observeUploadState needs viewModel, which was assigned above.
        bindEditText();
        resizeEditorHeight();
        observeUploadState();
        initBoldWatcher();
    }

    /**
     * On a ViewThreadActivity any state is accepted. On other hosts, asking for the empty panel
     * finishes the activity and leaves currentMode unchanged. Example: on a ReplyThreadActivity,
     * enterIdleState closes the screen.
     */
    public void setMode(InputState state) {
        if (hostActivity instanceof ViewThreadActivity) {
            ViewThreadActivity viewThreadActivity = (ViewThreadActivity) hostActivity;
            currentMode = state;
        } else if (state instanceof ViewThreadEmptyPanel) {
            hostActivity.finish();
        } else {
            currentMode = state;
        }
    }

    /**
     * Only a weak reference is kept; the reply handler reloads this view after a successful
     * main-thread reply.
     */
    public void setWebView(DWebView webview) {
        webViewRef = new WeakReference<>(webview);
    }

    /**
     * Sets up the editor for a screen that shows nothing but the editor. It inflates only the
     * compact layout, adds it to the container at once, builds five states with a null ViewThread
     * binding and no normalMode, and starts in bbcodeMode. It has no draft watcher, bold watcher
     * or hierarchy listener, so drafts are not saved and focus is not requested when the editor is
     * added.
     */
    public void initReplyEditor(BaseActivity activity, LinearLayout replyContainerView,
                                LinearLayout replyContainerVTV, View headerView, ViewThreadVM viewModel, View bottomView) {


        editorBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), 2131558697, null, false);
        editorContainer = replyContainerView;
        replyContainer = replyContainerVTV;
        this.headerView = headerView;
        hostActivity = activity;
        editorView = StickerPanel.createView(activity, replyContainerView);
        editorRoot = editorBinding.getRoot();

        editorBinding.compactToolExtra.setOnClickListener(v -> openCommunityRules(activity, v));
        editorBinding.inputBar.setOnClickListener(v -> onMessageTabClicked(activity, viewModel, v));
        editorBinding.compactToolFirst.setOnClickListener(v -> onReplyTabClicked(activity, viewModel, v));
        editorBinding.expandedToolThird.setOnClickListener(v -> showUrlDialog(activity, v));
        editorBinding.compactToolSecond.setOnClickListener(v -> openAtFollowList(activity, v));
        editorBinding.expandedToolFourth.setOnClickListener(v -> openEditorTutorial(activity, v));
        this.viewModel = viewModel;
        // On success the host is finished if it is a ReplyThreadActivity; otherwise the current
        // state's back handling runs.
        viewModel.replyResult.observe(activity, new ResponseCallbackObserver<>(new EmptyResponseCallback<ReplyInfo>() {
            @Override
            public void onResponse(BaseResponse<ReplyInfo> response) {
                String defaultMsg = Utils.getApp().getString(2131886742);
                SimpleToast.showLong(!TextUtils.isEmpty(response.msg) ? response.msg : defaultMsg);
                if (activity instanceof ReplyThreadActivity) {
                    activity.finish();
                }
                InputState currentState = PostEditor.this.currentMode;
                if (currentState == null) {
                    return;
                }
                currentState.onBackPressed();

            }

            // Only the captcha code has its own flow here; invitation errors are shown as plain
            // messages.
            @Override
            public void onThrowable(Throwable e, BaseResponse<ReplyInfo> response) {
                if (e == null) {
                    return;
                }
                if (e instanceof ApiException) {
                    ApiException baseException = (ApiException) e;
                    if (baseException.code.longValue() == 160217L) {
                        CaptchaDialog.create()
                                .setListener(this::replyWithCode)
                                .show(activity.getSupportFragmentManager());
                    } else {
                        SimpleToast.showLong(e.getMessage());
                    }
                } else {
                    SimpleToast.showLong(e.getMessage());
                }
            }

            private void replyWithCode(String text) {
                viewModel.reply(editorBinding.inputEdit.getText().toString(), "", text);
            }
        }));

        // Behaves like submitReply: empty text shows a toast, and anything else is sent with "-1".
        editorBinding.compactToolThird.setOnClickListener(v -> submitReplyIfNotEmpty(viewModel, v));
        // Only keeps the send button's enabled state in step with whether there is text.
        editorBinding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.dTag("草稿", start + ":" + before + ":" + count);

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    editorBinding.compactToolThird.setEnabled(true);
                } else {
                    editorBinding.compactToolThird.setEnabled(false);
                }
            }
        });
        // Added right away, because this screen has no collapsed entry to swap with.
        replyContainerVTV.addView(editorRoot);
        editorBinding.emojiToggle.setOnClickListener(v -> onFullscreenClicked(v));
        bbcodeMode = new EmojiInputState(this, activity, viewModel, null, editorBinding, replyBinding, headerView, replyContainerVTV, editorBinding.editContainer, editorBinding.expandContainer, editorBinding.contentEdit, editorView, this);
        mediaMode = new GalleryInputState(this, activity, viewModel, null, editorBinding, replyBinding, headerView, replyContainerVTV, editorBinding.editContainer, editorBinding.expandContainer, editorBinding.contentEdit, editorView, this);
        voteMode = new TextInputState(this, activity, viewModel, null, editorBinding, replyBinding, headerView, replyContainerVTV, editorBinding.editContainer, editorBinding.expandContainer, editorBinding.contentEdit, editorView, this);
        emojiMode = new KeyboardInputState(this, activity, viewModel, null, editorBinding, replyBinding, headerView, replyContainerVTV, editorBinding.editContainer, editorBinding.expandContainer, editorBinding.contentEdit, editorView, this);
        quoteMode = new KeyboardOnlyInputState(this, activity, viewModel, null, editorBinding, replyBinding, headerView, replyContainerVTV, editorBinding.editContainer, editorBinding.expandContainer, editorBinding.contentEdit, editorView, this);
        // Goes through setMode; on a non-ViewThread host this assigns the state, because it is not
        // the empty panel.
        setMode(bbcodeMode);
        bindEditText();
        resizeEditorHeight();
        observeUploadState();

        // Same keyboard setup as in initEditor, but the callback does not trigger the reply guide.
        ImmersionBar.with(activity)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .setOnKeyboardListener((aBoolean, v) -> {
                    updateFullscreenState(aBoolean, v);
                })
                .init();
    }

    /**
     * Keyboard shown calls showKeyboardLayout; keyboard hidden calls dismissPanel. The toggle icon
     * is set to the same drawable in both branches. It does nothing before a mode exists.
     */
    private void updateFullscreenState(boolean aBoolean, int v) {
        InputState local = currentMode;
        if (local == null) {
            return;
        }
        if (aBoolean) {
            local.showKeyboardLayout();
            editorBinding.emojiToggle.setImageDrawable(ContextCompat.getDrawable(Utils.getApp(), 2131231059));
        } else {
            local.dismissPanel();
            editorBinding.emojiToggle.setImageDrawable(ContextCompat.getDrawable(Utils.getApp(), 2131231059));
        }
    }


    /**
     * Connects the media processor's state and progress LiveData to the upload overlay, using the
     * host as lifecycle owner. The cancel view is looked up by id on the host and must exist, or
     * setOnClickListener throws NullPointerException.
     */
    public final void observeUploadState() {
        viewModel.mediaProcessorVM.state.observe((LifecycleOwner) hostActivity,
                this::onUploadStateChanged);
        viewModel.mediaProcessorVM.progress.observe((LifecycleOwner) hostActivity,
                this::onUploadProgress);
        hostActivity.findViewById(2131361965).setOnClickListener(v -> cancelUpload(v));
    }

    private void cancelUpload(View v) {
        viewModel.mediaProcessorVM.cancel();
    }

    /**
     * Mirrors the upload percentage on the bar and the label. Example: 42 sets the bar to 42 and
     * the text to "42%".
     */
    private void onUploadProgress(Integer progress) {
        TextView progressTv = hostActivity.findViewById(2131363369);
        ProgressBar progressBar = hostActivity.findViewById(2131362831);
        progressBar.setProgress(progress);
        progressTv.setText(progress + "%");
    }

    /**
     * Upload state values: null hides the loading view, 0 resets the bar and shows it, 1 inserts
     * the finished elements, and any other value shows a failure toast. The views are looked up on
     * the host first and then inside the view found by the other id.
     */
    private void onUploadStateChanged(Integer state) {
        View editorView = hostActivity.findViewById(2131362497);
        View loadingView = hostActivity.findViewById(2131362603);
        ProgressBar progressBar = hostActivity.findViewById(2131362831);
        if (loadingView == null) {
            loadingView = editorView.findViewById(2131362603);
        }
        if (progressBar == null) {
            progressBar = editorView.findViewById(2131362831);
        }
        if (state == null) {
            loadingView.setVisibility(View.GONE);
        } else if (state == 0) {
            progressBar.setProgress(0);
            loadingView.setVisibility(View.VISIBLE);
        } else {
            loadingView.setVisibility(View.GONE);
            //编辑器里插入文本
            if (state == 1) {
                // Each element's code string is inserted at the cursor with an image span covering
                // it, and then "\n" is inserted at the same index, so the newline lands in front
                // of the element. Example: "ab" with the cursor at 2 becomes "ab\n" followed by
                // the code.
                List<ScaledUrlImageSpan> spans = new ArrayList<>();
                for (BasePostElement basePostElement : viewModel.mediaProcessorVM.elements) {
                    // A null element ends the whole handler, including the image-loading loop
                    // below.
                    if (basePostElement == null) {
                        return;
                    }
                    Editable text = editText.getEditableText();
                    int cursorIndex = editText.getSelectionEnd();
                    // An unset selection (-1) is treated as the start of the text.
                    if (cursorIndex == -1) {
                        cursorIndex = 0;
                    }
                    SpannableStringBuilder child = new SpannableStringBuilder(basePostElement.getCode().toString());
                    ScaledUrlImageSpan scaledUrlImageSpan = new ScaledUrlImageSpan(new File(basePostElement.localUrl), editText);
                    child.setSpan(scaledUrlImageSpan, 0, child.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    text.insert(cursorIndex, child);
                    text.insert(cursorIndex, "\n");
                    spans.add(scaledUrlImageSpan);
                }
                // Images are loaded only after every element has been inserted, so each span
                // already sits in the text when it starts loading.
                for (ScaledUrlImageSpan span : spans) {
                    span.loadImage();
                }
            } else {
                SimpleToast.showShort("上传失败");
            }

        }
    }

    /**
     * The link dialog's result is inserted as url bbcode at the cursor of the full editor field.
     */
    private void showUrlDialog(BaseActivity activity, View v) {
        AddLinkDialog addLinkDialog = AddLinkDialog.newInstance();
        addLinkDialog.setListener((link, text) -> {
            insertUrlBbCode(link, text);
        });
        addLinkDialog.showDialog(activity.getSupportFragmentManager());
    }

    /**
     * Inserts url bbcode built from the link and its label at the selection end, or at 0 when
     * there is no selection.
     */
    private void insertUrlBbCode(String link, String input) {
        Editable text = editText.getEditableText();
        int startSelection = editText.getSelectionEnd();
        if (startSelection == -1) {
            startSelection = 0;
        }
        CharSequence urlBbCode = BbCodeUtils.generateUrlBbCode(link, input, editText);
        text.insert(startSelection, urlBbCode);
    }

    /**
     * Uses the same link dialog, but the result goes through the video-aware insert.
     */
    private void showVideoDialog(BaseActivity activity, View v) {
        AddLinkDialog addLinkDialog = AddLinkDialog.newInstance();
        addLinkDialog.setListener((link, text) -> {
            insertVideoLink(link, text);
        });
        addLinkDialog.showDialog(activity.getSupportFragmentManager());
    }

    /**
     * Chooses by link text. bilibili.com links fetch video info and insert asynchronously.
     * m.v.qq.com links insert a url code plus a video code with a placeholder image. Any other
     * link becomes plain url bbcode whose label defaults to the link itself.
     */
    private void insertVideoLink(String link, String input) {
        if (link.contains("bilibili.com")) {
            BilibliUtils.getVideoInfo(link, videoInfoEntity -> insertBilibiliVideo(input, link, videoInfoEntity),
                    exception -> showError(exception));
        } else if (link.contains("m.v.qq.com")) {
            try {
                Editable text = editText.getEditableText();
                int cursorIndex = editText.getSelectionEnd();
                if (cursorIndex == -1) {
                    cursorIndex = 0;
                }
                // The url bbcode goes in first; the video code is later inserted at the same
                // index, so it ends up in front of it.
                text.insert(cursorIndex, BbCodeUtils.generateUrlBbCode(link, input == null ? "" : input, editText));
                URL url = new URL(link);
                String query = url.getQuery();
                if (query != null) {
                    // The video id is the value of the first "vid=" query parameter. Example:
                    // query "a=1&vid=x123" gives "x123".
                    for (String param : query.split("&")) {
                        if (param.startsWith("vid=")) {
                            SpannableStringBuilder child = new SpannableStringBuilder(BbCodeUtils.generateVideoQQVideoBbCode(param.substring(4)));
                            ScaledUrlImageSpan imageSpan = new ScaledUrlImageSpan(2131232164, editText);
                            child.setSpan(imageSpan, 0, child.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            text.insert(cursorIndex, child);
                            // A newline is appended at the very end and the cursor moves there,
                            // whatever the insertion point was.
                            text.insert(text.length(), "\n");
                            editText.setSelection(editText.getText().length());
                            imageSpan.loadImage();
                            return;
                        }
                    }
                }
                // 没有vid参数时从路径中取视频id
                String path = url.getPath();
                String vid = path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf("."));
                SpannableStringBuilder child = new SpannableStringBuilder(BbCodeUtils.generateVideoQQVideoBbCode(vid));
                ScaledUrlImageSpan imageSpan = new ScaledUrlImageSpan(2131232164, editText);
                child.setSpan(imageSpan, 0, child.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                text.insert(cursorIndex, child);
                text.insert(text.length(), "\n");
                editText.setSelection(editText.getText().length());
                imageSpan.loadImage();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Editable text = editText.getEditableText();
            int cursorIndex = editText.getSelectionEnd();
            // An empty label falls back to the link itself, so the inserted code always has
            // visible text.
            text.insert(cursorIndex != -1 ? cursorIndex : 0,
                    BbCodeUtils.generateUrlBbCode(link, TextUtils.isEmpty(input) ? link : input, editText));
        }
    }

    /**
     * Callback for fetched video info; it returns null as Unit for the Kotlin caller. An empty
     * title falls back to the video's title. The url bbcode is inserted at the cursor. When a
     * cover picture exists, the video bbcode with a cover span goes at the selection end as it
     * stands after that insert, and then a newline is appended and the cursor moved to the end.
     * Missing data inserts nothing.
     */
    private Unit insertBilibiliVideo(String title, String link, VideoInfoEntity videoInfoEntity) {
        if (videoInfoEntity != null && videoInfoEntity.getData() != null) {
            String videoTitle = videoInfoEntity.getData().getTitle();
            if (TextUtils.isEmpty(title)) {
                title = videoTitle;
            }
            Editable text = editText.getEditableText();
            int cursorIndex = editText.getSelectionEnd();
            text.insert(cursorIndex == -1 ? 0 : cursorIndex,
                    BbCodeUtils.generateUrlBbCode(link, title == null ? "" : title, editText));
            String pic = videoInfoEntity.getData().getPic();
            if (!TextUtils.isEmpty(pic)) {
                Editable coverText = editText.getEditableText();
                int coverIndex = editText.getSelectionEnd();
                int insertIndex = coverIndex == -1 ? 0 : coverIndex;
                SpannableStringBuilder child = new SpannableStringBuilder(BbCodeUtils.generateBilibiliVideoBbCode(
                        videoInfoEntity.getData().getAid(), videoInfoEntity.getData().getCid()));
                BilibiliVideoCoverSpan coverSpan = new BilibiliVideoCoverSpan(pic, editText);
                child.setSpan(coverSpan, 0, child.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                coverText.insert(insertIndex, child);
                coverText.insert(coverText.length(), "\n");
                editText.setSelection(editText.getText().length());
                coverSpan.load();
            }
        }
        return null;
    }

    /**
     * Used as the error callback of the video-info lookup; it shows the exception text as a toast
     * and returns null as Unit.
     */
    public static Unit showError(Exception exception) {
        SimpleToast.showShort(exception.toString());
        return null;
    }


    /**
     * Restores inputEdit from the key that saveState wrote, which is the view id as a string (id 5
     * gives key "5"), and re-parses the bbcode into spans. The bundle must be non-null.
     */
    public void restoreState(Bundle savedInstanceState) {
        if (editorBinding == null || editorBinding.inputEdit == null) {
            return;
        }
        String text = savedInstanceState.getString(editorBinding.inputEdit.getId() + "");
        SpannableStringBuilder sp = BbCodeUtils.bbCode2SpannableString(text, editorBinding.inputEdit, null);
        editorBinding.inputEdit.setText(sp);
        BbCodeUtils.spanDeleteWatcher(editorBinding.inputEdit);
    }

    /**
     * Stores the trimmed plain text under the view id. Only characters are kept, but the bbcode
     * code strings are part of the text, so restoreState can rebuild the spans.
     */
    public void saveState(@NonNull Bundle outState) {
        if (editorBinding == null || editorBinding.inputEdit == null) {
            return;
        }
        String trim = editorBinding.inputEdit.getText().toString().trim();
        outState.putString(editorBinding.inputEdit.getId() + "", trim);
    }

    /**
     * A null value is ignored; true and false each set a different fixed image on the bold tool.
     */
    private void onBoldModeChanged(Boolean enable) {
        if (enable == null) {
            return;
        }
        if (enable) {
            editorBinding.expandedToolFirst.setImageResource(2131231056);
        } else {
            editorBinding.expandedToolFirst.setImageResource(2131231057);
        }
    }

    public static InvitationDialog getInvitationDialog(PostEditor postEditor) {
        return postEditor.invitationDialog;
    }

    public static Activity getHostActivity(PostEditor postEditor) {
        return postEditor.hostActivity;
    }

    /**
     * Static accessor used from anonymous callbacks to reach the per-pid draft map.
     */
    public static Map<String, String> getPendingDrafts(PostEditor postEditor) {
        return postEditor.pendingDrafts;
    }

    public static WeakReference<WebView> getWebViewRef(PostEditor postEditor) {
        return postEditor.webViewRef;
    }


    /**
     * Opens the tutorial URL from the default preferences as a thread in ViewThreadActivity, or
     * shows a toast when no URL is stored.
     */
    public static void openTutorial(BaseActivity activity, View v) {
        String notice = SPUtils.getInstance()
                .getString("editor_tutorial_url");
        if (TextUtils.isEmpty(notice)) {
            SimpleToast.showShort("获取教程失败");
        } else {
            ThreadInfo.BaseThreadInfo threadInfo = new ThreadInfo.BaseThreadInfo();
            threadInfo.setPostUrl(notice);
            Intent intent = new Intent(activity, ViewThreadActivity.class);
            intent.putExtra(ThreadInfo.class.getSimpleName(), threadInfo);
            activity.startActivity(intent);
        }
    }

    /**
     * Identical to openTutorial; it is wired to the same tool in initReplyEditor.
     */
    public static void openEditorTutorial(BaseActivity activity, View v) {
        String notice = SPUtils.getInstance()
                .getString("editor_tutorial_url");
        if (TextUtils.isEmpty(notice)) {
            SimpleToast.showShort("获取教程失败");
        } else {
            ThreadInfo.BaseThreadInfo threadInfo = new ThreadInfo.BaseThreadInfo();
            threadInfo.setPostUrl(notice);
            Intent intent = new Intent(activity, ViewThreadActivity.class);
            intent.putExtra(ThreadInfo.class.getSimpleName(), threadInfo);
            activity.startActivity(intent);
        }
    }

    /**
     * Rebuilds the web view's current URL with a new page number and, when a pid is given, a pid
     * query parameter and a "#pid" anchor. It then refreshes the OS, version, network status and
     * save_flow parameters and loads the result. It does nothing when the view is null or has no
     * URL.
     */
    public void loadPageAnchor(WebView webView, String nextPage, String pid) {
        if (webView == null) {
            return;
        }
        if (TextUtils.isEmpty(webView.getUrl())) {
            return;
        }
        nextPage = UriUtil.replaceQueryParam(webView.getUrl(), "page", nextPage);
        nextPage = UriUtil.appendOrReplaceOSUrl(nextPage);
        if (!TextUtils.isEmpty(pid)) {
            nextPage = UriUtil.replaceQueryParam(nextPage, "pid", pid);
        }

        try {
            URL url = new URL(nextPage);
            String ref = url.getRef();
            // Drops the current fragment, hash sign included, from the end of the URL before the
            // pid anchor is appended.
            if (!TextUtils.isEmpty(ref) && nextPage.endsWith(ref) && nextPage.lastIndexOf(ref) != -1) {
                nextPage = nextPage.substring(0, nextPage.lastIndexOf(ref) - 1);
            }
            // Example: a URL ending in "#top" loses "#top" above, and with pid "88" gains
            // "#pid88". An empty pid adds no anchor.
            if (!TextUtils.isEmpty(pid)) {
                nextPage += "#pid";
                nextPage += pid;
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        nextPage = UriUtil.appendOrReplaceVersionUrl(nextPage);
        nextPage = UriUtil.replaceQueryParam(nextPage, "network_status", NetworkUtils.getNetworkStatus());

        // save_flow becomes "1" when the saveFlow preference is true and "0" otherwise; a missing
        // preference counts as false.
        nextPage = UriUtil.replaceQueryParam(nextPage, "save_flow", SPUtils.getInstance().getBoolean("saveFlow", false) ? "1" : "0");

        webView.loadUrl(nextPage);
    }

    /**
     * Static setter used from the bold watcher's anonymous class to replace the style snapshot.
     */
    public static void setTextStyles(PostEditor postEditor, BasePostElement.TextStyle[] textStyles) {
        postEditor.textStyles = textStyles;
    }

    /**
     * Keyboard shown calls showKeyboardLayout; keyboard hidden calls dismissPanel. On a
     * ViewThreadActivity in EmojiInputState, while the guide flag is still true, the guide runs
     * 200 ms later, and dismissReplyGuide then clears the flag so it runs only once.
     */
    private void onKeyboardVisibilityChanged(BaseActivity activity, ViewThreadActivity activity2, boolean aBoolean, int v) {
        if (aBoolean) {
            currentMode.showKeyboardLayout();
            if (activity instanceof ViewThreadActivity && currentMode instanceof EmojiInputState
                    && SPUtils.getInstance().getBoolean("shouldShowReplyEditorGuide", true)) {
                editorBinding.inputEdit.postDelayed(() -> {
                    dismissReplyGuide(activity2);
                }, 200);
            }
        } else {
            currentMode.dismissPanel();
        }
    }

    /**
     * True only when the sticker panel exists, has been laid out with a non-zero height and is
     * VISIBLE. Before the first layout its height is 0, so this returns false.
     */
    public boolean isEditorVisible() {
        return editorView != null && editorView.getHeight() != 0 && editorView.getVisibility() == View.VISIBLE;
    }

    private void hideKeyboard(View v) {
        KeyboardUtils.hideSoftInput(editText);
    }


    /**
     * Click handler for the host view wired in bindEditText; it asks the current state to refresh
     * its buttons.
     */
    private void onEmojiClicked(View v) {
        currentMode.refreshButtonState();
    }

    private void onFullscreenButtonClicked(View v) {
        currentMode.openKeyboard();
    }


    /**
     * Opens the full editor with bold shown, counted for statistics as coming from the thread
     * view.
     */
    private void onThreadTabClicked(BaseActivity activity, ViewThreadVM viewModel, View v) {
        enterEditMode(false, activity, viewModel, "formViewThread");
    }

    private void onFullscreenClicked(View v) {
        currentMode.openKeyboard();
    }

    /**
     * The @ list was closed without a choice: the keyboard comes back for the text being written.
     */
    public void onMentionCanceled() {
        currentMode.openKeyboard();
    }

    /**
     * Opens the community rules thread from the "app" preferences, or the built-in fallback URL
     * when none is stored.
     */
    public static void openCommunityRules(BaseActivity activity, View v) {
        String notice = SPUtils.getInstance("app")
                .getString("communityRuleUrl");
        if (TextUtils.isEmpty(notice)) {
            notice = "https://bbs.forum.example/thread-7963296-1-1.html";
        }
        ThreadInfo.BaseThreadInfo threadInfo = new ThreadInfo.BaseThreadInfo();
        threadInfo.setPostUrl(notice);
        ViewThreadActivity.startActivity(activity, threadInfo);
    }

    public static void openCommunityRulesFromBar(BaseActivity activity, View v) {
        String notice = SPUtils.getInstance("app")
                .getString("communityRuleUrl");
        if (TextUtils.isEmpty(notice)) {
            notice = "https://bbs.forum.example/thread-7963296-1-1.html";
        }
        ThreadInfo.BaseThreadInfo threadInfo = new ThreadInfo.BaseThreadInfo();
        threadInfo.setPostUrl(notice);
        ViewThreadActivity.startActivity(activity, threadInfo);
    }

    /**
     * In the keyboard-only, keyboard or text states this tap picks images; in any other state it
     * opens the full editor with bold hidden.
     */
    private void onThreadTabSwitched(BaseActivity activity, ViewThreadVM viewModel, View v) {
        InputState local = currentMode;
        if (local instanceof KeyboardOnlyInputState
                || local instanceof KeyboardInputState
                || local instanceof TextInputState) {
            openImagePicker(activity);
        } else {
            enterEditMode(true, activity, viewModel, "formViewThread");
        }
    }

    /**
     * Same choice as onThreadTabSwitched, but the editor is counted under the message-tab source.
     */
    private void onMessageTabClicked(BaseActivity activity, ViewThreadVM viewModel, View v) {
        InputState local = currentMode;
        if (local instanceof KeyboardOnlyInputState
                || local instanceof KeyboardInputState
                || local instanceof TextInputState) {
            openImagePicker(activity);
        } else {
            enterEditMode(true, activity, viewModel, "formMessageTab");
        }
    }

    /**
     * Request code 10000 is the one onActivityResult recognises for a chosen user.
     */
    public static void openAtFollowList(BaseActivity activity, View v) {//@好友
        Intent intent = new Intent(activity, AtFollowListActivity.class);
        activity.startActivityForResult(intent, 10000);
    }

    public static void openAtFollowListFromMenu(BaseActivity activity, View v) {//@好友
        Intent intent = new Intent(activity, AtFollowListActivity.class);
        activity.startActivityForResult(intent, 10000);
    }

    /**
     * Message-tab counterpart of onThreadTabClicked, with bold shown.
     */
    private void onReplyTabClicked(BaseActivity activity, ViewThreadVM viewModel, View v) {
        enterEditMode(false, activity, viewModel, "formMessageTab");
    }


    @Override
    public InputState getState() {
        return currentMode;
    }

    /**
     * Checks before the editor opens. With no user, or when the lookup fails, the login screen
     * opens. A logged-in user first passes ShieldDialog for the author id, then the speech
     * certification for the forum id. Passing the check, or confirming the activation tip, opens
     * the draft through showReplyDraft; an answer link opens in a web view.
     */
    private void onSubmitClicked(ViewThreadVM vm, BaseActivity activity, View view) {

        UserSessionManager.getInstance()
                .loadCurrentUser()
                .subscribe(new SingleObserver<UserBean>() {
                    // The disposable is not kept, so the lookup cannot be cancelled from here.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(UserBean userBean) {
                        if (userBean != null) {
                            ShieldDialog.create()
                                    .setPostId(vm.authorId.getValue())
                                    .setListener(() -> showSpeechDialog(vm, activity))
                                    .showIn(activity.getSupportFragmentManager());
                        } else {
                            MtaUtils.reportLogin("1");
                            activity.startActivity(new Intent(activity, MobileLoginActivity.class));
                        }
                    }

                    private void showSpeechDialog(ViewThreadVM vm, BaseActivity activity) {
                        SpeechCertificationDialog.newInstance()
                                .setFid(vm.forumId.getValue())
                                .setListener(new SpeechCertificationDialog.Listener() {
                                    @Override
                                    public void onPassed(SpeechCertificationDialog dialogFragment) {
                                        Map<String, String> map = new HashMap<>();
                                        map.put(MtaConstant.EventKey.SOURCE, "回复主题");
                                        StatisticsUtils.buryPoint("click_app_colg_Common_Comment", map);
                                        showReplyDraft();
                                    }

                                    @Override
                                    public void onActivation(SpeechCertificationDialog dialogFragment) {
                                        ActivationDialog.newInstance()
                                                .setListener(this::onTipConfirmed)
                                                .showDialog(activity.getSupportFragmentManager());
                                    }

                                    @Override
                                    public void onAnswer(SpeechCertificationDialog dialogFragment, String answerUrl) {
                                        Intent intent = new Intent(activity, WebViewActivity.class);
                                        intent.putExtra("noBrowser", true);
                                        intent.putExtra("url", answerUrl);
                                        activity.startActivity(intent);
                                    }

                                    private void onTipConfirmed(ActivationDialog activationTipDialog) {
                                        showReplyDraft();
                                    }
                                })
                                .showDialog(activity.getSupportFragmentManager());
                    }

                    @Override
                    public void onError(Throwable e) {
                        MtaUtils.reportLogin("1");
                        activity.startActivity(new Intent(activity, MobileLoginActivity.class));
                    }
                });


    }

    /**
     * Sends inputEdit with "" and "-1"; empty text shows a string-resource toast instead.
     */
    private void submitReply(ViewThreadVM viewModel, View v) {
        if (TextUtils.isEmpty(editorBinding.inputEdit.getText())) {
            SimpleToast.showLong(2131886684);
        } else {
            viewModel.reply(editorBinding.inputEdit.getText().toString(), "", "-1");
        }
    }

    private void submitReplyIfNotEmpty(ViewThreadVM viewModel, View v) {
        if (TextUtils.isEmpty(editorBinding.inputEdit.getText())) {
            SimpleToast.showLong(2131886684);
        } else {
            viewModel.reply(editorBinding.inputEdit.getText().toString(), "", "-1");
        }
    }

    /**
     * Send button of the full editor: it sends editText, not inputEdit, so the full field's text
     * is what gets posted.
     */
    private void submitCommentText(View v) {
        if (TextUtils.isEmpty(editText.getText().toString())) {
            SimpleToast.showShort(Utils.getApp().getString(2131886684));
        } else {
            viewModel.reply(editText.getText().toString(), "", "-1");
        }
    }

    public static void refreshHint(PostEditor postEditor, ViewThreadVM viewThreadVM) {
        postEditor.updateHint(viewThreadVM);
    }

    /**
     * Enables the host's send view whenever the full editor field has text. enterEditMode removes
     * it before adding it, so it is never registered twice.
     */
    public TextWatcher submitButtonWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            if (hostActivity instanceof ViewThreadActivity) {
                ((ViewThreadActivity) hostActivity).findViewById(2131363372).setEnabled(!TextUtils.isEmpty(s));
            }
        }
    };
    /**
     * Snapshot of every CharacterStyle span in editText with its start and end, rebuilt after each
     * bold edit. It is replaced only when at least one style exists, so removing the last span
     * leaves the previous array in place.
     */
    public BasePostElement.TextStyle[] textStyles;

    @Override
    public void enterPanelState() {
        // Switches to the TextInputState stored in voteMode.
        setMode(voteMode);
    }

    @Override
    public void enterIdleState() {
        // Returns to normalMode; on a non-ViewThread host setMode finishes the activity instead.
        setMode(normalMode);
    }

    @Override
    public void enterFullKeyboardState() {
        setMode(bbcodeMode);
    }

    @Override
    public void enterFullPanelState() {
        setMode(mediaMode);
    }

    @Override
    public void enterKeyboardState() {
        setMode(emojiMode);
    }

    @Override
    public void enterCollapsedState() {
        setMode(quoteMode);
    }

    /**
     * The reply box has just been laid out for typing; the keyboard comes up next in this state.
     */
    @Override
    public void onDefaultLayoutShown() {
        setMode(bbcodeMode);
    }

    /**
     * Orders two spans by their start offset; a negative result means span1 starts first. Example:
     * starts 2 and 7 give -5.
     */
    public static int compareSpanStart(SpannableStringBuilder s, StyleSpan span1, StyleSpan span2) {
        int s1 = s.getSpanStart(span1);
        int s2 = s.getSpanStart(span2);
        return s1 - s2;
    }

    public final void bindEditText() {
        // editText is the full-editor field, contentEdit; the compact bar uses inputEdit.
        // Both views looked up below must exist in the host layout.
        editText = (SelectionEditText) editorBinding.contentEdit;
        // The emoji control only refreshes the current state's button look, and the send control
        // posts editText.
        hostActivity.findViewById(2131363298).setOnClickListener(v -> onEmojiClicked(v));
        hostActivity.findViewById(2131363372).setOnClickListener(v -> submitCommentText(v));
    }

    /**
     * Gives the full field the same height as the expand container, shows the container and hides
     * the field. Both views must already have layout params.
     */
    public final void resizeEditorHeight() {
        editorBinding.contentEdit.getLayoutParams().height = editorBinding.expandContainer.getLayoutParams().height;
        editorBinding.expandContainer.setVisibility(View.VISIBLE);
        editorBinding.contentEdit.setVisibility(View.GONE);
    }

    /**
     * Wires the bold tool and keeps the bold spans in step while typing. By the time onTextChanged
     * runs, the text already holds the edit and existing spans have shifted, so the new characters
     * are [start, start+count).
     */
    public final void initBoldWatcher() {
        editorBinding.expandedToolFirst.setOnClickListener(v -> toggleBold(v));
        editText.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            SpannableStringBuilder spanStringBuilder = (SpannableStringBuilder) editText.getText();
                            if (spanStringBuilder == null) {
                                return;
                            }
                            // Bold on: the new characters join an adjacent span or get one of
                            // their own. Example: with span [0,5) and one character typed at 5,
                            // the span becomes [0,6). Typing at 0 shifts the span to [1,6), which
                            // matches start+count == spanStart and gives [0,6).
                            if (viewModel.isBoldMode.getValue() != null && viewModel.isBoldMode.getValue()) {
                                StyleSpan[] spans = spanStringBuilder.getSpans(0, s.length(), StyleSpan.class);
                                if (spans != null && spans.length > 0) {
                                    Arrays.sort(spans, (s1, s2) -> compareSpanStart(spanStringBuilder, s1, s2));
                                }
                                if (spans != null) {
                                    boolean hasStyleSpan = false;
                                    for (StyleSpan so : spans) {
                                        int spanStart = spanStringBuilder.getSpanStart(so);
                                        int spanEnd = spanStringBuilder.getSpanEnd(so);
                                        // Strictly inside an exclusive span the new text already
                                        // falls within it, so nothing needs to change.
                                        if (spanStart < start && start < spanEnd) {
                                            // 已在粗体范围内
                                            hasStyleSpan = true;
                                            break;
                                        } else if (start == spanEnd) {
                                            spanStringBuilder.removeSpan(so);
                                            spanStringBuilder.setSpan(so, spanStart, start + count, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            hasStyleSpan = true;
                                            break;
                                        } else if (start + count == spanStart) {
                                            spanStringBuilder.removeSpan(so);
                                            spanStringBuilder.setSpan(so, start, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            hasStyleSpan = true;
                                            break;
                                        }

                                    }
                                    // No span touches the new text, so it gets a new bold span.
                                    if (!hasStyleSpan) {
                                        spanStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, start + count, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    }
                                } else {
                                    //新建
                                    spanStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, start + count, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            } else {
                                // Bold off: typing inside a bold span splits it so the new
                                // characters stay plain. Example: span [0,10) with two characters
                                // typed at 4 has grown to [0,12) and becomes [0,4) and [6,12).
                                StyleSpan[] spans = spanStringBuilder.getSpans(0, s.length(), StyleSpan.class);
                                if (spans != null && spans.length > 0) {
                                    Arrays.sort(spans, (s1, s2) -> compareSpanStart(spanStringBuilder, s1, s2));
                                }
                                if (spans != null) {
                                    for (StyleSpan so : spans) {
                                        int spanStart = spanStringBuilder.getSpanStart(so);
                                        int spanEnd = spanStringBuilder.getSpanEnd(so);
                                        if (start > spanStart && start < spanEnd) {
                                            spanStringBuilder.removeSpan(so);
                                            StyleSpan s1 = new StyleSpan(Typeface.BOLD);
                                            StyleSpan s2 = new StyleSpan(Typeface.BOLD);
                                            spanStringBuilder.setSpan(s1, spanStart, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            spanStringBuilder.setSpan(s2, start + count, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            break;
                                        }

                                    }
                                }
                            }

                            // Rebuilds the style snapshot from every CharacterStyle span, not only
                            // the bold ones.
                            CharacterStyle[] styles = editText.getText().getSpans(0, editText.length(), CharacterStyle.class);
                            if (styles != null && styles.length > 0) {
                                BasePostElement.TextStyle[] textStyles = new BasePostElement.TextStyle[styles.length];
                                for (int i = 0; i < styles.length; i++) {
                                    BasePostElement.TextStyle textStyle = new BasePostElement.TextStyle(styles[i]);
                                    int styleStart = editText.getText().getSpanStart(styles[i]);
                                    int styleEnd = editText.getText().getSpanEnd(styles[i]);
                                    textStyle.setStart(styleStart);
                                    textStyle.setEnd(styleEnd);
                                    textStyles[i] = textStyle;
                                }
                                PostEditor.setTextStyles(PostEditor.this, textStyles);
                            }

                        } catch (Exception exception) {
                            SimpleToast.showShort(exception.getMessage());
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                    }
                }
        );
    }

    /**
     * Sets a random hint on editText, chosen as in initEditor. With a target user name, the
     * preview and the activity's expanded header show the reply prefix with the name in brackets,
     * followed by the quoted content when there is any. Without a name, the preview is hidden and
     * the header shows the reply prefix with the thread title.
     */
    public final void updateHint(ViewThreadVM vm) {
        //输入框
        String string = SPUtils.getInstance("app").getString("inputNoticeList");
        String hint = hostActivity.getString(2131886756);
        if (!TextUtils.isEmpty(string)) {
            List<String> strings = new Gson().fromJson(string, new TypeToken<List<String>>() {
            }.getType());
            int rand = (int) (Math.random() * (strings.size() - 0) + 0);
            if (strings.size() > 0) {
                hint = strings.get(rand);
            }
        }
        editText.setHint(hint);
        if (!TextUtils.isEmpty(vm.currentUname)) {


            String currentReplyPostText = "回复[" + vm.currentUname + "]:";
            if (!TextUtils.isEmpty(vm.currentContentRepliedTo)) {
                currentReplyPostText += vm.currentContentRepliedTo;
            }
            editorBinding.replyPreview.setText(currentReplyPostText);
            editorBinding.replyPreview.setVisibility(View.VISIBLE);

            if (hostActivity instanceof ViewThreadActivity) {
                ((ViewThreadActivity) hostActivity).getBinding().expandedHeader.setText(currentReplyPostText);
            }
        } else {
            editorBinding.replyPreview.setVisibility(View.GONE);
            editorBinding.replyPreview.setText("");
            if (hostActivity instanceof ViewThreadActivity) {
                ((ViewThreadActivity) hostActivity).getBinding().expandedHeader.setText("回复：" + vm.postTitle.getValue());
            }
        }
    }

    /**
     * Opens the full editor: it shows the panel, copies inputEdit into editText as bbcode
     * spans, enables the activity send button when there is text, records the source for
     * statistics and refreshes the hint. "formViewThread" is labelled a comment or topic reply by
     * whether a user name is set. Any other source counts as a message-center reply.
     */
    public final void enterEditMode(boolean boldHidden, Activity activity, ViewThreadVM viewModel, String source) {
        // The view looked up by this id is optional; it is made visible only if the host has it.
        View viewById = activity.findViewById(2131362883);

        if (viewById != null) {
            viewById.setVisibility(View.VISIBLE);
        }
        // The state shows the expanded panel; boldHidden is passed through to it.
        currentMode.showPanelAnimated("", boldHidden);
        Editable editable = editorBinding.inputEdit.getText();

        // Copied only when inputEdit has text, so an empty compact field leaves whatever editText
        // already held.
        if (!TextUtils.isEmpty(editable)) {
            editText.setText(BbCodeUtils.bbCode2SpannableString(editable.toString(), editText, null));
            editText.setSelection(editable.toString().length());
        }
        if (activity instanceof ViewThreadActivity) {
            ((ViewThreadActivity) activity).findViewById(2131363372).setEnabled(!TextUtils.isEmpty(editable));
        }

        Map<String, String> map = new HashMap<>();
        if ("formViewThread".equals(source)) {
            if (!TextUtils.isEmpty(viewModel.currentUname))
                map.put("source", "回复主题评论");
            else
                map.put("source", "回复主题");
        } else {
            map.put("source", "消息中心回复");
        }

        StatisticsUtils.buryPoint("click_app_colg_Common_EditBar_FullSizeBtn", map);

        updateHint(viewModel);

        // Removing before adding keeps a single watcher registered across repeated openings.
        editText.removeTextChangedListener(submitButtonWatcher);
        editText.addTextChangedListener(submitButtonWatcher);

    }

    /**
     * Hides the keyboard and opens a gallery for images, GIFs included, with up to 10 selections
     * under request code 188. The result comes back through onActivityResult to MediaResultHelper.
     */
    public final void openImagePicker(Activity activity) {
        KeyboardUtils.hideSoftInput(activity);
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
                .imageEngine(cn.dratero.base.util.PictureImageEngine.INSTANCE)
                .isGif(true)
                .maxSelectNum(10)
                .forResult(188);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10000 && resultCode == Activity.RESULT_OK && data != null) {
            FollowListEntity followListEntity = data.getParcelableExtra(FollowListEntity.class.getSimpleName());
            EditTextUtils.insertCurrent(editText, "@" + followListEntity.getUsername() + " ");
        }
        MediaResultHelper.handleActivityResult(requestCode, resultCode, data, viewModel.mediaProcessorVM);
    }

    /**
     * Flips isBoldMode before anything else. With only a caret, the flip affects future typing
     * through the watcher. With a selection, the spans inside it are cut or merged to match the
     * new value, and the style snapshot is rebuilt.
     */
    private void toggleBold(View v) {
        try {

            StatisticsUtils.buryPoint("click_app_colg_Post_Bold");
            StatisticsUtils.buryPoint("click_app_colg_Common_EditBar_FontBold");

            viewModel.isBoldMode.setValue(!viewModel.isBoldMode.getValue());//点击后按钮状态改变
            int selectionStart = editText.getSelectionStart();
            int selectionEnd = editText.getSelectionEnd();
            int start = selectionStart, end = selectionEnd;
            if (editText.getSelectionStart() != editText.getSelectionEnd()) {
                SpannableStringBuilder spanStringBuilder = (SpannableStringBuilder) editText.getText();
                if (spanStringBuilder == null) {
                    return;
                }
                StyleSpan[] spans = spanStringBuilder.getSpans(0, editText.getText().length(), StyleSpan.class);
                if (spans != null && spans.length > 0) {
                    Arrays.sort(spans, (s1, s2) -> compareSpanStart(spanStringBuilder, s1, s2));
                }
                // When the new value is false, bold is cleared from the selection: overlapping
                // spans are trimmed, split or dropped. Example: selection [3,8) with span [0,10)
                // leaves [0,3) and [8,10). A span lying inside the selection is removed.
                if (!viewModel.isBoldMode.getValue()) {
                    if (spans != null) {
                        for (StyleSpan so : spans) {
                            int spanStart = spanStringBuilder.getSpanStart(so);
                            int spanEnd = spanStringBuilder.getSpanEnd(so);
                            // Example: a span [10,12) with selection [3,8) is left untouched.
                            if (spanEnd < start || spanStart > end) {
                                //不重合跳过
                            } else if (spanStart < start && spanEnd <= end) {
                                spanStringBuilder.removeSpan(so);
                                spanStringBuilder.setSpan(so, spanStart, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else if (spanEnd > end && spanStart >= start) {
                                spanStringBuilder.removeSpan(so);
                                spanStringBuilder.setSpan(so, end, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else if (spanStart < start) {
                                spanStringBuilder.removeSpan(so);
                                StyleSpan s1 = new StyleSpan(Typeface.BOLD);
                                StyleSpan s2 = new StyleSpan(Typeface.BOLD);
                                spanStringBuilder.removeSpan(so);
                                spanStringBuilder.setSpan(s1, spanStart, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spanStringBuilder.setSpan(s2, end, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else {
                                spanStringBuilder.removeSpan(so);
                            }
                        }
                    }
                } else {
                    // When the new value is true, every span touching the selection is merged
                    // with it into one bold span. Example: selection [3,8) with spans [1,5) and
                    // [6,10) ends as the single span [1,10).
                    if (spans != null) {
                        for (StyleSpan so : spans) {
                            int spanStart = spanStringBuilder.getSpanStart(so);
                            int spanEnd = spanStringBuilder.getSpanEnd(so);
                            if (spanEnd < selectionStart || spanStart > selectionEnd) {
                                //不重合跳过
                            } else if (spanStart >= selectionStart && spanEnd <= selectionEnd) {
                                // Spans inside the selection are removed; the single span set
                                // after the loop replaces them.
                                spanStringBuilder.removeSpan(so);
                            } else if (spanStart < selectionStart && spanEnd <= selectionEnd) {
                                if (spanStart < start) {
                                    start = spanStart;
                                }
                                spanStringBuilder.removeSpan(so);
                            } else if (spanStart >= selectionStart && spanEnd > selectionEnd) {
                                if (spanEnd > end) {
                                    end = spanEnd;
                                }
                                spanStringBuilder.removeSpan(so);
                            } else if (spanStart < selectionStart && spanEnd > selectionEnd) {
                                return;
                            }
                        }
                        // One span covering the selection, widened to any touching spans, replaces
                        // all the removed ones.
                        StyleSpan s3 = new StyleSpan(Typeface.BOLD);
                        spanStringBuilder.setSpan(s3, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                // Same snapshot as in the bold watcher, so textStyles reflects the toggle as well.
                CharacterStyle[] styles = editText.getText().getSpans(0, editText.length(), CharacterStyle.class);
                if (styles != null && styles.length > 0) {


                    BasePostElement.TextStyle[] textStyles = new BasePostElement.TextStyle[styles.length];
                    for (int i = 0; i < styles.length; i++) {
                        BasePostElement.TextStyle textStyle = new BasePostElement.TextStyle(styles[i]);
                        int styleStart = editText.getText().getSpanStart(styles[i]);
                        int styleEnd = editText.getText().getSpanEnd(styles[i]);
                        textStyle.setStart(styleStart);
                        textStyle.setEnd(styleEnd);
                        textStyles[i] = textStyle;
                    }
                    this.textStyles = textStyles;
                }
            }
        } catch (Exception e) {
            SimpleToast.showShort(e.getMessage());
        }

    }
}
