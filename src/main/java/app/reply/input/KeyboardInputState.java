/*
 * Handles the reply composer while the soft keyboard is in use. Opening the keyboard lets the
 * gallery panel fill the space under the input. Back checks for draft text before leaving, and
 * exit clears the sticker editor's text. Expansion, dismissal and the default layout do nothing in
 * this mode.
 */
package app.reply.input;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.Utils;
import cn.dratero.community.R;
import cn.dratero.community.view.viewthread.ReplyThreadActivity;
import cn.dratero.community.view.viewthread.ViewThreadVM;

import app.databinding.CommentDraftBinding;
import app.databinding.CommentInputBinding;
import app.databinding.ReplyPanelBinding;
import app.sticker.PostEditor;

public class KeyboardInputState extends InputState {
    public KeyboardInputState(ReplyController controller, Activity activity, ViewThreadVM viewModel,
                              ReplyPanelBinding panelBinding, CommentInputBinding mainBinding,
                              CommentDraftBinding subBinding, View inputArea, View emojiPanel,
                              View attachPanel, View extraPanel, View sendButton, View galleryPanel,
                              PostEditor editorHolder) {
        super(controller, activity, viewModel, panelBinding, mainBinding, subBinding,
                inputArea, emojiPanel, attachPanel, extraPanel, sendButton, galleryPanel, editorHolder);
    }

    /**
     * With draft text in the sticker editor or contentEdit, the discard dialog decides; otherwise
     * it exits at once. A null editorHolder skips the check and exits. It always returns true, so
     * the back press is consumed.
     */
    @Override
    public boolean onBackPressed() {
        if (editorHolder != null && (!TextUtils.isEmpty(editorHolder.editText.getText().toString()) || !TextUtils.isEmpty(mainBinding.contentEdit.getText()))) {
            showDiscardDialog();
        } else {
            exitReply();
        }
        return true;
    }

    /**
     * Same draft rule as onBackPressed, but the empty branch calls showDefaultLayout, which is
     * empty here, so only a non-empty draft has a visible effect.
     */
    @Override
    public void refreshButtonState() {
        if (editorHolder != null) {
            boolean editorEmpty = TextUtils.isEmpty(editorHolder.editText.getText().toString());
            boolean secondBindingEmpty = TextUtils.isEmpty(mainBinding.contentEdit.getText());

            if (editorEmpty && secondBindingEmpty) {
                showDefaultLayout();
            } else {
                showDiscardDialog();
            }
        } else {
            showDefaultLayout();
        }
    }

    /**
     * Enters the keyboard state first, then tags the toggle keyboard. The gallery panel takes the
     * space left once the input area, root and emoji panel are frozen at their current heights.
     * The soft keyboard itself is not shown here.
     */
    @Override
    public void showKeyboardLayout() {
        controller.enterKeyboardState();
        mainBinding.emojiToggle.setImageDrawable(ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_keyboard_outline));
        mainBinding.emojiToggle.setTag("keyboard");
        galleryPanel.setVisibility(View.VISIBLE);
        setLayoutHeightWeight(inputArea, inputArea.getHeight(), 0, true);
        setLayoutHeightWeight(galleryPanel, 0, 1, true);
        setLayoutHeightWeight(mainBinding.getRoot(), mainBinding.getRoot().getMeasuredHeight(), 0,
                true);
        setLayoutHeightWeight(emojiPanel, emojiPanel.getMeasuredHeight(), 0, true);
    }

    @Override
    public void showDefaultLayout() {
    }

    @Override
    public void showPanelAnimated(String type, boolean openGallery) {
    }

    @Override
    public void dismissPanel() {
    }

    /**
     * In ReplyThreadActivity it finishes without hiding the keyboard or clearing text. Otherwise
     * exitEditor and enterIdleState run first, and the editor text is cleared afterwards, only
     * when non-empty.
     */
    @Override
    public void exitReply() {
        if (activity instanceof ReplyThreadActivity) {
            activity.finish();
        } else {
            KeyboardUtils.hideSoftInput(activity);
            resetReplyView(); // 使用基类方法
            showExtra(); // 使用基类方法

            editorHolder.exitEditor();
            controller.enterIdleState();
            if (editorHolder != null && editorHolder.editText != null && !TextUtils.isEmpty(editorHolder.editText.getText().toString())) {
                editorHolder.editText.setText("");
            }
        }
    }

    /**
     * Same layout as showKeyboardLayout, plus showing the soft keyboard right after the controller
     * switches to its keyboard state.
     */
    @Override
    public void openKeyboard() {
        controller.enterKeyboardState();
        KeyboardUtils.showSoftInput(activity);
        mainBinding.emojiToggle.setImageDrawable(ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_keyboard_outline));
        mainBinding.emojiToggle.setTag("keyboard");
        galleryPanel.setVisibility(View.VISIBLE);
        setLayoutHeightWeight(inputArea, inputArea.getHeight(), 0, true);
        setLayoutHeightWeight(galleryPanel, 0, 1, true);
        setLayoutHeightWeight(mainBinding.getRoot(), mainBinding.getRoot().getMeasuredHeight(), 0,
                true);
        setLayoutHeightWeight(emojiPanel, emojiPanel.getMeasuredHeight(), 0, true);
    }

}
