/*
 * Reply-input state for a thread in its empty, default state, built on InputState.
 * showDefaultLayout sets the visibility and the height and weight of each panel, clears the reply
 * view, then tells the controller. refreshButtonState chooses between that reset and a discard
 * dialog, depending on whether the editor or the reply preview holds text. Back press is not
 * consumed here, and the keyboard, panel, dismiss and exit hooks do nothing.
 */
package app.reply.input;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.CommentDraftBinding;
import app.databinding.CommentInputBinding;
import app.databinding.ReplyPanelBinding;
import app.sticker.PostEditor;

import com.blankj.utilcode.util.SizeUtils;
import cn.dratero.community.view.viewthread.ViewThreadVM;

public class ViewThreadEmptyPanel extends InputState {

    @Override
    public void showDefaultLayout() {

        // The reply preview is hidden and the input bar shown.
        mainBinding.replyPreview.setVisibility(View.GONE);
        mainBinding.inputBar.setVisibility(View.VISIBLE);

        // 输入区域
        InputState.setLayoutHeightWeight(inputArea, 0,1.0f,true);
        // The input area is given height 0 with weight 1.0, the only nonzero weight passed in this
        // layout.
        inputArea.setVisibility(View.VISIBLE);
        // 表情区域
        InputState.setLayoutHeightWeight(emojiPanel, ViewGroup.LayoutParams.WRAP_CONTENT,0.f,true);
        emojiPanel.setVisibility(View.VISIBLE);

        // 附件区域
        InputState.setLayoutHeightWeight(attachPanel, ViewGroup.LayoutParams.WRAP_CONTENT,0.f,true);
        attachPanel.setVisibility(View.VISIBLE);

        // The extra panel gets a fixed height of 100 dp, converted to pixels by SizeUtils.dp2px.
        InputState.setLayoutHeightWeight(extraPanel, SizeUtils.dp2px(100.0f),0.f,true);
        extraPanel.setVisibility(View.VISIBLE);

        // The send button gets height 0 and is hidden, as is the gallery panel below.
        InputState.setLayoutHeightWeight(sendButton,0,0.f,true);
        sendButton.setVisibility(View.GONE);

        InputState.setLayoutHeightWeight(galleryPanel,ViewGroup.LayoutParams.WRAP_CONTENT,0.f,true);
        galleryPanel.setVisibility(View.GONE);
        // The reply view is reset and the controller notified only after every panel is set.
        resetReplyView();
        controller.onDefaultLayoutShown();
    }

    @Override
    public boolean onBackPressed() {
        // Returns false, so this state does not consume the back press.
        return false;
    }
    @Override
    public void refreshButtonState() {
        // With no editor there is no text to lose, so the default layout is restored at once.
        if (editorHolder != null) {
            // If either the editor text or the reply preview has content, the discard dialog runs
            // instead of the reset.
            if (TextUtils.isEmpty(editorHolder.editText.getText().toString())
                && TextUtils.isEmpty(mainBinding.replyPreview.getText())) {
                showDefaultLayout();
            } else {
                showDiscardDialog();
            }
        } else {
            showDefaultLayout();
        }
    }

    public ViewThreadEmptyPanel(ReplyController controller, Activity activity, ViewThreadVM viewThreadVM,
        ReplyPanelBinding replyPanelBinding, CommentInputBinding mainBinding,
        CommentDraftBinding subBinding,
        View inputArea,
        View emojiPanel,
        View attachPanel,
        View extraPanel,
        View sendButton,
        View galleryPanel,
        PostEditor editorHolder) {
        super(controller, activity, viewThreadVM, replyPanelBinding, mainBinding, subBinding, inputArea,
            emojiPanel, attachPanel, extraPanel, sendButton, galleryPanel, editorHolder);
    }

    /**
     * No-op in this state, as are openKeyboard, showPanelAnimated, dismissPanel and exitReply
     * below.
     */
    @Override
    public void showKeyboardLayout() {

    }

    @Override
    public void openKeyboard() {

    }

    @Override
    public void showPanelAnimated(String panelType, boolean animated) {

    }


    @Override
    public void dismissPanel() {

    }

    @Override
    public void exitReply() {

    }

}
