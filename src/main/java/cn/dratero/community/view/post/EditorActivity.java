/*
 * Runs the post editor: a title field and a span-rich content field whose text is turned into
 * BBCode and sent as a new post, or as an edit of an existing thread or reply. onCreate wires the
 * inputs, publishing, upload progress and bold tracking, then loads any edit data before restoring
 * forum, tag and drafts, because those later steps return early once initThreadEditor sets
 * editMode. Outside edit mode, title, content, bold ranges, poll and forum/tag choices are saved
 * to SharedPreferences as they change. They are cleared after a post or a discard. Emoji and
 * more-function panels share one slot whose ConstraintLayout weights are swapped with the content
 * area's.
 */
package cn.dratero.community.view.post;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import cn.dratero.base.constant.MtaConstant;
import cn.dratero.base.entity.BasePostElement;
import cn.dratero.base.entity.ForumBean;
import cn.dratero.base.entity.PollData;
import cn.dratero.base.entity.PollDataOptions;
import cn.dratero.base.entity.ThreadInfo;
import cn.dratero.base.mvvm.BaseActivity;
import cn.dratero.base.util.BilibliUtils;
import cn.dratero.basekt.utils.EditTextUtils;
import cn.dratero.base.util.ForumUtils;
import cn.dratero.base.util.SimpleToast;
import cn.dratero.base.util.StatisticsUtils;
import cn.dratero.base.util.VideoInfoEntity;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import cn.dratero.basekt.data.entity.FollowListEntity;
import cn.dratero.basekt.data.entity.TagBean;
import cn.dratero.basekt.data.entity.ThreadEditorBean;
import cn.dratero.basekt.ui.BilibiliVideoCoverSpan;
import cn.dratero.basekt.ui.ColgCatalogSpan;
import cn.dratero.basekt.ui.ColgUrlSpan;
import cn.dratero.basekt.ui.SelectionEditText;
import cn.dratero.basekt.utils.BbCodeUtils;
import cn.dratero.community.R;
import cn.dratero.community.entity.EditResultBean;
import cn.dratero.community.entity.PostResultBean;
import cn.dratero.community.view.viewthread.ViewThreadActivity;
import cn.dratero.forum.presentation.view.community.AtFollowListActivity;
import cn.dratero.forum.presentation.view.community.ForumTagActivity;

import com.app.hubert.guide.core.Controller;
import com.gyf.immersionbar.ImmersionBar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import app.community.view.ScaledUrlImageSpan;
import widget.ToolAdapter;
import app.community.view.UrlImageSpan;

import app.databinding.PostEditorBindingBase;

import app.http.DataResponseCallback;
import app.http.ResponseCallbackObserver;

import app.linkeditor.AddCatalogDialog;
import app.linkeditor.AddLinkDialog;
import app.linkeditor.AddVotePopup;

import app.dialog2.SensitiveWordDialog;

import app.model.IntPair;
import app.model.AlertEvent;

import app.sticker.StickerPanel;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.NewbieGuide;

import kotlin.Unit;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import reply.ReplyHelper;

/**
 * Uses PostEditorBindingBase for views and EditorVM for state; the view model holds forum, tag,
 * title, poll, bold mode and edit mode as LiveData, and its mediaProcessorVM owns image uploads.
 */
public class EditorActivity extends BaseActivity<PostEditorBindingBase, EditorVM> {

    /**
     * Result carries a FollowListEntity whose username is inserted as a mention at the cursor.
     */
    public static final int REQUEST_CODE_AT = 10000;
    public static final int REQUEST_CODE_CROP = 1005;
    /**
     * Picture selector results are handed to the upload processor.
     */
    public static final int REQUEST_CODE_PICTURE = 10002;
    /**
     * Used for both the forum picker and the tag picker, and also by startActivity when another
     * screen opens this editor, so callers see this code in their own onActivityResult.
     */
    public static final int REQUEST_CODE_SECTION = 10003;
    /**
     * Handled by the same branch as REQUEST_CODE_SECTION in onActivityResult.
     */
    public static final int REQUEST_CODE_TAG = 10004;

