/*
 * Handles the reply composer when the gallery panel is the target. It expands the composer with
 * the same animated collapse of the input area as the emoji state, but ends in the controller's
 * panel state. It can also restore every sub-panel to its default size and open the keyboard above
 * the gallery. It works on the views held by InputState, and mode changes go through the
 * controller's enter...State calls; dismissPanel and showKeyboardLayout do nothing here.
 */
package app.reply.input;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import cn.dratero.base.ui.WrapperWHView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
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

public class GalleryInputState extends InputState {
    public GalleryInputState(ReplyController controller, Activity activity, ViewThreadVM viewModel,
                           ReplyPanelBinding panelBinding, CommentInputBinding mainBinding,
                           CommentDraftBinding subBinding, View inputArea, View emojiPanel,
                           View attachPanel, View extraPanel, View sendButton, View galleryPanel,
                           PostEditor editorHolder) {
        super(controller, activity, viewModel, panelBinding, mainBinding, subBinding,
                inputArea, emojiPanel, attachPanel, extraPanel, sendButton, galleryPanel, editorHolder);
    }

    @Override
    public void dismissPanel() {
    }

    /**
     * Same expansion sequence as the emoji state, except the gallery panel is hidden first and
     * frozen at a fixed height with weight 0, so it cannot claim leftover space while the input
     * area shrinks.
     */
    @Override
    public void showPanelAnimated(String type, boolean openGallery) {
        galleryPanel.setVisibility(View.GONE);
        initClickListeners(); // 使用基类方法
        hideExtra(); // 使用基类方法

        setLayoutHeightWeight(inputArea, inputArea.getMeasuredHeight(), 0, true);
        setLayoutHeightWeight(emojiPanel, 0, 1, false);
        setLayoutHeightWeight(mainBinding.editContainer, LinearLayout.LayoutParams.MATCH_PARENT, 0, false);
        setLayoutHeightWeight(mainBinding.expandContainer, 0, 1, true);

        // getMeasuredHeight still holds the value from the last measure, taken before the GONE
        // above was applied.
        setLayoutHeightWeight(galleryPanel, galleryPanel.getMeasuredHeight(), 0, true);

        ObjectAnimator animator = ObjectAnimator.ofInt(new WrapperWHView(inputArea), "height", 0);
        animator.setDuration(250);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {
                controller.enterPanelState();
                setLayoutHeightWeight(inputArea, 0, 0, true);
                setLayoutHeightWeight(mainBinding.contentEdit, 0, 1, true);
                mainBinding.contentEdit.setVisibility(View.VISIBLE);
                mainBinding.contentEdit.post(() -> {requestEditorFocus();});

                mainBinding.expandContainer.setVisibility(View.GONE);

                // 如果要直接打开相册需要关闭键盘
                if (openGallery) {
                    KeyboardUtils.hideSoftInput(activity);
                    // Image-only picker with GIFs allowed and up to 10 selections; the activity
                    // receives the result under request code 188.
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
     * Back leaves the reply at once without a draft check, and returning true marks the event
     * consumed.
     */
    @Override
    public boolean onBackPressed() {
        exitReply();
        return true;
    }

    /**
     * Text in either the sticker editor or contentEdit opens the discard dialog; when both are
     * empty, or there is no editorHolder, the default layout is restored directly.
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

    /**
     * Restores every sub-panel to its resting size. The input area fills the remaining space, the
     * emoji and attach panels wrap their content, and the extra panel is fixed at 100 dp converted
     * to pixels. The send button and gallery are collapsed and hidden, and resetReplyView then
     * returns the header bars to collapsed.
     */
    @Override
    public void showDefaultLayout() {
        setLayoutHeightWeight(inputArea, 0, 1, true);
        inputArea.setVisibility(View.VISIBLE);
        setLayoutHeightWeight(emojiPanel, ViewGroup.LayoutParams.WRAP_CONTENT, 0, true);
        emojiPanel.setVisibility(View.VISIBLE);
        setLayoutHeightWeight(attachPanel, ViewGroup.LayoutParams.WRAP_CONTENT, 0, true);
        attachPanel.setVisibility(View.VISIBLE);
        setLayoutHeightWeight(extraPanel, SizeUtils.dp2px(100), 0, true);
        extraPanel.setVisibility(View.VISIBLE);
        setLayoutHeightWeight(sendButton, 0, 0, true);
        sendButton.setVisibility(View.GONE);

        setLayoutHeightWeight(galleryPanel, LinearLayout.LayoutParams.WRAP_CONTENT, 0,
                true);

        galleryPanel.setVisibility(View.GONE);
        resetReplyView(); // 使用基类重置方法
    }

    /**
     * Neither branch hides the soft keyboard. In ReplyThreadActivity it only finishes the
     * activity; elsewhere the views are restored and the editor exited before the controller goes
     * idle.
     */
    @Override
    public void exitReply() {
        if (activity instanceof ReplyThreadActivity) {
            activity.finish();
        } else {
            resetReplyView(); // 使用基类方法
            showExtra(); // 使用基类方法

            editorHolder.exitEditor();
            controller.enterIdleState();
        }
    }

    /**
     * Freezes the input area, root, emoji panel and expand container at their current heights with
     * weight 0, so the gallery alone takes the leftover space. Then it shows the keyboard focused
     * on inputEdit and enters the full keyboard state.
     */
    @Override
    public void openKeyboard() {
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

}
