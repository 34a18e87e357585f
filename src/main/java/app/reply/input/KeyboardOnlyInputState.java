/*
 * Handles a keyboard-only composer where the gallery stays hidden. Opening the keyboard hands the
 * space to the extra and emoji panels instead of the gallery. Back checks for draft text before
 * leaving, and exit clears the sticker editor's text; the expansion, dismissal and layout hooks do
 * nothing.
 */
package app.reply.input;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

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

public class KeyboardOnlyInputState extends InputState {
    public KeyboardOnlyInputState(ReplyController controller, Activity activity, ViewThreadVM viewModel,
                                  ReplyPanelBinding panelBinding, CommentInputBinding mainBinding,
                                  CommentDraftBinding subBinding, View inputArea, View emojiPanel,
                                  View attachPanel, View extraPanel, View sendButton, View galleryPanel,
                                  PostEditor editorHolder) {
        super(controller, activity, viewModel, panelBinding, mainBinding, subBinding,
                inputArea, emojiPanel, attachPanel, extraPanel, sendButton, galleryPanel, editorHolder);
    }

    /**
     * Draft text in either field routes back through the discard dialog; an empty draft, or no
     * editorHolder, exits directly. The press is always consumed.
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

    @Override
    public void dismissPanel() {
    }

    @Override
    public void showPanelAnimated(String type, boolean openGallery) {
    }

    /**
     * An empty draft calls showDefaultLayout, which is empty here; any text raises the discard
     * dialog.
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

    @Override
    public void showKeyboardLayout() {
    }

    @Override
    public void showDefaultLayout() {
    }

    /**
     * Outside ReplyThreadActivity, the keyboard is hidden and the views restored before the
     * controller goes idle. The sticker editor's text is cleared last, and only if non-empty.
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
     * Shows the keyboard with the gallery GONE. The first two layout changes are written without a
     * relayout, and the emoji panel's call with doLayout true requests one. The extra and emoji
     * panels both use height 0 and weight 1, so in a shared vertical parent they split the
     * leftover space evenly. The controller enters the keyboard state last.
     */
    @Override
    public void openKeyboard() {
        KeyboardUtils.showSoftInput(activity);
        mainBinding.emojiToggle.setImageDrawable(ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_keyboard_outline));
        mainBinding.emojiToggle.setTag("keyboard");
        galleryPanel.setVisibility(View.GONE);
        setLayoutHeightWeight(attachPanel, ViewGroup.LayoutParams.MATCH_PARENT, 0, false);
        setLayoutHeightWeight(extraPanel, 0, 1, false);
        setLayoutHeightWeight(emojiPanel, 0, 1, true);
        controller.enterKeyboardState();
    }

}
