/*
 * Drives the reply composer while the emoji panel is involved: it expands the composer with an
 * animated collapse of the input area, swaps between keyboard and gallery layouts, and tears the
 * reply down. It works on the views and bindings held by InputState. It changes mode by calling
 * the controller's enter...State methods, after which the controller reports a different
 * InputState. Inside ReplyThreadActivity, leaving finishes the activity; elsewhere the in-page
 * panel is reset and the controller returns to idle.
 */
package app.reply.input;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import cn.dratero.base.ui.WrapperWHView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.Utils;
import cn.dratero.community.R;
import cn.dratero.community.view.viewthread.ReplyThreadActivity;
import cn.dratero.community.view.viewthread.ViewThreadVM;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import app.databinding.CommentDraftBinding;
import app.databinding.CommentInputBinding;
import app.databinding.ReplyPanelBinding;
import app.sticker.PostEditor;

public class EmojiInputState extends InputState {
    public EmojiInputState(ReplyController controller, Activity activity, ViewThreadVM viewModel,
                           ReplyPanelBinding panelBinding, CommentInputBinding mainBinding,
                           CommentDraftBinding subBinding, View inputArea, View emojiPanel,
                           View attachPanel, View extraPanel, View sendButton, View galleryPanel,
                           PostEditor editorHolder) {
        super(controller, activity, viewModel, panelBinding, mainBinding, subBinding,
                inputArea, emojiPanel, attachPanel, extraPanel, sendButton, galleryPanel, editorHolder);
    }

