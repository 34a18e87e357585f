/*
 * Uses the thread editor end to end against the local forum server: it types into the title and
 * content fields, presses the bold, link, picture and poll controls, picks a board and tag on the
 * picker screen, and then publishes. A successful publish finishes the editor and starts
 * ViewThreadActivity with a ThreadInfo whose post URL is the new thread, and the test reads that
 * page through page to see exactly what the server stored. Each test logs in first. Several tests
 * preset SPUtils keys such as post_forum and post_tag so that publishing does not first ask for a
 * board and tag, as it does in the first test. The last test edits an existing thread, reaching
 * the editor from the thread page's post menu.
 */
package cn.dratero.community.view.post;

import static cn.dratero.community.view.viewthread.ThreadScreensTest.idleUntil;
import static cn.dratero.community.view.viewthread.ThreadScreensTest.page;
import static cn.dratero.community.view.viewthread.ThreadScreensTest.stacked;
import static cn.dratero.community.view.viewthread.ThreadScreensTest.tapRow;
import static cn.dratero.community.view.viewthread.ThreadScreensTest.texts;
import static cn.dratero.community.view.viewthread.ThreadScreensTest.touch;
import static forum.ui.CommunityTabTest.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.linkeditor.AddLinkDialog;
import app.linkeditor.AddVotePopup;
import cn.dratero.android.R;
import cn.dratero.android.TestServer;
import cn.dratero.base.entity.ThreadInfo;
import cn.dratero.community.view.viewthread.ThreadScreensTest;
import cn.dratero.community.view.viewthread.ViewThreadActivity;
import cn.dratero.community.view.viewthread.ViewThreadVMTest;
import cn.dratero.forum.presentation.view.community.ForumTagActivity;
import cn.dratero.login.viewmodel.LoginJobsTest;
import forumserver.ForumServer;

/** Writing a thread from the editor screen, its board and tag picked on the picker screen. */
@RunWith(RobolectricTestRunner.class)
public class EditorActivityTest {

