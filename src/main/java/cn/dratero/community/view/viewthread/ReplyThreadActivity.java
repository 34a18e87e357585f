/*
 * Hosts a reply editor for a thread. onCreate copies the thread and an optional post id from the
 * launching intent into the ViewThreadVM, then hands the layout sections and view model to a
 * PostEditor, which owns the input states. Results from other activities and EventBus events are
 * routed back into that editor: a sticker pick is inserted into whichever edit text is showing, a
 * picked user becomes an @mention, and a sensitive-word alert opens a dialog. Editor state is
 * saved and restored along with the activity state.
 */
package cn.dratero.community.view.viewthread;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import cn.dratero.base.entity.ThreadInfo;
import cn.dratero.base.mvvm.BaseActivity;
import cn.dratero.basekt.data.entity.FollowListEntity;
import cn.dratero.basekt.utils.EditTextUtils;

import app.databinding.ReplyThreadBinding;

import app.dialog2.SensitiveWordDialog;

import org.greenrobot.eventbus.Subscribe;

import app.model.AlertEvent;
import app.model.IntPair;

import app.reply.input.EmojiInputState;
import app.reply.input.KeyboardInputState;
import app.reply.input.KeyboardOnlyInputState;
import app.reply.input.TextInputState;

import app.sticker.PostEditor;
import app.sticker.StickerPanel;

import org.greenrobot.eventbus.ThreadMode;

public class ReplyThreadActivity extends BaseActivity<ReplyThreadBinding, ViewThreadVM> {
    public PostEditor postEditor;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131558480;
    }

    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setReplyThread(this);
        postEditor = new PostEditor();

        // ThreadInfo is looked up under its simple class name. currentPid is replaced only when a
        // non-empty pid extra is present; otherwise the view model keeps whatever currentPid it
        // already had.
        viewModel.threadInfo = getIntent().getParcelableExtra(ThreadInfo.class.getSimpleName());
        if (!TextUtils.isEmpty(getIntent().getStringExtra("pid"))) {
            viewModel.currentPid = getIntent().getStringExtra("pid");
        }

        binding.errorView.setOnClickListener(this::onBackClick);
        postEditor.initReplyEditor(this, binding.contentSection, binding.topSection, binding.errorView, viewModel, null);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmoji(IntPair e) {
        // Stickers are ignored until the editor and its binding exist. While the expanded
        // container is visible, the sticker goes into the editor's editText and is skipped if that
        // is null; otherwise it goes into the inline inputEdit.
        if (postEditor == null || postEditor.editorBinding == null)
            return;

        if (postEditor.editorBinding.expandContainer.getVisibility() == View.VISIBLE) {
            if (postEditor.editText != null)
                StickerPanel.insertSticker(postEditor.editText, e);

        } else {
            StickerPanel.insertSticker(postEditor.editorBinding.inputEdit, e);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (postEditor != null)
            postEditor.saveState(outState);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (postEditor != null)
            postEditor.restoreState(savedInstanceState);
    }

    public static final int REQUEST_CODE_AT = 0x2710;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This check runs before the RESULT_OK check below. Cancelling the @ picker while in the
        // emoji state shows the reply draft again.
        if (resultCode == Activity.RESULT_CANCELED && requestCode == REQUEST_CODE_AT) {
            if (postEditor.getState() instanceof EmojiInputState)
                postEditor.showReplyDraft();

        }

        if (resultCode != Activity.RESULT_OK)
            return;

        if (requestCode == REQUEST_CODE_AT && data != null && postEditor != null) {
            // 点@回来，转接
            FollowListEntity e = data.getParcelableExtra(FollowListEntity.class.getSimpleName());
            // In the three text-entry states, the mention is typed at the cursor; a user named abc
            // gives "@abc ". Any other state opens a mention draft with the picked entity.
            if (postEditor.getState() instanceof KeyboardOnlyInputState
                    || postEditor.getState() instanceof TextInputState
                    || postEditor.getState() instanceof KeyboardInputState) {
                EditTextUtils.insertCurrent(postEditor.editText, "@" + e.getUsername() + " ");

            } else {
                postEditor.showMentionDraft(e);
            }

        } else {    // 其他请求交给编辑器处理
            // Every other successful result is passed to the editor unchanged.
            if (postEditor != null)
                postEditor.onActivityResult(requestCode, resultCode, data);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sensitiveWord(AlertEvent event) {
        // A null alert message is shown as empty dialog text instead of being passed on as null.
        AlertDialog dialog = SensitiveWordDialog.createDialog(this, event.getMessage() == null ? "" : event.getMessage());
        dialog.show();
    }
}