    /**
     * Expands the composer. It wires the header buttons and hides the compact tools, then freezes
     * the input area at its current pixel height so it can shrink, and lets the emoji panel and
     * expand container take the leftover space. The input area then animates from that height to 0
     * over 250 ms. Only when that ends does the state switch to keyboard and the editor appear, so
     * callers cannot rely on the new state right after this returns.
     */
    @Override
    public void showPanelAnimated(String type, boolean openGallery) {
        initClickListeners(); // 使用基类方法
        hideExtra(); // 使用基类方法

        // Weight must be 0 with a fixed pixel height; a nonzero weight would let LinearLayout hand
        // this view extra space on top of the height the animator writes.
        setLayoutHeightWeight(inputArea, inputArea.getMeasuredHeight(), 0, true);
        // Written with doLayout false: the params object is changed in place and takes effect on a
        // later layout pass rather than immediately.
        setLayoutHeightWeight(emojiPanel, 0, 1, false);
        setLayoutHeightWeight(mainBinding.editContainer, LinearLayout.LayoutParams.MATCH_PARENT, 0, false);
        setLayoutHeightWeight(mainBinding.expandContainer, 0, 1, true);
        galleryPanel.setVisibility(View.GONE);

        // With a single target value the animator reads the starting height from the wrapper, so
        // the freeze above decides where the shrink starts.
        ObjectAnimator animator = ObjectAnimator.ofInt(new WrapperWHView(inputArea), "height", 0);
        animator.setDuration(250);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mainBinding.compactToolFirst.setVisibility(View.GONE);
                mainBinding.compactToolExtra.setVisibility(View.GONE);
                mainBinding.compactToolThird.setVisibility(View.GONE);
                mainBinding.expandedToolFirst.setVisibility(View.VISIBLE);
                mainBinding.expandedToolSecond.setVisibility(View.VISIBLE);
                mainBinding.expandedToolThird.setVisibility(View.VISIBLE);
                mainBinding.expandedToolFourth.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {}

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {
                controller.enterKeyboardState();
                setLayoutHeightWeight(inputArea, 0, 0, true);
                setLayoutHeightWeight(mainBinding.contentEdit, 0, 1, true);
                mainBinding.contentEdit.setVisibility(View.VISIBLE);
                // Posting defers focus until after the queued layout changes above have been
                // processed.
                mainBinding.contentEdit.post(() -> {
                    requestEditorFocus();
                });

                mainBinding.expandContainer.setVisibility(View.GONE);

                // 如果要直接打开相册需要关闭键盘
                if (openGallery) {
                    KeyboardUtils.hideSoftInput(activity);
                    // Image-only picker with GIFs allowed and at most 10 selections; the result
                    // returns to the activity under request code 188, which its result handler
                    // must match.
                    PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(cn.dratero.base.util.PictureImageEngine.INSTANCE)
                            .isGif(true)
                            .maxSelectNum(10)
                            .forResult(188);
                }
            }

            private void requestEditorFocus() {
                mainBinding.contentEdit.requestFocus();
            }
        });
        animator.start();
    }

    /**
     * Back always runs exitReply without checking for draft text, and returning true keeps the
     * event from reaching the activity's default handling.
     */
    @Override
    public boolean onBackPressed() {
        exitReply();
        return true;
    }

    @Override
    public void dismissPanel() {
        exitReply();
    }

    /**
     * Both drafts, the sticker editor's text and contentEdit, must be empty to reset the layout;
     * text in either opens the discard dialog. With no editorHolder the reset happens without a
     * check, and showDefaultLayout is empty in this state, so the empty case changes nothing.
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

    /**
     * Puts the gallery panel under the input: the input area, root binding, emoji panel and expand
     * container are frozen at their current heights with weight 0, so the gallery panel alone
     * takes the remaining space. Then the soft keyboard opens on inputEdit and the controller
     * moves to its full keyboard state.
     */
    @Override
    public void showKeyboardLayout() {
        galleryPanel.setVisibility(View.VISIBLE);
        setLayoutHeightWeight(inputArea, inputArea.getHeight(), 0, true);
        setLayoutHeightWeight(galleryPanel, 0, 1, true);
        setLayoutHeightWeight(mainBinding.getRoot(), mainBinding.getRoot().getMeasuredHeight(), 0,
                true);
        setLayoutHeightWeight(emojiPanel, emojiPanel.getMeasuredHeight(), 0, true);
        setLayoutHeightWeight(mainBinding.expandContainer, mainBinding.expandContainer.getLayoutParams().height, 0, true);
        KeyboardUtils.showSoftInput(activity);
        mainBinding.inputEdit.requestFocus();
        mainBinding.emojiToggle.setImageDrawable(ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_keyboard_outline));
        mainBinding.emojiToggle.setTag("emoji");
        controller.enterFullKeyboardState();
    }

    @Override
    public void showDefaultLayout() {
    }

    /**
     * In ReplyThreadActivity, leaving finishes the activity. Otherwise the header bars collapse,
     * the compact tools return and the editor is exited, and the controller goes idle last, after
     * the views are restored.
     */
    @Override
    public void exitReply() {
        if (activity instanceof ReplyThreadActivity) {
            KeyboardUtils.hideSoftInput(activity);
            activity.finish();
        } else {
            KeyboardUtils.hideSoftInput(activity);
            resetReplyView(); // 使用基类方法
            showExtra(); // 使用基类方法

            editorHolder.exitEditor();
            controller.enterIdleState();
        }
    }

    /**
     * Toggles the keyboard. When it is hidden, ReplyThreadActivity simply shows it; elsewhere the
     * controller first switches to its full panel state and the call is forwarded to that state's
     * openKeyboard, which does the actual opening. When it is shown, it is hidden instead, the
     * gallery panel takes the space and the toggle is tagged keyboard.
     */
    @Override
    public void openKeyboard() {
        if (!KeyboardUtils.isSoftInputVisible(activity)) {
            if (activity instanceof ReplyThreadActivity) {
                KeyboardUtils.showSoftInput(activity);
            } else {
                controller.enterFullPanelState();
                controller.getState().openKeyboard();
            }
        } else {
            KeyboardUtils.hideSoftInput(activity);
            mainBinding.emojiToggle.setImageDrawable(ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_keyboard_outline));
            mainBinding.emojiToggle.setTag("keyboard");
            galleryPanel.setVisibility(View.VISIBLE);
            setLayoutHeightWeight(inputArea, inputArea.getHeight(), 0, true);
            setLayoutHeightWeight(galleryPanel, 0, 1, true);
            setLayoutHeightWeight(mainBinding.getRoot(), mainBinding.getRoot().getMeasuredHeight(), 0,
                    true);
            setLayoutHeightWeight(emojiPanel, emojiPanel.getMeasuredHeight(), 0, true);
            controller.enterFullPanelState();
        }
    }

}
