/*
 * Handles the reply composer in text mode. Dismissing folds the gallery away and moves the
 * controller to its collapsed state. openKeyboard switches to the panel state with the keyboard
 * hidden and the gallery filling the space. Back and exit ask before dropping draft text and clear
 * the sticker editor's text on exit.
 */
package app.reply.input;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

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

public class TextInputState extends InputState {

    public TextInputState(ReplyController controller, Activity activity, ViewThreadVM viewModel,
                          ReplyPanelBinding panelBinding, CommentInputBinding mainBinding,
                          CommentDraftBinding subBinding, View inputArea, View emojiPanel,
                          View attachPanel, View extraPanel, View sendButton, View galleryPanel,
                          PostEditor editorHolder) {
        super(controller, activity, viewModel, panelBinding, mainBinding, subBinding,
                inputArea, emojiPanel, attachPanel, extraPanel, sendButton, galleryPanel, editorHolder);
    }

    /**
     * The gallery is hidden, the edit container gets MATCH_PARENT height at weight 0, and the
     * emoji panel and expand container get weight 1 for leftover space. Only the last layout call
     * reapplies params. The toggle then shows the keyboard icon and the controller enters its
     * collapsed state.
     */
    @Override
    public void dismissPanel() {
        galleryPanel.setVisibility(View.GONE);
        setLayoutHeightWeight(emojiPanel, 0, 1, false);
        setLayoutHeightWeight(mainBinding.editContainer, LinearLayout.LayoutParams.MATCH_PARENT, 0, false);
        setLayoutHeightWeight(mainBinding.expandContainer, 0, 1, true);
        mainBinding.emojiToggle.setImageDrawable(ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_keyboard_outline));
        controller.enterCollapsedState();
    }

    /**
     * Draft text in either field opens the discard dialog; otherwise it exits. A null editorHolder
     * exits without checking, and true is always returned.
     */
    @Override
    public boolean onBackPressed() {
        // TextInputState需要检查editor状态
        if (editorHolder != null && (!TextUtils.isEmpty(editorHolder.editText.getText().toString()) || !TextUtils.isEmpty(mainBinding.contentEdit.getText()))) {
            showDiscardDialog();
        } else {
            exitReply();
        }
        return true;
    }

    /**
     * An empty draft calls the empty showDefaultLayout; any text opens the discard dialog.
     */
    @Override
    public void refreshButtonState() {
        if (editorHolder != null) {
            // 检查 editor 和 mainBinding 输入框是否都为空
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

    @Override
    public void showPanelAnimated(String type, boolean openGallery) {
    }

    /**
     * In ReplyThreadActivity it only finishes. Otherwise it hides the keyboard, restores the bars
     * and compact tools, exits the editor and goes idle, then clears any sticker editor text that
     * remains.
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
     * Switches the controller to its panel state first, then hides the soft keyboard. The gallery
     * panel takes the space left once the input area, root and emoji panel are frozen at their
     * current heights. The toggle shows the keyboard icon and is tagged keyboard.
     */
    @Override
    public void openKeyboard() {
        controller.enterPanelState();
        KeyboardUtils.hideSoftInput(activity);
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