    @Test
    public void newThreadAsksForBoardAndTagThenPostsAndOpens() throws Exception {
        // Logs in with the mobile log-in helper under this name and leaves the session in place
        // for the editor to use.
        ViewThreadVMTest.logInWithMobile("editorWriter");
        EditorActivity editor = opened(Robolectric.buildActivity(EditorActivity.class).setup());
        editor.titleEdit.setText("编辑器里写的新帖");
        editor.contentEdit.setText("编辑器里的正文");
        // Bold is switched on with nothing selected, and only the text appended afterwards comes
        // out bold, as the stored "编辑器里的正文<b>加粗字</b>" shows.
        editor.binding.btnBold.performClick();
        editor.contentEdit.append("加粗字");
        assertEquals("", stacked(editor.getWindow().getDecorView()));

        // With no board or tag chosen, the first publish does not post; it starts ForumTagActivity
        // for result instead.
        editor.binding.tvPublish.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(ForumTagActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The picker is built from the exact intent the editor sent, and the result goes back with
        // that same intent, so the editor matches it to its own request.
        ForumTagActivity picker = opened(Robolectric.buildActivity(ForumTagActivity.class, pick.intent).setup());
        idleUntil(() -> texts(picker.getWindow().getDecorView()).contains("[职业攻略]"));
        assertEquals("", stacked(picker.getWindow().getDecorView()));
        tapRow(picker.getWindow().getDecorView(), "职业攻略");
        idleUntil(() -> texts(picker.getWindow().getDecorView()).contains("[法师]"));
        assertEquals("", stacked(picker.getWindow().getDecorView()));
        tapRow(picker.getWindow().getDecorView(), "法师");
        assertTrue(picker.isFinishing());
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        // The second publish now posts, and the stored "fid":"2" is the board that the picker's
        // 职业攻略 and 法师 choice supplied.
        editor.binding.tvPublish.performClick();
        idleUntil(editor::isFinishing);
        Intent opened = shadowOf(editor).getNextStartedActivity();
        assertEquals(ViewThreadActivity.class.getName(), opened.getComponent().getClassName());
        String page = page(((ThreadInfo) opened.getParcelableExtra("ThreadInfo")).getPostUrl());
        assertTrue(page, page.contains("编辑器里写的新帖") && page.contains("编辑器里的正文<b>加粗字</b>") && page.contains("\"fid\":\"2\""));
    }

    @Test
    public void linkAddedInTheLinkDialogPostsAsALink() throws Exception {
        String target = TestServer.start().baseUrl() + "/forum.php?mod=viewthread&tid=1";
        ViewThreadVMTest.logInWithMobile("linkWriter");
        // The board (fid 1) and tag (typeid 1) are preset as JSON, so publishing skips the picker.
        SPUtils.getInstance().put("post_forum", "{\"fid\":\"1\"}");
        SPUtils.getInstance().put("post_tag", "{\"typeid\":\"1\"}");
        // The editor settings the main screen stores from the extend info, with the server's host whitelisted.
        SPUtils.getInstance().put("app_editor", "{\"hyperlink_list\":[\"127.0.0.1\"]}");
        EditorActivity editor = opened(Robolectric.buildActivity(EditorActivity.class).setup());
        editor.titleEdit.setText("带链接的帖子");
        editor.contentEdit.setText("看这里：");
        // The caret is put at the end, so the link goes in after 看这里：.
        editor.contentEdit.setSelection(editor.contentEdit.length());

        editor.binding.btnLink.performClick();
        // The link dialog is a fragment that is added asynchronously, so the test waits for both
        // the fragment and its view to exist.
        idleUntil(() -> link(editor) != null && link(editor).getView() != null);
        View dialog = link(editor).getView();
        ((EditText) dialog.findViewById(R.id.et_link)).setText(target);
        ((EditText) dialog.findViewById(R.id.et_text)).setText("社区版规");
        // rl_right confirms the dialog, and the test then waits until the fragment is gone.
        dialog.findViewById(R.id.rl_right).performClick();
        idleUntil(() -> link(editor) == null);

        editor.binding.tvPublish.performClick();
        idleUntil(editor::isFinishing);
        String page = page(((ThreadInfo) shadowOf(editor).getNextStartedActivity().getParcelableExtra("ThreadInfo")).getPostUrl());
        // In the stored page the & inside the href is escaped, so the target is escaped the same
        // way: ...mod=viewthread&tid=1 becomes ...mod=viewthread&amp;tid=1.
        assertTrue(page, page.contains("看这里：<a href=\"" + target.replace("&", "&amp;") + "\">社区版规</a>"));
    }

    @Test
    public void aSelectionBoldedWithTheBoldButtonPostsBold() throws Exception {
        ViewThreadVMTest.logInWithMobile("selectionBolder");
        SPUtils.getInstance().put("post_forum", "{\"fid\":\"1\"}");
        SPUtils.getInstance().put("post_tag", "{\"typeid\":\"1\"}");
        EditorActivity editor = opened(Robolectric.buildActivity(EditorActivity.class).setup());
        editor.titleEdit.setText("选中加粗的帖子");
        editor.contentEdit.setText("前面要加粗的字");
        // Selecting 2 to 5 in 前面要加粗的字 covers the characters at indexes 2, 3 and 4, which are 要加粗,
        // so the stored text is 前面<b>要加粗</b>的字.
        editor.contentEdit.setSelection(2, 5);
        editor.binding.btnBold.performClick();

        editor.binding.tvPublish.performClick();
        idleUntil(editor::isFinishing);
        String page = page(((ThreadInfo) shadowOf(editor).getNextStartedActivity().getParcelableExtra("ThreadInfo")).getPostUrl());
        assertTrue(page, page.contains("前面<b>要加粗</b>的字"));
    }

    @Test
    public void anEmptyNoticeListLeavesTheEditorOpenWithItsOwnHint() throws Exception {
        ViewThreadVMTest.logInWithMobile("noticeReader");
        // An empty notice list is stored in the "app" SPUtils file, and the content hint falls
        // back to the string message_post_content.
        SPUtils.getInstance("app").put("inputNoticeList", "[]");
        EditorActivity editor = opened(Robolectric.buildActivity(EditorActivity.class).setup());
        assertEquals(editor.getString(R.string.message_post_content), editor.contentEdit.getHint().toString());
    }

    /**
     * Returns the first AddLinkDialog among the editor's fragments, or null if there is none, so
     * the same call can wait for the dialog to show and for it to go away.
     */
    private static AddLinkDialog link(EditorActivity editor) {
        for (Fragment f : editor.getSupportFragmentManager().getFragments()) if (f instanceof AddLinkDialog) return (AddLinkDialog) f;
        return null;
    }

    @Test
    public void aPictureTappedInThroughThePictureButtonIsUploadedIntoTheText() throws Exception {
        ViewThreadVMTest.logInWithMobile("pictureWriter");
        SPUtils.getInstance().put("shouldShowEditorGuide", false);
        EditorActivity editor = opened(Robolectric.buildActivity(EditorActivity.class).setup());

        touch(editor.binding.btnImage);
        // The picture button starts a picker for result, and the result is built with
        // PictureSelector.putIntentResult from a single LocalMedia that points at LoginJobsTest's
        // avatar file.
        Intent picker = shadowOf(editor).getNextStartedActivityForResult().intent;
        LocalMedia picture = new LocalMedia();
        picture.setPath(LoginJobsTest.avatarFile().getPath());
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picture))));
        idleUntil(() -> editor.contentEdit.getText().toString().contains("[img]"));
        assertTrue(editor.contentEdit.getText().toString(), editor.contentEdit.getText().toString().matches("(?s)\\s*\\[img]http://127\\.0\\.0\\.1:\\d+/files/.+\\.png\\[/img]\\s*"));
    }

    @Test
    public void aPollAddedThroughTheMoreFunctionsPanelShowsInItsRow() throws Exception {
        // This test logs in through TestServer.logIn rather than the mobile log-in helper.
        TestServer.logIn("alice");
        SPUtils.getInstance().put("shouldShowEditorGuide", false);
        SPUtils.getInstance().put("post_forum", "{\"fid\":\"1\"}");
        EditorActivity editor = opened(Robolectric.buildActivity(EditorActivity.class).setup());

        touch(editor.binding.btnMoreFunction);
        View vote = editor.binding.layoutMoreFunction.btnVote;
        // The vote button is touched only after it has been laid out, that is, once the more
        // functions panel has opened.
        idleUntil(() -> vote.getHeight() > 0);
        touch(vote);
        idleUntil(() -> vote(editor) != null && vote(editor).getView() != null && vote(editor).getView().isShown());
        View popup = vote(editor).getView();
        RecyclerView options = popup.findViewById(R.id.rv_options);
        // The poll popup starts with two option rows, and both are filled in before submitting.
        idleUntil(() -> options.getChildCount() == 2);
        ((EditText) options.getChildAt(0).findViewById(R.id.et_vote)).setText("赞成");
        ((EditText) options.getChildAt(1).findViewById(R.id.et_vote)).setText("反对");
        // rl_right submits the poll, which opens a confirm dialog, and that dialog's confirm
        // button must also be pressed before the poll reaches the editor.
        touch(popup.findViewById(R.id.rl_right));
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        idleUntil(() -> editor.binding.layoutOptions.isShown());
        // The options row sums up the poll as the text "2 options, single choice".
        assertEquals("[2 options, single choice]", texts(editor.binding.layoutOptions));
        assertTrue(editor.binding.imgVote.getWidth() > 0);
    }

    /**
     * Works like link, but finds the AddVotePopup fragment.
     */
    private static AddVotePopup vote(EditorActivity editor) {
        for (Fragment f : editor.getSupportFragmentManager().getFragments()) if (f instanceof AddVotePopup) return (AddVotePopup) f;
        return null;
    }

    @Test
    public void ownThreadEditedFromThePostMenuChangesOnTheServer() throws Exception {
        ForumServer server = TestServer.start();
        String name = ViewThreadVMTest.logInWithMobile("threadEditor");
        // addThread returns the new tid, and the thread page's JSON gives the first floor's pid
        // and authorId; the regex needs pid to appear before authorId, and find takes the first
        // match.
        String tid = server.addThread(name, "1", "要改的帖子", "改之前的正文");
        String url = server.baseUrl() + "/forum.php?mod=viewthread&tid=" + tid;
        Matcher info = Pattern.compile("\"pid\":\"(\\d+)\".*\"authorId\":\"(\\d+)\"").matcher(page(url));
        assertTrue(info.find());
        Intent intent = new Intent().putExtra("ThreadInfo", new ThreadInfo.BaseThreadInfo(url, tid));
        ViewThreadActivity thread = opened(Robolectric.buildActivity(ViewThreadActivity.class, intent).setup());

        // The page's "more" on the first floor, then the menu's edit entry (the binding's tvEdit).
        JSONObject post = new JSONObject().put("pid", info.group(1)).put("tid", tid).put("uid", info.group(2)).put("userName", name);
        // Calls the JS bridge's showPostMore with that floor's data, the same call the page's more
        // button makes; in the menu the edit entry is the view with id latest_post_time, so the
        // test waits until it has a click listener.
        ThreadScreensTest.bridge(thread.getBinding().webView).call("showPostMore", post.toString(), "");
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.latest_post_time).hasOnClickListeners());
        ShadowDialog.getLatestDialog().findViewById(R.id.latest_post_time).performClick();
        idleUntil(() -> shadowOf(thread).peekNextStartedActivityForResult() != null);

        // The editor is built from the intent the thread screen started for result, so it opens in
        // edit mode with the old body already filled in.
        EditorActivity editor = opened(Robolectric.buildActivity(EditorActivity.class, shadowOf(thread).getNextStartedActivityForResult().intent).setup());
        assertEquals("改之前的正文", editor.contentEdit.getText().toString());
        editor.contentEdit.setText("改过的正文");
        editor.binding.tvPublish.performClick();
        idleUntil(editor::isFinishing);
        // The page is fetched again after the editor finishes, and it must now contain the new
        // body.
        assertTrue(page(url).contains("改过的正文"));
    }

    @After
    public void close() {
        forum.ui.CommunityTabTest.closeAll();
    }
}
