/*
 * Base for the reply composer's modes. It holds every binding and view the modes act on, and
 * declares the actions each mode must answer: expand, dismiss, back, keyboard, default layout and
 * exit. It also provides the shared pieces they call. Layout changes go through
 * setLayoutHeightWeight, and leaving with unsaved text goes through showDiscardDialog, which ends
 * in this object's exitReply. The close button routes through controller.getState(), so a click is
 * handled by whichever mode the controller reports at that moment.
 */
package app.reply.input;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.Utils;
import cn.dratero.community.R;
import cn.dratero.community.view.viewthread.ReplyThreadActivity;
import cn.dratero.community.view.viewthread.ViewThreadVM;

import app.databinding.CommentDraftBinding;
import app.databinding.CommentInputBinding;
import app.databinding.ReplyPanelBinding;
import app.sticker.PostEditor;

public abstract class InputState {
    /**
     * Set by the constructor and shared by all modes built over the same views, so a size or
     * visibility one mode leaves behind stays in place for the next.
     */
    public ReplyController controller;
    public Activity activity;
    public ViewThreadVM viewModel;
    public ReplyPanelBinding panelBinding;
    public CommentInputBinding mainBinding;
    public CommentDraftBinding subBinding;
    public PostEditor editorHolder;

    public View inputArea, emojiPanel, attachPanel, extraPanel, sendButton, galleryPanel;

    public InputState(ReplyController controller, Activity activity, ViewThreadVM viewModel, 
                    ReplyPanelBinding panelBinding, CommentInputBinding mainBinding, 
                    CommentDraftBinding subBinding, View inputArea, View emojiPanel, 
                    View attachPanel, View extraPanel, View sendButton, 
                    View galleryPanel, PostEditor editorHolder) {
        this.controller = controller;
        this.activity = activity;
        this.viewModel = viewModel;
        this.panelBinding = panelBinding;
        this.mainBinding = mainBinding;
        this.subBinding = subBinding;
        this.inputArea = inputArea;
        this.emojiPanel = emojiPanel;
        this.attachPanel = attachPanel;
        this.extraPanel = extraPanel;
        this.sendButton = sendButton;
        this.galleryPanel = galleryPanel;
        this.editorHolder = editorHolder;
    }

    /**
     * Expands the composer; openGallery asks the mode to also launch the image picker once
     * expansion is done.
     */
    public abstract void showPanelAnimated(String type, boolean openGallery);

    public abstract void dismissPanel();

    /**
     * 处理返回键
     *
     * @return true表示已消耗按键事件，false表示未处理
     */
    public abstract boolean onBackPressed();

    public abstract void showKeyboardLayout();

    public abstract void showDefaultLayout();

    public abstract void exitReply();

    public abstract void refreshButtonState();

    public abstract void openKeyboard();

    // 统一的layout布局设置工具
    public static void setLayoutHeightWeight(View view, int height, float weight, boolean doLayout) {
        if (view == null) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        }
        layoutParams.height = height;
        layoutParams.weight = weight;
        if (doLayout) {
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * 重置整个回复对话框布局为默认状态
     */
    public void resetReplyView() {
        // 恢复回复面板原始状态
        if (panelBinding != null) {
            // Reverses the bar visibility that initClickListeners sets when the composer expands.
            panelBinding.expandedBar.setVisibility(View.GONE);
            panelBinding.collapsedBar.setVisibility(View.VISIBLE);
        }
        // The finish view is looked up by id and hidden only when it is found and the host is
        // ReplyThreadActivity.
        View viewById = activity.findViewById(R.id.replyActivity_finish);
        if (activity instanceof ReplyThreadActivity && activity.findViewById(R.id.replyActivity_finish) != null) {
            viewById.setVisibility(View.GONE);
        }
    }

    /**
     * Called when the composer expands. The close button goes to the current mode's back handling,
     * the expanded bar and header appear, and the collapsed bar turns INVISIBLE, so it keeps its
     * space. In ReplyThreadActivity the finish view is shown and tvFinish finishes the activity.
     */
    public void initClickListeners() {
        if (panelBinding != null) {
            panelBinding.closeButton.setOnClickListener(this::onCloseClicked);
            panelBinding.expandedBar.setVisibility(View.VISIBLE);
            panelBinding.collapsedBar.setVisibility(View.INVISIBLE);
            panelBinding.expandedHeader.setVisibility(View.VISIBLE);
        }

        View viewById = activity.findViewById(R.id.replyActivity_finish);
        TextView tvFinish = activity.findViewById(R.id.tvFinish);
        if (activity instanceof ReplyThreadActivity && activity.findViewById(R.id.replyActivity_finish) != null) {
            viewById.setVisibility(View.VISIBLE);
            tvFinish.setOnClickListener(this::onFinishClicked);
        }

    }

    public void hideExtra() {
        mainBinding.compactToolFirst.setVisibility(View.GONE);
        mainBinding.compactToolSecond.setVisibility(View.GONE);
        mainBinding.compactToolThird.setVisibility(View.GONE);
    }

    /**
     * Asks before throwing away draft text. If the activity is null, destroyed or finishing, no
     * dialog can be shown, so it exits straight away. Cancel only closes the dialog, while Discard
     * clears contentEdit and exits. Any exception while building or showing the dialog falls back
     * to exiting, and exceptions from that exit are swallowed.
     */
    public void showDiscardDialog() {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            try {
                exitReply();
            } catch (Exception e) {
            }
            return;
        }

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomDialogTheme);
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_layout, null);

            TextView dialogTitle = dialogView.findViewById(R.id.dialog_title);
            dialogTitle.setText(Utils.getApp().getString(R.string.discard_changes_message));
            Button btnCancel = dialogView.findViewById(R.id.dialog_left_btn);
            btnCancel.setText(R.string.cancel);

            Button btnDiscard = dialogView.findViewById(R.id.dialog_right_btn);
            btnDiscard.setText(R.string.discard);

            builder.setView(dialogView);
            AlertDialog dialog = builder.create();

            btnCancel.setOnClickListener(v -> dismissDialog(dialog, v));
            btnDiscard.setOnClickListener(v -> onDiscardClicked(dialog, v));

            dialog.show();

        } catch (Exception e) {
            try {
                exitReply();
            } catch (Exception e2) {
            }
        }
    }

    public void showExtra() {
        mainBinding.compactToolFirst.setVisibility(View.VISIBLE);
        mainBinding.compactToolSecond.setVisibility(View.VISIBLE);
        mainBinding.compactToolThird.setVisibility(View.VISIBLE);
    }

    /**
     * exitReply here is the version of the object that opened the dialog, not necessarily the
     * controller's current mode.
     */
    private void onDiscardClicked(AlertDialog dialog, View v) {
        mainBinding.contentEdit.setText("");
        dialog.dismiss();
        exitReply();
    }

    /**
     * Goes through controller.getState() so the close button acts for the mode current at click
     * time, not the one that registered the listener.
     */
    private void onCloseClicked(View view) {
        controller.getState().onBackPressed();
    }

    private void onFinishClicked(View view) {
        activity.finish();
    }

    public static void dismissDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
    }
}