    /**
     * True only when both title and content are non-empty; setCanPublish refreshes it on every
     * text change in either field.
     */
    public MutableLiveData<Boolean> canPublishMLD = new MutableLiveData<>();
    /**
     * Assigned in initInputViews; most methods read this field rather than binding.etContent, so
     * it must be set before the later init steps run.
     */
    public SelectionEditText contentEdit;
    public EditText titleEdit;
    // 是否编辑模式
    public boolean editMode = false;
    public ReplyHelper draftHelper;
    /**
     * Built on the first exit prompt and reused afterwards, so its two button listeners are
     * attached only once.
     */
    public AlertDialog exitDialog;
    /**
     * Content height captured when a panel replaces the keyboard; both toggle methods reuse it so
     * a later opening gives the same split. Zero means nothing captured yet and triggers an
     * estimate.
     */
    public int savedEmojiHeight;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.post_editor;
    }

    @Override
    public int initVariableId() {
        return 16;
    }

    /*
     * 更多功能面板是否显示
     * */
    public MutableLiveData<Boolean> moreOperationVisible = new MutableLiveData<>(false);

    /*
     * 保存投票数据
     * */
    private static void savePollData(PollData pollData) {
        // Writes the poll as JSON under post_vote; in non-edit mode this runs as the pollDataMLD
        // observer, so each new poll is saved. A null poll leaves the stored value as it is, and
        // serialization errors are only logged.
        try {
            if (pollData == null) {
                return;
            }
            SPUtils.getInstance().put("post_vote", new Gson().toJson(pollData, PollData.class));
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    /**
     * Extras are keyed by each class's simple name, the same keys initThreadEditor reads; a
     * non-null ThreadEditorBean switches the editor into edit mode.
     */
    public static void startActivity(Activity activity, ThreadInfo threadInfo, ThreadEditorBean threadEditorBean) {
        Intent intent = new Intent(activity, EditorActivity.class);
        intent.putExtra(ThreadInfo.class.getSimpleName(), threadInfo);
        intent.putExtra(ThreadEditorBean.class.getSimpleName(), threadEditorBean);
        activity.startActivityForResult(intent, REQUEST_CODE_SECTION);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.setTitleBarMarginTop(this, binding.titleBar);
        binding.setLifecycleOwner(this);
        binding.setActivity(this);
        // Letting the content container take focus before its children, together with the touch
        // listener below, lets a tap on empty space pull focus out of the text fields; returning
        // false keeps the touch flowing on to the children.
        binding.layoutContent.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        binding.layoutContent.setFocusable(true);
        binding.layoutContent.setFocusableInTouchMode(true);
        binding.layoutContent.setOnTouchListener((v, event) -> {
            // 获取焦点
            v.requestFocusFromTouch();
            return false;
        });
        // Order matters: the intent forum is set first so restoreForumAndTag can replace it, and
        // initInputViews assigns titleEdit and contentEdit before anything else reads them.
        loadForumFromIntent();
        initInputViews();
        initPublishAndResult();
        initHintAndButtons();
        initMediaProcessor();
        // Registered before initThreadEditor fills the content, so that fill passes through the
        // bold watcher; editMode is already true by then, so no bold ranges are written to
        // preferences.
        initBoldTextWatcher();
        // 编辑已有主题或回复时填充内容
        initThreadEditor();
        // 恢复上次选择的版块和标签
        restoreForumAndTag();

        // Attached after the content has been loaded, so loading a draft or a post does not
        // trigger draft writes; the saved bold ranges are reapplied here once the text exists.
        initEditMode();

        initToolbarClicks();
    }

    /*
     * 工具栏点击事件
     * */

    public final void initToolbarClicks() {
        // Both link buttons open the same AddLinkDialog; insertMediaLink decides from the URL
        // whether the link becomes a video embed.
        binding.btnLink.setOnClickListener(this::onLinkClicked);

        binding.layoutMoreFunction.btnVideoLink.setOnClickListener(this::onVideoLinkClicked);

        binding.layoutMoreFunction.btnVote.setOnClickListener(this::onVoteClicked);

        binding.layoutMoreFunction.btnBookmark.setOnClickListener(this::onBookmarkClicked);

        // The edit-bar @ button and the panel's @ button both launch the follow list with
        // REQUEST_CODE_AT.
        binding.btnAt.setOnClickListener(this::onAtButtonClicked);

        binding.layoutMoreFunction.btnAt.setOnClickListener(this::onMentionButtonClicked);

        binding.btnTutorial.setOnClickListener(this::openEditorTutorial);
        binding.layoutMoreFunction.btnTutorial.setOnClickListener(this::openEditorTutorialFromBar);

    }

    @Override
    public void onResume() {
        super.onResume();
        // 第一次才显示
        if (SPUtils.getInstance().getBoolean("shouldShowEditorGuide", true)) {
            // Delayed 200 ms so the content field is laid out first; the flag defaults to true, so
            // the guide appears only while no false value has been stored.
            contentEdit.postDelayed(this::onGuideShown, 200);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the keyboard whenever the editor leaves the foreground.
        KeyboardUtils.hideSoftInput(this);
    }

    private void onGuideShown() {
        // The flag is cleared after showing, so later resumes skip the guide.
        KeyboardUtils.showSoftInput(contentEdit);
        showEditorGuide();
        SPUtils.getInstance().put("shouldShowEditorGuide", false);
    }

    /**
     * 显示编辑栏引导
     */
    public final void showEditorGuide() {
        // The page highlights the edit bar and cannot be dismissed by tapping elsewhere;
        // alwaysShow bypasses the library's own once-only tracking, so showing it once depends on
        // the shouldShowEditorGuide flag written below.
        NewbieGuide.with(this)
                .setLabel("guide1")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .setEverywhereCancelable(false)
                        .addHighLight(binding.layoutEditBar)
                        .setLayoutRes(2131558649)
                        .setOnLayoutInflatedListener((view, controller) -> onEditBarGuideInflated(view, controller)))
                .build()
                .show();
        SPUtils.getInstance().put("shouldShowEditorGuide", false);
    }

    private void onEditBarGuideInflated(View view, Controller controller) {
        View tipView = view.findViewById(2131362548);
        // Positioning is posted so it runs after the guide layout has been laid out and the tip's
        // layout params exist.
        tipView.post(() -> placeEditBarGuideTip(tipView));
        // The layout's button closes this page and chains into the more-function guide.
        view.findViewById(2131362407).setOnClickListener(v -> {
            controller.remove();
            openMoreFunctionGuide();
        });
    }

    // 将提示移到编辑栏所在位置
    private void placeEditBarGuideTip(View tipView) {
        int[] location = new int[2];
        binding.layoutEditBar.getLocationInWindow(location);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tipView.getLayoutParams();
        // Adds the edit bar's window Y to the tip's top margin: a margin of 20 with the bar at Y
        // 1500 gives 1520, level with the bar. The tip becomes visible only after it has moved.
        params.topMargin += location[1];
        tipView.setLayoutParams(params);
        tipView.setVisibility(View.VISIBLE);
    }

    /**
     * 打开更多功能面板后显示其引导
     */
    public final void openMoreFunctionGuide() {
        // performClick runs the same toggle a user tap would, opening the panel; the 200 ms delay
        // lets the panel lay out before it is highlighted.
        binding.btnMoreFunction.performClick();
        binding.btnMoreFunction.postDelayed(this::showMoreFunctionGuide, 200);
    }

    private void showMoreFunctionGuide() {
        NewbieGuide.with(this)
                .setLabel("guide1")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .setEverywhereCancelable(false)
                        .addHighLight(binding.layoutMoreFunctionBar)
                        .setLayoutRes(2131558650)
                        .setOnLayoutInflatedListener((view, controller) -> onMoreFunctionGuideInflated(view, controller)))
                .build()
                .show();
    }

    private void onMoreFunctionGuideInflated(View view, Controller controller) {
        View tipView = view.findViewById(2131362548);
        // The tip is shown before the posted step runs, because that step reads the tip's measured
        // height.
        tipView.setVisibility(View.VISIBLE);
        tipView.post(() -> placeMoreFunctionGuideTip(tipView));
        view.findViewById(2131362407).setOnClickListener(v -> controller.remove());
    }

    // 将提示移到更多功能栏上方
    private void placeMoreFunctionGuideTip(View tipView) {
        int[] location = new int[2];
        binding.layoutMoreFunctionBar.getLocationInWindow(location);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tipView.getLayoutParams();
        // Margin plus bar Y minus tip height puts the tip's bottom at the bar's top: margin 20,
        // bar Y 1500 and tip height 300 give 1220.
        params.topMargin = params.topMargin + location[1] - tipView.getMeasuredHeight();
        tipView.setLayoutParams(params);
    }

    // 初始化标题以及取消、社区规范、发布按钮
    public final void initPublishAndResult() {
        // Restores the title draft into titleMLD; the key is written by the title watcher in
        // initEditMode.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("normal_post_title"))) {
            viewModel.titleMLD.setValue(SPUtils.getInstance().getString("normal_post_title"));
        }

        binding.tvCancel.setOnClickListener(this::onCancelPublish);

        binding.tvRules.setOnClickListener(this::openCommunityRules);

        binding.tvRulesTop.setOnClickListener(this::openCommunityRulesFromBar);

        binding.tvPublish.setOnClickListener(this::publish);

        // On a successful post every draft key is cleared, so the next editor starts empty; the
        // thread screen opens and the editor closes only when the response carries a URL.
        viewModel.postResultMLD.observe(this, new ResponseCallbackObserver<PostResultBean>(new DataResponseCallback<PostResultBean>() {

            @Override
            public void onData(PostResultBean data) {
                clearDraftPrefs();
                // 统计
                StatisticsUtils.buryPoint("click_app_colg_Common_Post_Publish");
                if (!TextUtils.isEmpty(data.getUrl())) {
                    ViewThreadActivity.startActivitySingleTop(EditorActivity.this, data);
                    finish();
                }
            }

        }));
    }

    /**
     * 点击取消按钮
     **/
    private void onCancelPublish(View v) {
        // 统计
        StatisticsUtils.buryPoint("click_app_colg_Common_Post_PublishCancel");
        // Hides the keyboard, then confirmExit either prompts about the draft or finishes.
        KeyboardUtils.hideSoftInput(this);
        confirmExit();
    }

    /***
     * 点击查看社区规范-发布框
     * */
    private void openCommunityRules(View view) {
        // The rules URL comes from the app preference store, with a built-in fallback when it is
        // unset; openCommunityRulesFromBar repeats the same steps for the top bar.
        String url = SPUtils.getInstance("app").getString("communityRuleUrl");
        if (TextUtils.isEmpty(url)) {
            url = "https://forum.example/thread-7963296-1-1.html";
        }
        ThreadInfo.BaseThreadInfo baseThreadInfo = new ThreadInfo.BaseThreadInfo();
        baseThreadInfo.setPostUrl(url);
        ViewThreadActivity.startActivity(EditorActivity.this, baseThreadInfo);
    }

    /**
     * 点击查看社区规范-顶部
     */
    private void openCommunityRulesFromBar(View view) {
        String url = SPUtils.getInstance("app").getString("communityRuleUrl");
        if (TextUtils.isEmpty(url)) {
            url = "https://forum.example/thread-7963296-1-1.html";
        }
        ThreadInfo.BaseThreadInfo baseThreadInfo = new ThreadInfo.BaseThreadInfo();
        baseThreadInfo.setPostUrl(url);
        ViewThreadActivity.startActivity(EditorActivity.this, baseThreadInfo);
    }


    // 判断标题和主题内容是否为空
    public class CanPublishWatcher extends ToolAdapter {
        @Override
        public void afterTextChanged(Editable s) {
            // Each change to the title or the content re-evaluates canPublishMLD.
            setCanPublish();
        }
    }


    /**
     * 设置是否可以发布
     */
    public void setCanPublish() {
        if (TextUtils.isEmpty(titleEdit.getText())) {
            canPublishMLD.setValue(false);
            return;
        }
        if (TextUtils.isEmpty(contentEdit.getText())) {
            canPublishMLD.setValue(false);
            return;
        }
        canPublishMLD.setValue(true);
    }


    /**
     * 发送post
     */
    private void publish(View view) {
        // Empty checks run first in both modes, each with its own toast; the title is trimmed only
        // when it is sent.
        if (TextUtils.isEmpty(titleEdit.getText())) {
            SimpleToast.showShort(R.string.message_empty_title);
            return;
        }
        if (TextUtils.isEmpty(contentEdit.getText())) {
            SimpleToast.showShort(R.string.message_empty_content);
            return;
        }

        // 如果是编辑，则走编辑接口
        Intent intent = getIntent();
        // A ThreadEditorBean extra means an existing post: its pid identifies the target, and the
        // forum and tag checks are skipped.
        ThreadEditorBean threadEditorBean = intent.getParcelableExtra(ThreadEditorBean.class.getSimpleName());
        if (threadEditorBean != null) {
            String bbCodeContent = buildBbCodeContent((SpannableStringBuilder) contentEdit.getText());
            viewModel.edit(threadEditorBean.getPid(), titleEdit.getText().toString().trim(), bbCodeContent);
        } else {
            // For a new post, a missing forum opens the forum picker and a missing tag opens the
            // tag picker, and nothing is sent; the user taps publish again once both are chosen.
            if (viewModel.topicMLD.getValue() == null) {
                selectForum();
                SimpleToast.showShort(R.string.message_empty_forum);
                return;
            }
            if (viewModel.tagMLD.getValue() == null) {
                selectTag();
                SimpleToast.showShort(R.string.message_empty_tag);
                return;
            }
            if (editMode) {
                // 编辑主题
                String bbCodeContent = buildBbCodeContent((SpannableStringBuilder) contentEdit.getText());
                viewModel.edit(threadEditorBean.getPid(), titleEdit.getText().toString().trim(), bbCodeContent);
            } else {
                // 发布主题
                String bbCodeContent = buildBbCodeContent((SpannableStringBuilder) contentEdit.getText());
                // Sends the trimmed title with the content from buildBbCodeContent, which returns
                // an empty string if conversion fails.
                viewModel.newPost(titleEdit.getText().toString().trim(), bbCodeContent);
            }
        }
    }

    /**
     * 选择版块
     */
    public void selectForum() {
        // The forum cannot change in edit mode; the picker's result comes back under
        // REQUEST_CODE_SECTION.
        if (editMode) {
            return;
        }
        Intent intent = new Intent(this, ForumTagActivity.class);
        intent.putExtra("path", "EA");
        startActivityForResult(intent, REQUEST_CODE_SECTION);
    }

    /**
     * 选择标签
     */
    public void selectTag() {
        // Passes the current forum and the edit flag to ForumTagActivity; unlike selectForum, this
        // opens in edit mode as well.
        Intent intent = new Intent(this, ForumTagActivity.class);
        intent.putExtra("isEditMode", editMode);
        intent.putExtra(ForumBean.class.getSimpleName(), viewModel.topicMLD.getValue());
        startActivityForResult(intent, REQUEST_CODE_SECTION);
    }

    /**
     * 将内容转换为bbcode
     */
    public final String buildBbCodeContent(SpannableStringBuilder spanStringContent) {
        // Empty or null content yields an empty string without touching any spans.
        try {
            if (spanStringContent == null || spanStringContent.length() == 0) {
                return "";
            }

            // Works on a copy from subSequence, so the inserted markers never reach the visible
            // text.
            SpannableStringBuilder spanStringContentFinal =
                    (SpannableStringBuilder) spanStringContent.subSequence(0, spanStringContent.length());
            StyleSpan[] spans = spanStringContentFinal.getSpans(0, spanStringContentFinal.length(), StyleSpan.class);
            // 按起始位置排序
            Arrays.sort(spans, (me, other) -> spanStringContentFinal.getSpanStart(me) - spanStringContentFinal.getSpanStart(other));
            int spansLength = spans.length;

            if (spans != null && spansLength > 0) {
                // Each bold span gets [b] at its start and [/b] at its end. Spans are
                // exclusive-exclusive, so inserting at the start shifts the span right instead of
                // growing it, and the end is read after that shift: bold over "hi" at 0..2 becomes
                // "[b]hi[/b]".
                for (StyleSpan span : spans) {
                    spanStringContentFinal.insert(spanStringContentFinal.getSpanStart(span), "[b]");
                    spanStringContentFinal.insert(spanStringContentFinal.getSpanEnd(span), "[/b]");
                }
            }
            int start = 0;
            int index = 1;
            // Numbers each [bookblock] tag in order by inserting after its tenth character, just
            // before the closing bracket, so the second tag becomes [bookblock=bookmark2]; start++
            // moves the search past the tag just found.
            while ((start = spanStringContentFinal.toString().indexOf("[bookblock]", start)) != -1) {
                spanStringContentFinal.insert(start + 10, "=bookmark" + index++);
                start++;
            }
            return spanStringContentFinal.toString();
        } catch (Exception e) {
            // Any failure only shows the exception message and returns an empty string.
            SimpleToast.showShort(e.getMessage());
        }
        return "";

    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initHintAndButtons() {
        //随机提示
        String buildList = SPUtils.getInstance("app").getString("inputNoticeList");
        String s = getString(R.string.message_post_content);
        if (!TextUtils.isEmpty(buildList)) {
            //随机一条
            List<String> list = new Gson().fromJson(buildList, new TypeToken<List<String>>() {
            }.getType());
            int max = list.size();
            int min = 0;
            // Math.random() lies in [0,1), so scaling by the size gives 0..size-1: with 4 entries,
            // 0.9 yields index 3. An empty list keeps the default hint.
            int index = (int) (Math.random() * (max - min) + min);
            if (max > 0) {
                s = list.get(index);
            }
        }
        contentEdit.setHint(s);
        // 图片
        binding.btnImage.setOnClickListener(this::openImagePicker);
        // 表情
        View rootView = StickerPanel.createView(this, binding.layoutPanel);
        rootView.setVisibility(View.GONE);
        rootView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        // 键盘收缩
        binding.btnHideKeyboard.setOnClickListener(this::hideMorePanel);
        // 开启更多功能面板
        binding.btnMoreFunction.setOnClickListener(v -> {
            toggleEmojiPanel(rootView, v);
        });
        // 开启表情面板
        binding.btnEmoji.setOnClickListener(view -> {
            toggleMoreOperation(rootView, view);
        });
    }

    /**
     * 添加图片，最多100张
     */
    private void openImagePicker(View view) {
        Editable text = contentEdit.getText();
        int existing = 0;
        if (text != null) {
            UrlImageSpan[] spans = text.getSpans(0, text.length(), UrlImageSpan.class);
            // This counts image spans already in the text; the picker is capped at the remaining
            // count.
            if (spans != null && spans.length >= 100) {
                // Formats the resource message with the cap of 100.
                SimpleToast.showShort(getString(2131886860, 100));
                return;
            }
            if (spans != null) {
                existing = spans.length;
            }
        }
        // The picker allows only what is left of the cap: with 30 images already inserted, 70
        // more. GIFs are allowed, selections are compressed, and the result returns under
        // REQUEST_CODE_PICTURE.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).imageEngine(cn.dratero.base.util.PictureImageEngine.INSTANCE).isGif(true).compress(true).maxSelectNum(100 - existing)
                .forResult(REQUEST_CODE_PICTURE);
    }


    public final void initInputViews() {
        titleEdit = binding.etTitle;
        // Both fields feed CanPublishWatcher, so publishing is enabled only while both hold text.
        titleEdit.addTextChangedListener(new CanPublishWatcher());
        contentEdit = binding.etContent;
        contentEdit.addTextChangedListener(new CanPublishWatcher());
        contentEdit.setOnClickListener(this::onContentClicked);

        contentEdit.setOnFocusChangeListener(this::onContentFocusChanged);
        // The stored draft is the raw editable text, in which images and videos remain as the
        // BBCode text their spans cover, so parsing it back rebuilds those spans. The draft
        // watchers are attached later, so this load does not rewrite the key.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("post_content"))) {
            contentEdit.setText(BbCodeUtils.bbCode2SpannableString(
                    SPUtils.getInstance().getString("post_content"), contentEdit, null));
            // 需要手动给链接设置删除监听器
            bindSpanRemovalWatchers(contentEdit.getText());
        }

    }

    /**
     * Each link or catalog range gets a TextWatcher attached as a span over it, and the editable
     * calls that watcher when text inside the range changes. On a deletion (count 0) the watcher
     * detaches itself first, so the following delete does not call it again, and then removes the
     * whole range; a single deleted character therefore removes the entire link.
     */
    public final void bindSpanRemovalWatchers(Editable text) {
        // 链接删除字符时整体删除
        if (text != null) {
            ColgUrlSpan[] urlSpans = text.getSpans(0, text.length(), ColgUrlSpan.class);
            for (ColgUrlSpan urlSpan : urlSpans) {
                int start = text.getSpanStart(urlSpan);
                int end = text.getSpanEnd(urlSpan);
                text.setSpan(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start1, int before, int count) {
                        // The callback's own position parameters are ignored: positions are read
                        // fresh from the link span, and -1 means the link is already gone.
                        int start = contentEdit.getText().getSpanStart(urlSpan);
                        int end = contentEdit.getText().getSpanEnd(urlSpan);
                        if (count == 0 && start != -1 && end != -1) {
                            contentEdit.getText().removeSpan(this);
                            contentEdit.getText().delete(start, end);
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // 目录删除字符时整体删除
        if (text != null) {
            // Catalog entries get the same whole-range deletion as links.
            ColgCatalogSpan[] bookMarkSpans = text.getSpans(0, text.length(), ColgCatalogSpan.class);
            for (ColgCatalogSpan span : bookMarkSpans) {
                int start = text.getSpanStart(span);
                int end = text.getSpanEnd(span);
                text.setSpan(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start1, int before, int count) {
                        int start = contentEdit.getText().getSpanStart(span);
                        int end = contentEdit.getText().getSpanEnd(span);
                        if (count == 0 && start != -1 && end != -1) {
                            contentEdit.getText().removeSpan(this);
                            contentEdit.getText().delete(start, end);
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

    }


    private void onContentClicked(View v) {
        if (TextUtils.isEmpty(contentEdit.getText())) {
            contentEdit.setSelection(0);
        }
    }

    private void onContentFocusChanged(View v, boolean hasFocus) {
        if (hasFocus && TextUtils.isEmpty(contentEdit.getText())) {
            // 内容为空时将光标移到开头
            contentEdit.setSelection(0);
        }
    }

    /**
     * 初始化上传媒体监听器
     */
    public final void initMediaProcessor() {
        viewModel.mediaProcessorVM.postMode = 0;
        // Two observers drive the upload strip: state controls its visibility and the insertion of
        // results, progress controls the bar and the percentage text.
        viewModel.mediaProcessorVM.state.observe(this, this::onMediaStateChanged);
        viewModel.mediaProcessorVM.progress.observe(this, this::onMediaProgress);
        binding.layoutUpload.actionButton.setOnClickListener(this::onMediaCancelClicked);
    }

    private void onMediaStateChanged(Integer state) {
        // null hides the strip, 0 shows it reset, any other value hides it, and only 1 also
        // inserts the uploaded elements.
        if (state == null) {
            binding.layoutUpload.progressBar.setProgress(0);
            binding.layoutUpload.container.setVisibility(View.GONE);
        } else {
            if (state == 0) {
                binding.layoutUpload.progressBar.setProgress(0);
                binding.layoutUpload.container.setVisibility(View.VISIBLE);
            } else {
                binding.layoutUpload.container.setVisibility(View.GONE);
                binding.layoutUpload.progressBar.setProgress(0);
                if (state == 1) {
                    if (viewModel.mediaProcessorVM.elements != null) {
                        // Spans are collected here and their images are loaded only after every
                        // element has been inserted.
                        List<ScaledUrlImageSpan> spans = new ArrayList<>();
                        for (BasePostElement element : viewModel.mediaProcessorVM.elements) {
                            if (element == null) {
                                return;
                            }
                            Editable editable = contentEdit.getEditableText();
                            // The cursor is read again for each element; a value of -1 (no
                            // selection) falls back to 0.
                            int selectionEnd = contentEdit.getSelectionEnd();
                            if (selectionEnd == -1) {
                                selectionEnd = 0;
                            }
                            // The inserted text is the element's BBCode, covered by an image span
                            // drawn from the local file, so the draft and the BBCode output keep
                            // the code while the field shows the picture.
                            SpannableStringBuilder spanStringContent = new SpannableStringBuilder(element.getCode().toString());

                            ScaledUrlImageSpan urlImageSpan =
                                    new ScaledUrlImageSpan(new File(element.localUrl), contentEdit);
                            spanStringContent.setSpan(urlImageSpan, 0, spanStringContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            editable.insert(selectionEnd, spanStringContent);
                            // The newline is inserted at the same index, so it ends up before the
                            // image text.
                            editable.insert(selectionEnd, "\n");
                            spans.add(urlImageSpan);
                        }
                        for (ScaledUrlImageSpan span : spans) {
                            span.loadImage();
                        }
                    }
                }
            }
        }
    }

    private void onMediaProgress(Integer progress) {
        binding.layoutUpload.progressBar.setProgress(progress);
        binding.layoutUpload.statusText.setText(progress + "%");
    }

    private void onMediaCancelClicked(View view) {
        viewModel.mediaProcessorVM.cancel();
    }


    /**
     * 显示链接发表
     */
    private void onLinkClicked(View view) {
        AddLinkDialog dialog = AddLinkDialog.newInstance();
        dialog.setListener(this::insertMediaLink);
        dialog.showDialog(getSupportFragmentManager());
    }

    /**
     * 显示视频链接发表
     */
    private void onVideoLinkClicked(View view) {
        AddLinkDialog dialog = AddLinkDialog.newInstance();
        dialog.setListener(this::insertMediaLink);
        dialog.showDialog(getSupportFragmentManager());
    }

    /**
     * 打开书签
     */
    private void onBookmarkClicked(View view) {
        AddCatalogDialog dialog = AddCatalogDialog.newInstance();
        // The dialog's catalog title goes to insertBookmark.
        dialog.setListener(this::insertBookmark);
        dialog.showDialog(getSupportFragmentManager());
    }

    /**
     * 插入书签
     */
    private void insertBookmark(String bookmark) {
        Editable editable = contentEdit.getEditableText();
        int selectionEnd = contentEdit.getSelectionEnd();
        if (selectionEnd == -1) {
            selectionEnd = 0;
        }
        // The generated bookmark BBCode goes in at the cursor, or at 0 when there is no cursor.
        editable.insert(selectionEnd, BbCodeUtils.generateBookMarkBbCode(bookmark, contentEdit));
    }

    /**
     * 点击编辑教程
     */
    private void openEditorTutorial(View v) {
        // The tutorial URL comes from the default preferences; with none stored, only a toast
        // appears. The panel variant below repeats these steps.
        String replyUrl = SPUtils.getInstance().getString("editor_tutorial_url");
        if (TextUtils.isEmpty(replyUrl)) {
            SimpleToast.showShort("获取教程失败");
            return;
        }
        ThreadInfo.BaseThreadInfo threadInfo = new ThreadInfo.BaseThreadInfo();
        threadInfo.setPostUrl(replyUrl);
        Intent intent = new Intent(this, ViewThreadActivity.class);
        intent.putExtra(ThreadInfo.class.getSimpleName(), threadInfo);
        this.startActivity(intent);
    }

    /**
     * 更多功能面板中点击教程
     */
    private void openEditorTutorialFromBar(View v) {
        String replyUrl = SPUtils.getInstance().getString("editor_tutorial_url");
        if (TextUtils.isEmpty(replyUrl)) {
            SimpleToast.showShort("获取教程失败");
            return;
        }
        ThreadInfo.BaseThreadInfo threadInfo = new ThreadInfo.BaseThreadInfo();
        threadInfo.setPostUrl(replyUrl);
        Intent intent = new Intent(this, ViewThreadActivity.class);
        intent.putExtra(ThreadInfo.class.getSimpleName(), threadInfo);
        this.startActivity(intent);
    }

    // 插入链接或视频
    public final void insertMediaLink(String link, String title) {
        // Chooses by substring of the link: Bilibili links fetch video info asynchronously,
        // Tencent mobile video links derive a video id locally, and any other link becomes a plain
        // URL tag.
        if (link.contains("bilibili.com")) {
            // 获取视频信息
            BilibliUtils.getVideoInfo(link, info -> {
                return insertBilibiliVideo(title, link, info);
            }, error -> {
                showVideoLoadError(error);
                return null;
            });
        } else if (link.contains("m.v.qq.com")) {
            // 腾讯视频
            try {
                Editable editable = contentEdit.getEditableText();
                int selectionEnd = contentEdit.getSelectionEnd();
                if (selectionEnd == -1) {
                    selectionEnd = 0;
                }
                // The link text goes in first; the player BBCode is inserted later at the same
                // saved index, so it lands ahead of the link text.
                editable.insert(selectionEnd, BbCodeUtils.generateUrlBbCode(link, title == null ? "" : title, contentEdit));
                URL uri = new URL(link);
                // A link without a query string goes straight to the path fallback.
                String query = uri.getQuery();
                String[] params = query == null ? new String[0] : query.split("&");
                for (String param : params) {
                    // A vid= parameter wins: the text after its four-character prefix becomes the
                    // video id, so vid=abc gives abc.
                    if (param.startsWith("vid=")) {
                        SpannableStringBuilder spanStringContent = new SpannableStringBuilder(BbCodeUtils.generateVideoQQVideoBbCode(param.substring(4)));
                        ScaledUrlImageSpan urlImageSpan =
                                new ScaledUrlImageSpan(R.drawable.play_qq_video, contentEdit);
                        spanStringContent.setSpan(urlImageSpan, 0, spanStringContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        editable.insert(selectionEnd, spanStringContent);
                        // A newline is appended at the very end of the text and the cursor moved
                        // there, wherever the embed went.
                        editable.insert(editable.length(), "\n");
                        contentEdit.setSelection(contentEdit.getText().length());
                        urlImageSpan.loadImage();
                        return;
                    }
                }
                // 没有找到vid，从路径中获取视频id
                String videoId = uri.getPath();
                // Takes the last path segment without its extension: /x/cover/abc123.html gives
                // abc123. A path with no dot makes substring throw, which the catch below only
                // prints.
                videoId = videoId.substring(videoId.lastIndexOf("/") + 1, videoId.lastIndexOf("."));
                SpannableStringBuilder spanStringContent = new SpannableStringBuilder(BbCodeUtils.generateVideoQQVideoBbCode(videoId));
                ScaledUrlImageSpan urlImageSpan =
                        new ScaledUrlImageSpan(R.drawable.play_qq_video, contentEdit);
                spanStringContent.setSpan(urlImageSpan, 0, spanStringContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                editable.insert(selectionEnd, spanStringContent);
                editable.insert(editable.length(), "\n");
                contentEdit.setSelection(contentEdit.getText().length());
                urlImageSpan.loadImage();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            Editable editable = contentEdit.getEditableText();
            int selectionEnd = contentEdit.getSelectionEnd();
            if (selectionEnd == -1) {
                selectionEnd = 0;
            }

            // An empty title falls back to the link itself as the visible text.
            editable.insert(selectionEnd, BbCodeUtils.generateUrlBbCode(link, TextUtils.isEmpty(title) ? link : title, contentEdit));
        }

    }

    // 视频加载失败
    private Unit showVideoLoadError(Exception error) {
        // Returns null to satisfy the Kotlin Unit return type, as insertBilibiliVideo does.
        SimpleToast.showShort(error.toString());
        return null;
    }

    private Unit insertBilibiliVideo(String title, String link, VideoInfoEntity info) {
        // Nothing is inserted when the lookup returned no data.
        if (info != null && info.getData() != null) {
            String videoTitle = info.getData().getTitle();
            if (TextUtils.isEmpty(title)) {
                // 使用bilibili的标题
                title = videoTitle;
            }
            Editable editable = contentEdit.getEditableText();
            int selectionEnd = contentEdit.getSelectionEnd();
            if (selectionEnd == -1) {
                selectionEnd = 0;
            }
            // A title that is still null becomes an empty string.
            editable.insert(selectionEnd, BbCodeUtils.generateUrlBbCode(link, title == null ? "" : title, contentEdit));
            String coverUrl = info.getData().getPic();
            if (!TextUtils.isEmpty(coverUrl)) {
                editable = contentEdit.getEditableText();
                // The cursor is read again after the link insert rather than reusing the earlier
                // index.
                selectionEnd = contentEdit.getSelectionEnd();
                if (selectionEnd == -1) {
                    selectionEnd = 0;
                }
                // The cover span covers BBCode built from the video's aid and cid, so the post
                // keeps the embed while the field shows the cover; with no cover URL, only the
                // link is inserted.
                SpannableStringBuilder spanStringContent = new SpannableStringBuilder(BbCodeUtils.generateBilibiliVideoBbCode(info.getData().getAid(), info.getData().getCid()));
                BilibiliVideoCoverSpan coverSpan = new BilibiliVideoCoverSpan(coverUrl, contentEdit);
                spanStringContent.setSpan(coverSpan, 0, spanStringContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                editable.insert(selectionEnd, spanStringContent);
                editable.insert(editable.length(), "\n");
                contentEdit.setSelection(contentEdit.getText().length());
                coverSpan.load();
            }
        }

        return null;
    }

    /**
     * 显示投票
     */
    private void onVoteClicked(View view) {
        showVote();
    }

    /**
     * 显示投票
     */
    public void showVote() {
        // A vote needs the forum id, so without a forum the forum picker opens instead and no
        // popup is shown.
        if (viewModel.topicMLD.getValue() == null) {
            selectForum();
            return;
        }
        AddVotePopup addVotePopup = AddVotePopup.newInstance();
        addVotePopup.setFid(viewModel.topicMLD.getValue().getFid());
        PollData pollData = viewModel.pollDataMLD.getValue();
        if (pollData != null) {
            // An existing poll is converted into the popup's model so the popup opens prefilled.
            AddVotePopup.Vote vote = new AddVotePopup.Vote();
            List<AddVotePopup.VoteOption> options = new ArrayList<>();
            for (PollDataOptions option : pollData.getOptions()) {
                AddVotePopup.VoteOption voteOption = new AddVotePopup.VoteOption();
                // Options start checked only for new posts.
                voteOption.setChecked(!editMode);
                voteOption.setTitle(option.getTitle());
                try {
                    // The option id travels in the popup's votes field, and onPollResult writes it
                    // back as a string, so a numeric id round-trips unchanged; a non-numeric id is
                    // logged and the option keeps VoteOption's initial votes value.
                    voteOption.setVotes(Integer.parseInt(option.getPoll_option_id()));
                } catch (NumberFormatException e) {
                    LogUtils.e(e);
                }
                options.add(voteOption);
            }
            vote.setMostChoicesIndex(pollData.getMax_choices());
            vote.setDaysIndex(pollData.getDays());
            vote.setOptions(options);
            addVotePopup.setVote(vote);
        }

        addVotePopup.setListener(this::onPollResult);
        addVotePopup.showDialog(getSupportFragmentManager());
    }

    /**
     * 发布投票
     */
    private void onPollResult(AddVotePopup.Vote vote) {
        // A null vote leaves the current poll untouched.
        if (vote == null) {
            return;
        }

        PollData pollData = new PollData();
        if (vote.getOptions() != null) {
            List<PollDataOptions> pollOptions = new ArrayList<>(vote.getOptions().size());
            for (AddVotePopup.VoteOption option : vote.getOptions()) {
                PollDataOptions pollOption = new PollDataOptions();
                pollOption.setTitle(option.getTitle());
                pollOption.setPoll_option_id(option.getVotes() + "");
                pollOptions.add(pollOption);
            }
            pollData.setOptions(pollOptions);
        }
        pollData.setDays(vote.getDaysIndex());
        pollData.setMax_choices(vote.getMostChoicesIndex());
        // postValue delivers on the main thread later; in non-edit mode the observer from
        // initEditMode then saves the poll under post_vote.
        viewModel.pollDataMLD.postValue(pollData);
    }

    /**
     * 打开关注列表以@用户
     */
    private void onAtButtonClicked(View view) {
        Intent intent = new Intent(this, AtFollowListActivity.class);
        startActivityForResult(intent, REQUEST_CODE_AT);
    }

    /**
     * 更多功能面板中打开关注列表以@用户
     */
    private void onMentionButtonClicked(View view) {
        Intent intent = new Intent(this, AtFollowListActivity.class);
        startActivityForResult(intent, REQUEST_CODE_AT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored for every request code.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        //处理返回数据
        switch (requestCode) {
            case REQUEST_CODE_AT:
                FollowListEntity follow = data.getParcelableExtra(FollowListEntity.class
                        .getSimpleName());
                // Inserts "@name " at the cursor, with a trailing space.
                cn.dratero.basekt.utils.EditTextUtils.insertCurrent(contentEdit,
                        "@" + follow.getUsername() + " ");
                break;
            case REQUEST_CODE_TAG:
            case REQUEST_CODE_SECTION:
                // 版块和标签
                Gson gson = new Gson();
                ForumBean forum = data.getParcelableExtra(ForumBean.class
                        .getSimpleName());
                TagBean tag = data.getParcelableExtra(TagBean.class
                        .getSimpleName());
                // Forum and tag are handled independently, so a result carrying only one updates
                // only that one; each is reported and saved for restoreForumAndTag.
                if (forum != null) {
                    viewModel.topicMLD.setValue(forum);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("source", forum.getAlias());
                    StatisticsUtils.buryPoint("click_app_colg_Common_Post_SelectForum", map);
                    // 保存以便恢复上次选择的版块
                    SPUtils.getInstance().put("post_forum",
                            gson.toJson(forum, ForumBean.class));
                }
                if (tag != null) {
                    viewModel.tagMLD.setValue(tag);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("source", tag.getName());
                    StatisticsUtils.buryPoint("click_app_colg_Common_Post_SelectCategory", map);
                    // 保存以便恢复上次选择的标签
                    SPUtils.getInstance().put("post_tag",
                            gson.toJson(tag, TagBean.class));
                }
                break;
            case REQUEST_CODE_PICTURE:
                //图片选择
                viewModel.mediaProcessorVM.selectList = PictureSelector.obtainMultipleResult(data);
                viewModel.mediaProcessorVM.upload(false);
                break;
        }
    }

    /*
     * 返回键：面板打开时先收起面板，否则确认退出
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Back is handled on key up only; key down still goes to super. A visible panel with
        // weight 1 marks the panel as open.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK
                && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.layoutPanel.getLayoutParams();
            // Closing reverses the open layout: the panel goes back to zero height, weight -1 and
            // hidden, and the content area gets weight 1 so it fills the freed space.
            if (lp.verticalWeight == 1 && binding.layoutPanel.getVisibility() == View.VISIBLE) {
                lp.height = 0;
                lp.verticalWeight = -1;
                binding.layoutPanel.setLayoutParams(lp);
                binding.layoutPanel.setVisibility(View.GONE);

                //重新设置内容区域的权重
                ConstraintLayout.LayoutParams rlp = (ConstraintLayout.LayoutParams) binding.layoutContent.getLayoutParams();
                rlp.height = 0;
                rlp.verticalWeight = 1;
                binding.layoutContent.setLayoutParams(rlp);
            } else {
                // With no panel open, back shows the same exit prompt as the cancel button.
                confirmExit();
            }

            // Back key-up is consumed in both branches, so super does not handle it.
            return true;
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // On each touch-down outside the focused view, the bottom bar, the panel and the
            // options area, the keyboard is hidden and the content area takes back the panel's
            // space; the event is still dispatched normally.
            if (!isClickEtOrBoard(getCurrentFocus(), event, false)
                    && !isClickEtOrBoard(binding.layoutBottomBar, event, true)
                    && !isClickEtOrBoard(binding.layoutPanel, event, true)
                    && !isClickEtOrBoard(binding.layoutOptions, event, true)) {
                KeyboardUtils.hideSoftInput(this);
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.layoutContent.getLayoutParams();
                lp.height = 0;
                lp.verticalWeight = 1;
                binding.layoutContent.setLayoutParams(lp);
                binding.layoutPanel.setVisibility(View.GONE);
            }
            return super.dispatchTouchEvent(event);
        } else if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    public final void confirmExit() {
        /*
         * 编辑模式或没有内容时直接退出，否则提示是否保存草稿
         * */
        if (hasContent() && !editMode) {
            // Whether a draft exists is judged from preferences (saved title, poll or content),
            // not from the fields; edit mode always exits directly.
            if (exitDialog == null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
                View view = LayoutInflater.from(this).inflate(R.layout.dialog_exit, null);
                exitDialog = builder.setView(view).create();
                Button keep = view.findViewById(R.id.btn_keep_draft);
                Button discard = view.findViewById(R.id.btn_discard_draft);

                discard.setOnClickListener(this::onDiscardConfirmed);

                keep.setOnClickListener(this::onKeepDraftConfirmed);
            }
            exitDialog.show();
        } else {
            finish();
            // Also records the exit event, which trackEditExit limits to edit mode.
            trackEditExit();
        }
    }

    /**
     * 不保存草稿并退出
     */
    private void onDiscardConfirmed(View view) {
        // Discarding clears every draft key before finishing, so the next editor starts empty.
        clearDraftPrefs();
        exitDialog.dismiss();
        trackEditExit();
        finish();
    }

    /**
     * 保存草稿并退出
     */
    private void onKeepDraftConfirmed(View view) {
        // Keeping only closes the dialog; the keys written while typing remain for the next
        // launch.
        exitDialog.dismiss();
        trackEditExit();
        finish();
    }


    /**
     * 本地保存草稿（SharedPreferences），编辑模式下不保存
     */
    public final void initEditMode() {
        draftHelper = new ReplyHelper();
        // Edit mode skips restoring and saving the poll, title and content drafts.
        if (editMode) {
            // 编辑模式
            return;
        }

        // 恢复缓存的投票
        try {
            // A stored poll is restored before the observer below is attached; once the activity
            // starts, LiveData hands that value to the observer, which writes the same JSON back.
            String pollDataStr = SPUtils.getInstance().getString("post_vote");
            if (!TextUtils.isEmpty(pollDataStr)) {
                viewModel.pollDataMLD.setValue(new Gson().fromJson(pollDataStr, PollData.class));
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
        viewModel.pollDataMLD.observe(this, EditorActivity::savePollData);
        // 保存标题草稿
        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every title change, including clearing it, overwrites normal_post_title.
                SPUtils.getInstance().put("normal_post_title", s.toString());
            }
        });
        // 保存内容草稿
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The status label reads "saving" during the change and "saved" after the write in
                // afterTextChanged.
                binding.tvDraftStatus.setText("草稿保存中");
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Stores the plain text of the editable; bold formatting is not part of it,
                    // which is why bold ranges are kept separately under normal_post_bold.
                    SPUtils.getInstance().put("post_content", s.toString());
                    binding.tvDraftStatus.setText("草稿已保存");
                } catch (Exception e) {
                    SimpleToast.showShort(e.toString());
                }
            }
        });

        try {
            Editable editable = contentEdit.getText();
            if (editable != null) {
                // Gson limited to @Expose fields reads the same shape the bold watcher writes.
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.excludeFieldsWithoutExposeAnnotation();
                Gson gson = gsonBuilder.create();
                // 恢复加粗样式
                boldStyles = gson.fromJson(SPUtils.getInstance().getString("normal_post_bold")
                        , BasePostElement.TextStyle[].class);
                if (boldStyles != null && boldStyles.length > 0) {
                    for (BasePostElement.TextStyle textStyle : boldStyles) {
                        if (textStyle != null) {
                            SpannableStringBuilder spanStringContent = (SpannableStringBuilder) contentEdit.getText();
                            // Only ranges that EditTextUtils.isSpanLegal accepts for the restored
                            // text are reapplied as bold.
                            if (EditTextUtils.isSpanLegal(contentEdit.getText().toString(), textStyle.getStart(), textStyle.getEnd())) {
                                spanStringContent.setSpan(new StyleSpan(Typeface.BOLD), textStyle.getStart(), textStyle.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                    }
                }
            } else {
                SPUtils.getInstance().remove("normal_post_bold");
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }

    }

    public final void trackEditExit() {
        // Only edit mode reports this event, with source 1 for leaving; a successful edit reports
        // source 2 in initThreadEditor.
        if (editMode) {
            Map<String, String> map = new HashMap<>();
            map.put(MtaConstant.EventKey.SOURCE, "1");
            StatisticsUtils.buryPoint("click_app_colg_Communt_Edit", map);
        }
    }

    /**
     * 清空草稿
     */
    public final void clearDraftPrefs() {
        // Called after a successful post and when the user discards the draft.
        SPUtils.getInstance().remove("post_tag");
        SPUtils.getInstance().remove("post_forum");
        SPUtils.getInstance().remove("normal_post_title");
        SPUtils.getInstance().remove("normal_post_vote");
        SPUtils.getInstance().remove("normal_post_content");
        SPUtils.getInstance().remove("post_content");
        SPUtils.getInstance().remove("post_vote");
        SPUtils.getInstance().remove("normal_post_bold");
    }

    public boolean hasContent() {
        // True when any of the saved title, poll JSON or content is non-empty; saved bold ranges
        // or a forum choice alone do not count.
        return !TextUtils.isEmpty(
                SPUtils.getInstance().getString("normal_post_title")) || !TextUtils.isEmpty(
                SPUtils.getInstance().getString("post_vote")) || !TextUtils.isEmpty(
                SPUtils.getInstance().getString("post_content"));
    }

    /**
     * 恢复上次选择的版块和标签
     */
    public final void restoreForumAndTag() {
        if (editMode) {
            return;
        }
        try {
            Gson gson = new Gson();
            String forumString = SPUtils.getInstance().getString("post_forum");
            // With no saved forum, the forum currently being browsed is used; a saved forum
            // replaces whatever loadForumFromIntent set, and the saved tag is restored only
            // together with it.
            if (TextUtils.isEmpty(forumString)) {
                restoreCurrentForum();
            } else {
                ForumBean forum = gson.fromJson(forumString, ForumBean.class);
                viewModel.topicMLD.setValue(forum);
                String tagString = SPUtils.getInstance().getString("post_tag");
                if (!TextUtils.isEmpty(tagString)) {
                    TagBean tag = gson.fromJson(tagString, TagBean.class);
                    viewModel.tagMLD.setValue(tag);
                }
            }
        } catch (Exception e) {
            // A parse error also falls back to the forum currently being browsed.
            LogUtils.e(e.toString());
            restoreCurrentForum();
        }

    }

    /**
     * 使用当前浏览的版块
     */
    public final void restoreCurrentForum() {
        try {
            String currentForum = ForumUtils.get().getCurrentForum();
            // An empty value leaves topicMLD as loadForumFromIntent set it.
            if (!TextUtils.isEmpty(currentForum)) {
                ForumBean forumBean = new Gson().fromJson(currentForum, ForumBean.class);
                viewModel.topicMLD.setValue(forumBean);
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    public final void loadForumFromIntent() {
        Intent intent = getIntent();
        ForumBean forum = intent.getParcelableExtra(ForumBean.class
                .getSimpleName());
        // Sets topicMLD even when the extra is absent, in which case the value is null;
        // restoreForumAndTag or initThreadEditor may replace it later.
        viewModel.topicMLD.setValue(forum);
    }

    /**
     * 编辑已有主题或帖子
     */
    public final void initThreadEditor() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        ThreadEditorBean bean = intent.getParcelableExtra(ThreadEditorBean.class
                .getSimpleName());
        // Without an edit bean this is a new post, and editMode stays false.
        if (bean == null) {
            return;
        }
        // 判断是主题还是帖子
        if ("1".equals(
                bean.is_thread())) {
            // 主题
            binding.tvReplyTo.setVisibility(View.GONE);
            binding.etTitle.setVisibility(View.VISIBLE);
        } else {
            // 帖子
            binding.btnMoreFunction.setVisibility(View.GONE);
            // Reply edits hide the title and the more-function button, show the @, link and
            // tutorial buttons, and show a label quoting the author and post, or the subject when
            // there is no author.
            binding.tvRulesTop.setVisibility(View.GONE);
            binding.btnAt.setVisibility(View.VISIBLE);
            binding.btnLink.setVisibility(View.VISIBLE);
            binding.btnTutorial.setVisibility(View.VISIBLE);
            binding.etTitle.setVisibility(View.GONE);
            binding.tvReplyTo.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getPost_author())) {
                binding.tvReplyTo.setText("回复[" + bean.getPost_author() + "]:" + bean.getPost());
            } else {
                binding.tvReplyTo.setText("回复:" + bean.getSubject());
            }
        }
        // Set before the content is filled below so the bold watcher skips writing preferences,
        // and before restoreForumAndTag and initEditMode check it.
        editMode = true;
        viewModel.editMode.setValue(true);

        viewModel.threadEditorBeanMLD.setValue(bean);
        // 设置版块和标签
        ForumBean f = new ForumBean();
        f.setFid(bean.getFid());
        f.setAlias(bean.getForum_name());
        f.setIcon(bean.getForum_icon());
        TagBean t = new TagBean();
        t.setTypeid(bean.getTypeid());
        t.setName(bean.getType_name());
        viewModel.topicMLD.setValue(f);
        viewModel.tagMLD.setValue(t);
        viewModel.titleMLD.setValue(bean.getSubject());
        // 填充内容
        binding.etContent.setText(BbCodeUtils
                .bbCode2SpannableString(bean.getMessage(), binding.etContent, bean));
        // 需要手动给链接设置删除监听器
        bindSpanRemovalWatchers(contentEdit.getText());
        // 获取焦点以激活初始化里的setSelection事件

        binding.etContent.post(this::focusContentField);
        // The existing poll is shown, but initEditMode attaches no save observer in this mode, so
        // poll changes are not persisted as a draft.
        viewModel.pollDataMLD.setValue(bean.getPoll_data());

        // Only edit mode observes edit results: the caller gets RESULT_OK with the EditResultBean
        // keyed by its full class name, while the extras that opened this editor use simple names.
        viewModel.editResultMLD.observe(this, new ResponseCallbackObserver<EditResultBean>(
                new DataResponseCallback<EditResultBean>() {
                    @Override
                    public void onData(EditResultBean data) {
                        // 编辑成功
                        HashMap<String, String> map = new HashMap<>();
                        map.put(MtaConstant.EventKey.SOURCE, "2");
                        StatisticsUtils.buryPoint("click_app_colg_Communt_Edit", map);
                        KeyboardUtils.hideSoftInput(EditorActivity.this);
                        Intent result = new Intent();
                        result.putExtra(EditResultBean.class.getName(), data);
                        setResult(Activity.RESULT_OK, result);
                        finish();
                    }


                }));
    }

    private void focusContentField() {
        binding.etContent.requestFocus();
    }

    private void hideMorePanel(View v) {
        // Gives the content area its weight back and hides the panel and the keyboard, the same
        // reset as back or an outside tap.
        ConstraintLayout.LayoutParams rlp = (ConstraintLayout.LayoutParams) binding.layoutContent.getLayoutParams();
        rlp.height = 0;
        rlp.verticalWeight = 1;
        binding.layoutContent.setLayoutParams(rlp);

        binding.layoutPanel.setVisibility(View.GONE);

        KeyboardUtils.hideSoftInput(binding.layoutPanel);
    }

    private void toggleEmojiPanel(View v, View view) {
        //统计
        StatisticsUtils.buryPoint("click_app_colg_Common_EditBar_MoreFunction");
        // Records that this toggle ran last; toggleMoreOperation reads the flag to decide whether
        // a second tap brings the keyboard back.
        moreOperationVisible.setValue(true);
        // With the keyboard up, the content's current height is frozen and saved, the panel takes
        // the remaining weight, and the keyboard is hidden, so the panel fills the keyboard's
        // space.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.layoutContent.getLayoutParams();
            lp.height = binding.layoutContent.getHeight();
            savedEmojiHeight = binding.layoutContent.getHeight();
            lp.verticalWeight = -1;
            binding.layoutContent.setLayoutParams(lp);

            ConstraintLayout.LayoutParams vlp = (ConstraintLayout.LayoutParams) binding.layoutPanel.getLayoutParams();
            vlp.height = 0;
            vlp.verticalWeight = 1;
            binding.layoutPanel.setVisibility(View.VISIBLE);
            binding.layoutPanel.setLayoutParams(vlp);

            KeyboardUtils.hideSoftInput(binding.layoutPanel);
        } else {
            // With the keyboard down and the panel closed, the content gets the saved height, or
            // an estimate when none has been saved.
            if (binding.layoutPanel.getMeasuredHeight() == 0
                    || binding.layoutPanel.getVisibility() == View.GONE) {
                //重新设置内容区域的权重
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.layoutContent.getLayoutParams();
                lp.height =
                        savedEmojiHeight == 0 ? binding.getRoot().getMeasuredHeight() - binding.layoutBottomBar.getMeasuredHeight() - binding.layoutBottomBar.getMeasuredHeight() - SizeUtils.dp2px(375) : savedEmojiHeight;
                lp.verticalWeight = -1;
                binding.layoutContent.setLayoutParams(lp);


                ConstraintLayout.LayoutParams rlp = (ConstraintLayout.LayoutParams) binding.layoutPanel.getLayoutParams();
                rlp.height = 0;
                rlp.verticalWeight = 1;
                binding.layoutPanel.setVisibility(View.VISIBLE);
                binding.layoutPanel.setLayoutParams(rlp);

                KeyboardUtils.hideSoftInput(binding.layoutPanel);
            } else {
                // Panel already open: a hidden sticker view means this content was already
                // showing, so the keyboard comes back.
                if (v.getVisibility() != View.VISIBLE) {
                    KeyboardUtils.showSoftInput(this);
                }
            }
        }
        // The sticker view is hidden in every branch, leaving the panel's other content in view.
        v.setVisibility(View.GONE);
    }

    private void toggleMoreOperation(View emojiView, View btnView) {
        //显示表情面板
        emojiView.setVisibility(View.VISIBLE);

        // Same layout swap as toggleEmojiPanel, saving the frozen content height into
        // savedEmojiHeight.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.layoutContent.getLayoutParams();
            lp.height = binding.layoutContent.getHeight();
            int height = binding.layoutContent.getHeight();
            savedEmojiHeight = lp.height;
            lp.verticalWeight = -1;
            binding.layoutContent.setLayoutParams(lp);

            ConstraintLayout.LayoutParams vlp = (ConstraintLayout.LayoutParams) binding.layoutPanel.getLayoutParams();
            vlp.height = 0;
            vlp.verticalWeight = 1;
            binding.layoutPanel.setVisibility(View.VISIBLE);
            binding.layoutPanel.setLayoutParams(vlp);
            KeyboardUtils.hideSoftInput(binding.layoutPanel);
        } else {
            if (binding.layoutPanel.getMeasuredHeight() == 0
                    || binding.layoutPanel.getVisibility() == View.GONE) {
                //重新设置内容区域的权重
                ConstraintLayout.LayoutParams rlp = (ConstraintLayout.LayoutParams) binding.layoutContent.getLayoutParams();
                rlp.height =
                        savedEmojiHeight == 0 ? binding.getRoot().getMeasuredHeight() - binding.layoutBottomBar.getMeasuredHeight() - binding.layoutBottomBar.getMeasuredHeight() - SizeUtils.dp2px(375) : savedEmojiHeight;
                rlp.verticalWeight = -1;
                binding.layoutContent.setLayoutParams(rlp);


                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.layoutPanel.getLayoutParams();
                lp.height = 0;
                lp.verticalWeight = 1;
                binding.layoutPanel.setVisibility(View.VISIBLE);
                binding.layoutPanel.setLayoutParams(lp);

                KeyboardUtils.hideSoftInput(binding.layoutPanel);
            } else {
                // Panel already open: a repeated tap after this same toggle (flag false) brings
                // the keyboard back, while coming from the other toggle (flag true) only swaps in
                // the sticker view shown above.
                if (moreOperationVisible.getValue() != null && !moreOperationVisible.getValue()) {
                    KeyboardUtils.showSoftInput(this);
                }
            }
        }

        //标识更多操作板块的显示状态
        moreOperationVisible.setValue(false);
    }

    public final void initBoldTextWatcher() {
        binding.btnBold.setOnClickListener(view -> {
            onBoldClicked(view);
        });
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                try {
                    // Runs after each change, with the new text in place; start and count give the
                    // inserted range.
                    SpannableStringBuilder spanStringContent = (SpannableStringBuilder) contentEdit.getText();
                    if (spanStringContent == null) {
                        return;
                    }
                    // 加粗模式下输入的文字加粗
                    if (viewModel.isBoldMode.getValue() != null && viewModel.isBoldMode.getValue()) {
                        boolean added = false;
                        // Spans of every type are fetched but only StyleSpans are examined, in
                        // order of start.
                        Object[] spans = spanStringContent.getSpans(0, charSequence.length(), Object.class);
                        if (spans != null && spans.length > 0) {
                            // 按起始位置排序
                            Arrays.sort(spans, (me, other) -> spanStringContent.getSpanStart(me) - spanStringContent.getSpanStart(other));
                            for (Object span : spans) {
                                if (span instanceof StyleSpan) {
                                    int start1 = spanStringContent.getSpanStart(span);
                                    int end = spanStringContent.getSpanEnd(span);
                                    // 在原[b][/b]范围内编辑
                                    if (start1 < start && start < end) {
                                        // An exclusive span already grows over text typed strictly
                                        // inside it, so nothing more is needed.
                                        added = true;
                                        break;
                                    }
                                    // 在末尾添加文字
                                    else if (start == end) {
                                        // Exclusive spans do not grow at their end: bold 2..5 with
                                        // two characters typed at 5 still ends at 5, so it is
                                        // reset to 2..7.
                                        spanStringContent.removeSpan(span);
                                        spanStringContent.setSpan(span, start1, start + count, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        added = true;
                                        break;
                                    }
                                    // 在开头插入文字
                                    else if (start + count == start1) {
                                        // Text typed just before a span pushes its start to
                                        // start+count, so the span is reset to begin at start:
                                        // bold 2..6 after two characters typed at 2 becomes 4..8,
                                        // then 2..8.
                                        spanStringContent.removeSpan(span);
                                        spanStringContent.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        added = true;
                                        break;
                                    }
                                }
                            }
                            if (!added) {
                                // When no bold span touches the typed range, that range gets a new
                                // bold span.
                                spanStringContent.setSpan(new StyleSpan(Typeface.BOLD), start, count + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        } else {
                            spanStringContent.setSpan(new StyleSpan(Typeface.BOLD), start, count + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    // 从中间加字，不要加粗
                    else {
                        StyleSpan[] spans = spanStringContent.getSpans(0, charSequence.length(), StyleSpan.class);
                        if (spans != null && spans.length > 0) {
                            Arrays.sort(spans, (me, other) -> spanStringContent.getSpanStart(me) - spanStringContent.getSpanStart(other));
                        }
                        if (spans != null) {
                            for (StyleSpan span : spans) {
                                int start1 = spanStringContent.getSpanStart(span);
                                int end = spanStringContent.getSpanEnd(span);
                                // 在[b][/b]范围内添加文字
                                if (start1 < start && start < end) {
                                    // Outside bold mode, text typed inside a bold span has been
                                    // absorbed by it, so the span is split around the new text:
                                    // bold 2..8 after one character typed at 4 becomes 2..4 and
                                    // 5..9.
                                    spanStringContent.removeSpan(span);
                                    StyleSpan span1 = new StyleSpan(Typeface.BOLD);
                                    StyleSpan span2 = new StyleSpan(Typeface.BOLD);
                                    spanStringContent.setSpan(span1, start1, start,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    spanStringContent.setSpan(span2, start + count, end,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    break;
                                }
                            }
                        }
                    }


                    // 记录加粗样式
                    StyleSpan[] spans = contentEdit.getText().getSpans(0, contentEdit.length(), StyleSpan.class);
                    // Every change snapshots all bold ranges into boldStyles and, outside edit
                    // mode, saves them under normal_post_bold; when no bold span remains, nothing
                    // is written.
                    if (spans != null && spans.length > 0) {
                        BasePostElement.TextStyle[] boldStyles = new BasePostElement.TextStyle[spans.length];
                        for (int i = 0; i < spans.length; i++) {
                            BasePostElement.TextStyle textStyle = new BasePostElement.TextStyle(spans[i]);
                            int spanStart = contentEdit.getText().getSpanStart(spans[i]);
                            int spanEnd = contentEdit.getText().getSpanEnd(spans[i]);
                            textStyle.setStart(spanStart);
                            textStyle.setEnd(spanEnd);
                            boldStyles[i] = textStyle;
                        }
                        EditorActivity.this.boldStyles = boldStyles;
                        if (!editMode) {
                            GsonBuilder gsonBuilder = new GsonBuilder();
                            gsonBuilder.excludeFieldsWithoutExposeAnnotation();
                            SPUtils.getInstance().put("normal_post_bold", gsonBuilder.create().toJson(boldStyles));
                        }
                    }

                } catch (Exception e) {
                    // Errors surface only as a toast.
                    SimpleToast.showShort(e.getMessage());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void onBoldClicked(View view) {
        try {
            // 统计
            StatisticsUtils.buryPoint("click_app_colg_Post_Bold");
            StatisticsUtils.buryPoint("click_app_colg_Common_EditBar_FontBold");
            // The mode flips before any check, so it stays flipped even when the method returns
            // early below; with an empty field only the mode changes, and the watcher handles text
            // typed afterwards.
            viewModel.isBoldMode.setValue(!viewModel.isBoldMode.getValue());
            if (TextUtils.isEmpty(contentEdit.getText())) {
                return;
            }
            Editable editable = contentEdit.getText();
            int selectionStart = contentEdit.getSelectionStart();
            int selectionEnd = contentEdit.getSelectionEnd();
            // 判断是否在目录文字内部
            ColgCatalogSpan[] spans = editable.getSpans(0, contentEdit.getText().length(),
                    ColgCatalogSpan.class);
            for (ColgCatalogSpan span : spans) {
                int start = editable.getSpanStart(span);
                int end = editable.getSpanEnd(span);
                // A selection whose start or end lies within a catalog range, ends included, is
                // refused.
                if (selectionStart >= start && selectionStart <= end) {
                    SimpleToast.showShort("目录部分不能加粗");
                    return;
                }
                if (selectionEnd >= start && selectionEnd <= end) {
                    SimpleToast.showShort("目录部分不能加粗");
                    return;
                }
            }
            // 处理选中的文字
            if (contentEdit.getSelectionStart() != contentEdit.getSelectionEnd()) {
                SpannableStringBuilder spanStringContent = (SpannableStringBuilder) contentEdit.getText();
                if (spanStringContent == null) {
                    return;
                }
                StyleSpan[] bolds = spanStringContent.getSpans(0, contentEdit.getText().length(),
                        StyleSpan.class);
                if (bolds != null && bolds.length > 0) {
                    // 排序
                    Arrays.sort(bolds, (me, other) -> spanStringContent.getSpanStart(me) - spanStringContent.getSpanStart(other));

                }
                // 去粗
                if (!viewModel.isBoldMode.getValue()) {
                    if (bolds != null) {
                        for (StyleSpan bold : bolds) {
                            int start = spanStringContent.getSpanStart(bold);
                            int end = spanStringContent.getSpanEnd(bold);
                            // Touching ranges count as overlapping. With selection 3..6: bold 1..5
                            // is trimmed to 1..3, bold 4..9 to 6..9, bold 1..9 is split into 1..3
                            // and 6..9, and bold 4..5 is removed.
                            if (end >= selectionStart && start <= selectionEnd) {
                                // 选中右边或右边多一点
                                if (start < selectionStart && end <= selectionEnd) {
                                    spanStringContent.removeSpan(bold);
                                    spanStringContent.setSpan(bold, start, selectionStart,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                                // 选中左边或左边多一点
                                else if (end > selectionEnd && start >= selectionStart) {
                                    spanStringContent.removeSpan(bold);
                                    spanStringContent.setSpan(bold, selectionEnd, end,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                                // 选中中间
                                else if (start < selectionStart) {
                                    spanStringContent.removeSpan(bold);
                                    StyleSpan span1 = new StyleSpan(Typeface.BOLD);
                                    StyleSpan span2 = new StyleSpan(Typeface.BOLD);

                                    spanStringContent.removeSpan(bold);
                                    spanStringContent.setSpan(span1, start, selectionStart,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    spanStringContent.setSpan(span2, selectionEnd, end,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                } else {
                                    spanStringContent.removeSpan(bold);
                                }
                            }
                        }
                    }
                }
                // 加粗
                else if (bolds != null) {
                    int start = selectionStart;
                    int end = selectionEnd;
                    for (StyleSpan bold : bolds) {
                        int start1 = spanStringContent.getSpanStart(bold);
                        int end1 = spanStringContent.getSpanEnd(bold);
                        // Bold mode merges: ranges inside the selection are dropped and ranges
                        // sticking out on one side widen it, so selection 3..6 with bold 1..4 and
                        // 5..9 yields one span 1..9. A span covering the selection and sticking
                        // out on both sides ends the method without saving.
                        if (end1 >= selectionStart && start1 <= selectionEnd) {
                            // 1.选中全部(左边右边相等)
                            if (start1 >= selectionStart && end1 <= selectionEnd) {
                                spanStringContent.removeSpan(bold);
                            }
                            // 2.选中左边或左边多一点
                            else if (start1 < selectionStart && end1 <= selectionEnd) {
                                start = Math.min(start, start1);
                                spanStringContent.removeSpan(bold);
                            }
                            // 2.选中右边或右边多一点
                            else if (start1 >= selectionStart) {
                                end = Math.max(end, end1);
                                spanStringContent.removeSpan(bold);
                            } else {
                                return;
                            }
                        }
                    }
                    spanStringContent.setSpan(new StyleSpan(Typeface.BOLD), start, end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }


                // 存储到sp
                StyleSpan[] styleSpans = contentEdit.getText().getSpans(0, contentEdit.length(), StyleSpan.class);
                // The bold snapshot is saved under normal_post_bold here in either mode.
                if (styleSpans != null && styleSpans.length > 0) {
                    BasePostElement.TextStyle[] boldStyles = new BasePostElement.TextStyle[styleSpans.length];
                    for (int i = 0; i < styleSpans.length; i++) {
                        BasePostElement.TextStyle textStyle = new BasePostElement.TextStyle(styleSpans[i]);
                        int start = contentEdit.getText().getSpanStart(styleSpans[i]);
                        int end = contentEdit.getText().getSpanEnd(styleSpans[i]);
                        textStyle.setStart(start);
                        textStyle.setEnd(end);
                        boldStyles[i] = textStyle;
                    }
                    this.boldStyles = boldStyles;
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.excludeFieldsWithoutExposeAnnotation();
                    Gson gson = gsonBuilder.create();
                    LogUtils.dTag("===", gson.toJson(this.boldStyles, BasePostElement.TextStyle[].class));
                    SPUtils.getInstance().put("normal_post_bold", gson.toJson(this.boldStyles));
                }
            }
        } catch (Exception e) {
            SimpleToast.showShort(e.getMessage());
        }

    }

    /***加粗样式*/
    public BasePostElement.TextStyle[] boldStyles;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmoji(IntPair event) {
        StickerPanel.insertSticker(contentEdit, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sensitiveWord(AlertEvent event) {
        SensitiveWordDialog.createDialog(this, event.getMessage()).show();
    }

}
