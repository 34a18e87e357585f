/*
 * Drives the thread screen and the reply screens in Robolectric against a local forum server, then
 * checks what the user would see or what the server stored. Each test starts an activity from a
 * ThreadInfo extra. It then acts through clicks, the page's script bridge or simulated finger
 * touches, and waits with idleUntil, which steps the paused main looper. The page's own script
 * never runs here, so handOverInfo pulls the info object out of the served HTML and passes it to
 * setThreadInfo on the bridge. openThread does that before it returns. The view helpers walk the
 * hierarchy depth first to read texts, find views and detect views drawn over one another.
 */
package cn.dratero.community.view.viewthread;

import static forum.ui.CommunityTabTest.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.community.view.EmojiResources;
import cn.dratero.android.R;
import app.databinding.ContentTableDialogBinding;
import cn.dratero.android.TestServer;
import cn.dratero.base.entity.ThreadInfo;
import cc.shinichi.library.view.ImagePreviewActivity;
import cn.dratero.base.entity.AccuseInfo;
import cn.dratero.mine.view.AccuseReasonActivity;
import com.warkiz.tickseekbar.TickSeekBar;
import cn.dratero.forum.presentation.view.community.AtFollowListActivity;
import cn.dratero.forum.presentation.view.ReplyActivity;
import cn.dratero.forum.presentation.view.mine.MineListScreensTest;
import cn.dratero.webview.DWebView;
import follow.FollowHelper;
import forumserver.ForumServer;

/** Reading a thread and replying to a floor, from their screens, against the forum server replacement. */
@RunWith(RobolectricTestRunner.class)
public class ThreadScreensTest {

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void idleUntil(BooleanSupplier done) {
        // The deadline is wall-clock time, while each step moves the looper's own clock on by 50
        // ms. Real work such as server calls therefore still gets up to 10 real seconds.
        long until = System.currentTimeMillis() + 10_000L;
        while (!done.getAsBoolean() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The condition is checked once more after the loop, so one that turned true on the last
        // step still passes; otherwise the test fails with "timed out".
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The texts of the shown views under root, each in brackets. */
    public static String texts(View root) {
        StringBuilder all = new StringBuilder();
        // Only TextViews add text, in depth-first order, so a row holding a label and a value
        // gives "[label][value]"; a group adds only what its children add.
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView) all.append('[').append(((TextView) root).getText()).append(']');
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) all.append(texts(((ViewGroup) root).getChildAt(i)));
        return all.toString();
    }

    /** The shown texts of the window that are drawn over one another, as "[a] over [b]" pairs; empty when none is. */
    public static String stacked(View root) {
        // Only non-empty texts from views that are shown at a nonzero size are kept. Each
        // unordered pair is then tested once, since j starts past i: for texts a, b, c the pairs
        // are a-b, a-c and b-c.
        java.util.List<TextView> shown = new java.util.ArrayList<>();
        collectShown(root, shown);
        StringBuilder pairs = new StringBuilder();
        for (int i = 0; i < shown.size(); i++) {
            for (int j = i + 1; j < shown.size(); j++) {
                if (drawnOver(shown.get(i), shown.get(j))) {
                    pairs.append('[').append(shown.get(i).getText()).append("] over [").append(shown.get(j).getText()).append("] ");
                }
            }
        }
        return pairs.toString();
    }

    /** Whether both views are on screen and one is drawn over the other. */
    public static boolean drawnOver(View a, View b) {
        android.graphics.Rect ra = new android.graphics.Rect();
        android.graphics.Rect rb = new android.graphics.Rect();
        // Rect.intersects needs a strict overlap. Boxes spanning y 0..50 and 50..100 only share an
        // edge and do not count, so rows laid end to end are not reported.
        return a.isShown() && b.isShown() && a.getGlobalVisibleRect(ra) && b.getGlobalVisibleRect(rb) && android.graphics.Rect.intersects(ra, rb);
    }

    private static void collectShown(View view, java.util.List<TextView> shown) {
        // A hidden or zero-sized view ends the walk for its whole subtree, so nothing under a
        // collapsed group is collected.
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) shown.add((TextView) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) collectShown(((ViewGroup) view).getChildAt(i), shown);
    }

    /** Taps the view as a finger does: it must be shown at a size above 0, and a down and up at its centre go through its window. */
    public static void touch(View view) {
        int[] at = new int[2];
        // The position is taken relative to the window, which is the coordinate space the root
        // view's dispatch below works in.
        view.getLocationInWindow(at);
        assertTrue("not shown at a size a finger can tap: " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        // For a view at (40, 300) in the window, 100 wide and 60 high, the tap lands at (90, 330).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
            // The events go to the root, not to the view. A view lying on top at that point, or a
            // parent that intercepts, gets them as it would for a real finger.
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        // Runs the work the touch handling posted to the main looper, such as the click that
        // follows the up event.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view, scrolled into its list's window as a user's swipe does. */
    public static View inView(View view) {
        // The rectangle is in the view's own coordinates and covers all of it. Passing true asks
        // for an immediate jump rather than an animated scroll, and the idle lets the resulting
        // layout run.
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /** Taps the list row that shows the text. */
    public static void tapRow(View root, String text) {
        // The text must be found and must sit under a RecyclerView. The climb stops at the list's
        // direct child, the row, and that row receives the click rather than the inner text view.
        View view = find(root, text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        view.performClick();
    }

    private static View find(View root, String text) {
        // Matches the whole text exactly, and returns the first match in depth-first order, or
        // null when none matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The page the server answers at the url, as a browser gets it. */
    public static String page(String url) throws Exception {
        // Reads the whole body as UTF-8; the try block closes the stream even when reading fails.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void threadScreenLoadsTheThreadPageWithItsPosts() throws Exception {
        String url = TestServer.start().baseUrl() + "/forum.php?mod=viewthread&tid=2";
        TestServer.logIn("reader");
        Intent intent = new Intent().putExtra("ThreadInfo", new ThreadInfo.BaseThreadInfo(url, "2"));
        ViewThreadActivity activity = opened(Robolectric.buildActivity(ViewThreadActivity.class, intent).setup());

        String loaded = activity.getBinding().webView.getUrl();
        // The screen may add parameters to the given address. The test requires it to keep that
        // address as a prefix and to carry mobile=5.
        assertTrue(loaded, loaded.startsWith(url) && loaded.contains("mobile=5"));
        String page = page(loaded);
        // The page is fetched again over HTTP, so the test can check that the server's HTML for
        // this address holds both posts' texts.
        assertTrue(page, page.contains("新版本大家觉得怎么样") && page.contains("我觉得还不错"));

        handOverInfo(activity, page);
        // The author name only fills in after the handed-over info reaches the view model.
        idleUntil(() -> "alice".contentEquals(activity.getBinding().authorName.getText()));
        assertEquals("综合讨论", activity.getBinding().titleText.getText().toString());
    }

    @Test
    public void moreMenuShowsOnlyTheAuthorsPostsAndBlocksTheThread() throws Exception {
        TestServer.logIn("menuUser");
        ViewThreadActivity activity = openThread("3");

        activity.getBinding().moreButton.performClick();
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        idleUntil(() -> texts(menu).contains("[Block thread]"));
        // The menu's texts must end with the 取消 entry, and no two shown texts may overlap.
        assertTrue(texts(menu), texts(menu).endsWith("[取消]"));
        assertEquals("", stacked(menu));
        tapRow(menu, "Author only");
        // The author-only entry reloads the page filtered to author id 3, the author of thread 3
        // as handed over.
        assertTrue(activity.getBinding().webView.getUrl().contains("authorid=3"));

        activity.getBinding().moreButton.performClick();
        // The first dialog's view is read again. The test relies on the second tap reshowing that
        // same dialog, with its author-only entry now labelled "Show all posts".
        idleUntil(() -> texts(menu).contains("[Show all posts]"));
        tapRow(menu, "Block thread");
        // Blocking answers asynchronously, so the test waits for the view model's result before
        // reading its message.
        idleUntil(() -> activity.viewModel.blockThreadResultMtld.getValue() != null);
        assertEquals("屏蔽成功", activity.viewModel.blockThreadResultMtld.getValue().msg);
    }

    @Test
    public void replyBoxAtButtonInsertsTheUserPickedOnTheAtScreen() {
        TestServer.logIn("atReplier");
        // The follow is awaited before the screen opens, so it is already stored on the server
        // when the picker loads its list.
        ViewThreadVMTest.await(new FollowHelper().follow("3", "0"));
        String url = TestServer.start().baseUrl() + "/forum.php?mod=viewthread&tid=2";
        Intent intent = new Intent().putExtra("ThreadInfo", new ThreadInfo.BaseThreadInfo(url, "2"));
        ViewThreadActivity activity = opened(Robolectric.buildActivity(ViewThreadActivity.class, intent).setup());

        activity.editor.editorBinding.compactToolSecond.performClick();
        // The picker was only recorded as started for a result. The test builds it by hand from
        // that same intent.
        ShadowActivity.IntentForResult at = shadowOf(activity).getNextStartedActivityForResult();
        AtFollowListActivity picker = opened(Robolectric.buildActivity(AtFollowListActivity.class, at.intent).setup());
        idleUntil(() -> texts(picker.getWindow().getDecorView()).contains("[bob]"));
        tapRow(picker.getWindow().getDecorView(), "bob");
        // The picker's result intent goes back to the thread screen as an OK result. It is matched
        // against the start-for-result intent recorded above.
        shadowOf(activity).receiveResult(at.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // The inserted mention ends with a space after the name.
        idleUntil(() -> activity.editor.editorBinding.inputEdit.getText().toString().contains("@bob "));
    }

    @Test
    public void theThreadScreensMoreButtonOpensItsMenu() throws Exception {
        ViewThreadActivity activity = openThread("3");

        // Uses touch rather than performClick, so the button must be shown, sized and not covered
        // by another view.
        touch(activity.getBinding().moreButton);
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        idleUntil(() -> texts(menu).contains("[Wrap text]"));
    }

    @Test
    public void pageTapsOnAMedalAndAnImageOpenTheMedalDialogAndTheImagePreview() {
        String url = TestServer.start().baseUrl() + "/forum.php?mod=viewthread&tid=3";
        Intent intent = new Intent().putExtra("ThreadInfo", new ThreadInfo.BaseThreadInfo(url, "3"));
        ViewThreadActivity activity = opened(Robolectric.buildActivity(ViewThreadActivity.class, intent).setup());

        // The argument is passed as JSON text: the quoted string "2".
        bridge(activity.getBinding().webView).call("showMedalView", "\"2\"", "");
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("[活跃用户]"));

        String image = TestServer.start().baseUrl() + "/static/guide.png";
        // The JSON names one image, index 0 into that list, and the floor with pid 5.
        bridge(activity.getBinding().webView).call("showThreadImg", "{\"images\":[\"" + image + "\"],\"index\":0,\"pid\":\"5\"}", "");
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below can
        // still take it.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ImagePreviewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reportFromTheThreadMenuReachesTheServer() throws Exception {
        TestServer.logIn("reporter");
        ViewThreadActivity activity = openThread("3");

        activity.getBinding().moreButton.performClick();
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        idleUntil(() -> texts(menu).contains("[Report thread]"));
        tapRow(menu, "Report thread");
        // The report row opens a feedback dialog asynchronously, so the test waits until it is
        // showing before filling it in.
        idleUntil(() -> activity.feedbackDialog.dialog != null && activity.feedbackDialog.dialog.isShowing());
        activity.feedbackDialog.radioPrimary.setChecked(true);
        activity.feedbackDialog.inputText.setText("内容有误");
        activity.feedbackDialog.dialog.findViewById(R.id.btn_submit).performClick();
        idleUntil(() -> !activity.feedbackDialog.dialog.isShowing());
        // The dialog closing marks the submit as done. The server's answer code 100000 is the same
        // success code the view-model test expects for replies.
        assertEquals(100000L, (long) activity.viewModel.feedbackResultMtld.getValue().code);
    }

    @Test
    public void pageCounterOpensThePageListAndLoadsThePickedPage() throws Exception {
        ForumServer server = TestServer.start();
        String name = ViewThreadVMTest.logInWithMobile("pager");
        String tid = server.addThread(name, "1", "两页的帖子", "楼主");
        ViewThreadVM vm = new ViewThreadVM();
        vm.threadInfo = new ThreadInfo.BaseThreadInfo(null, tid);
        // Twenty replies plus the opening post make 21 posts in the thread.
        for (int i = 1; i <= 20; i++) {
            // A fresh LiveData for each reply: observeForever would hand await the previous
            // reply's stored value at once, and it would return before this reply was answered.
            vm.replyResult = new MutableLiveData<>();
            vm.reply("第" + i + "条回复", "", "");
            ViewThreadVMTest.await(vm.replyResult);
        }
        ViewThreadActivity activity = openThread(tid);
        TextView counter = activity.editor.replyBinding.pageCountView;
        idleUntil(() -> "1/2".contentEquals(counter.getText()));

        counter.performClick();
        View list = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Starting from any view inside the dialog's bound layout, findBinding returns that
        // layout's binding.
        ContentTableDialogBinding picker = DataBindingUtil.findBinding(find(list, "1/2"));
        // Waits until the dialog has been laid out; before that its buttons have zero height.
        idleUntil(() -> picker.confirmButton.getHeight() > 0);
        assertTrue(texts(list), texts(list).contains("[取消][确定][第一页][最后一页][1/2]"));
        assertEquals("", stacked(list));
        picker.lastPageButton.performClick();
        picker.confirmButton.performClick();
        String loaded = activity.getBinding().webView.getUrl();
        // Page 2 holds reply 20 but not reply 19, so a page holds 20 posts: the opening post and
        // replies 1 to 19 fill page 1.
        assertTrue(loaded, loaded.contains("page=2") && page(loaded).contains("第20条回复") && !page(loaded).contains("第19条回复"));
    }

    @Test
    public void aFloorsMoreMenuReportsTheFloorAndItsAuthor() throws Exception {
        TestServer.logIn("floorReporter");
        ViewThreadActivity activity = openThread("3");

        // The JSON gives floor pid 5 in thread 3, written by user 2, bob.
        bridge(activity.getBinding().webView).call("showPostMore", "{\"pid\":\"5\",\"tid\":\"3\",\"uid\":\"2\",\"userName\":\"bob\"}", "");
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        idleUntil(() -> find(menu, "举报").getHeight() > 0);
        // The entries must appear in this order, and the next line asserts that none overlap.
        assertTrue(texts(menu), texts(menu).contains("[取消][举报][回复TA][屏蔽TA][只看此人]"));
        assertEquals("", stacked(menu));
        find(menu, "举报").performClick();
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(AccuseReasonActivity.class.getName(), report.getComponent().getClassName());
        // The report screen gets an AccuseInfo under "accuse_type", whose pid and user id must
        // match the floor passed through the bridge above.
        AccuseInfo accused = report.getParcelableExtra("accuse_type");
        assertEquals("5", accused.getPid());
        assertEquals("2", accused.getUser_id());
    }

    @Test
    public void theFontSizeDialogSetsThePagesFontSize() throws Exception {
        ViewThreadActivity activity = openThread("3");

        activity.getBinding().moreButton.performClick();
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        idleUntil(() -> texts(menu).contains("[Wrap text]"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The row labelled "Wrap text" opens the dialog carrying the three size labels checked
        // below.
        tapRow(menu, "Wrap text");
        View sizes = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        idleUntil(() -> find(sizes, "大") != null && find(sizes, "大").getHeight() > 0);
        assertTrue(texts(sizes), texts(sizes).contains("[小][中][大]"));
        assertEquals("", stacked(sizes));
        TickSeekBar bar = sizes.findViewById(R.id.tickSeekBar);
        // Only a down event is sent, at x = width - 1, the bar's right end, halfway down.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() - 1, bar.getHeight() / 2f, 0));
        // The right end of the bar must make the inner system web view evaluate
        // setThreadFontSize(3).
        assertEquals("javascript:setThreadFontSize(3)", shadowOf(systemWebView(activity.getBinding().webView)).getLastEvaluatedJavascript());
    }

    /** The thread screen opened on the server's thread, as a thread list opens it, once its page has handed over its info. */
    static ViewThreadActivity openThread(String tid) throws Exception {
        String url = TestServer.start().baseUrl() + "/forum.php?mod=viewthread&tid=" + tid;
        Intent intent = new Intent().putExtra("ThreadInfo", new ThreadInfo.BaseThreadInfo(url, tid));
        // Opened with the same ThreadInfo extra a thread list puts on its intent.
        ViewThreadActivity activity = opened(Robolectric.buildActivity(ViewThreadActivity.class, intent).setup());
        handOverInfo(activity, page(url));
        return activity;
    }

    /** What the page's script does once loaded: hands the thread's info to the app through the bridge. */
    static void handOverInfo(ViewThreadActivity activity, String page) {
        // The lazy group runs from the first "{" to the first "};" at a line end, and "." skips
        // newlines, so the object must sit on one line. For var info={"tid":"3"}; the group is
        // {"tid":"3"}.
        Matcher info = Pattern.compile("var info=(\\{.*?\\});\n").matcher(page);
        assertTrue(info.find());
        bridge(activity.getBinding().webView).call("setThreadInfo", info.group(1), "");
        // Returns only once the view model holds the author id, proof that the bridge call was
        // handled.
        idleUntil(() -> activity.viewModel.authorId.getValue() != null);
    }

    @Test
    public void replyBoxSendsTheReplyToTheThread() throws Exception {
        ForumServer server = TestServer.start();
        String name = ViewThreadVMTest.logInWithMobile("boxReplier");
        String tid = server.addThread(name, "1", "回复框的帖子", "楼主");
        String url = server.baseUrl() + "/forum.php?mod=viewthread&tid=" + tid;
        Intent intent = new Intent().putExtra("ThreadInfo", new ThreadInfo.BaseThreadInfo(url, tid));
        ViewThreadActivity activity = opened(Robolectric.buildActivity(ViewThreadActivity.class, intent).setup());

        activity.editor.editorBinding.inputEdit.setText("回复框里的回复");
        // compactToolThird sends the reply; once the input is empty again, the send has completed.
        activity.editor.editorBinding.compactToolThird.performClick();
        idleUntil(() -> activity.editor.editorBinding.inputEdit.length() == 0);
        // The reply must then appear in the thread page the server serves.
        assertTrue(page(url).contains("回复框里的回复"));
    }

    @Test
    public void eachReplyFromTheReplyBoxOpensThePageAtItsFloor() throws Exception {
        ForumServer server = TestServer.start();
        String name = ViewThreadVMTest.logInWithMobile("anchorReplier");
        String tid = server.addThread(name, "1", "锚点的帖子", "楼主");
        ViewThreadActivity activity = openThread(tid);
        WebView web = systemWebView(activity.getBinding().webView);

        // the second reply starts from the address the first one opened, which ends in its floor's anchor
        for (String reply : new String[]{"第一条回复", "第二条回复"}) {
            // Each reply must load a new address, so the address from before the send is kept for
            // the comparison below.
            String before = shadowOf(web).getLastLoadedUrl();
            activity.editor.editorBinding.inputEdit.setText(reply);
            activity.editor.editorBinding.compactToolThird.performClick();
            idleUntil(() -> !before.equals(shadowOf(web).getLastLoadedUrl()));
            Uri opened = Uri.parse(shadowOf(web).getLastLoadedUrl());
            // The loaded address must end in an anchor named after its pid parameter, as in
            // ...&pid=17#pid17.
            assertEquals(opened.toString(), "pid" + opened.getQueryParameter("pid"), opened.getFragment());
        }
    }

    @Test
    public void theMoreMenuOfTheUsersOwnThreadOffersNoBlockingWhenThePageHandsOverItsInfoAgain() throws Exception {
        ForumServer server = TestServer.start();
        String name = ViewThreadVMTest.logInWithMobile("ownMenuAuthor");
        String tid = server.addThread(name, "1", "自己的帖子", "楼主");
        ViewThreadActivity activity = openThread(tid);
        // a page loaded again (a reload, another page) hands over the same info once more
        handOverInfo(activity, page(server.baseUrl() + "/forum.php?mod=viewthread&tid=" + tid));

        activity.getBinding().moreButton.performClick();
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        idleUntil(() -> texts(menu).contains("[Font size]"));
        // Once the menu shows "Font size", no entry containing "Block" may appear while waitFor
        // keeps checking.
        assertFalse(texts(menu), MineListScreensTest.waitFor(() -> texts(menu).contains("Block")));
    }

    /** The system web view inside the app's web view (the one that runs the page's scripts). */
    private static WebView systemWebView(View view) {
        // Returns the first WebView found depth first, or null when the tree has none.
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = systemWebView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The object the page reaches as window._dwebview (the inner system web view holds it). */
    public static DWebView.Bridge bridge(View view) {
        // The bridge is looked up on the first WebView that holds an interface under
        // DWebView.BRIDGE_NAME; a WebView without one gives null and the search moves on.
        if (view instanceof WebView) return (DWebView.Bridge) shadowOf((WebView) view).getJavascriptInterface(DWebView.BRIDGE_NAME);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            DWebView.Bridge found = bridge(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void replyScreenSendsTheReplyToTheFloor() throws Exception {
        String url = TestServer.start().baseUrl() + "/forum.php?mod=viewthread&tid=2";
        ViewThreadVMTest.logInWithMobile("floorReplier");
        // The pid extra makes this a reply to floor 3 rather than to the thread.
        Intent intent = new Intent().putExtra("ThreadInfo", new ThreadInfo.BaseThreadInfo(url, "2")).putExtra("pid", "3");
        ReplyThreadActivity activity = opened(Robolectric.buildActivity(ReplyThreadActivity.class, intent).setup());

        activity.postEditor.editText.setText("楼中楼的回复");
        activity.findViewById(R.id.txt_publish).performClick();
        // The screen finishing marks the send as done, and the reply is then looked for in the
        // served page.
        idleUntil(activity::isFinishing);
        assertTrue(page(url).contains("楼中楼的回复"));
    }

    @Test
    public void aStickerTappedOnTheReplyScreenArrivesInTheText() {
        String url = TestServer.start().baseUrl() + "/forum.php?mod=viewthread&tid=2";
        TestServer.logIn("stickerReplier");
        Intent intent = new Intent().putExtra("ThreadInfo", new ThreadInfo.BaseThreadInfo(url, "2"));
        ReplyThreadActivity activity = opened(Robolectric.buildActivity(ReplyThreadActivity.class, intent).setup());
        // The soft keyboard rises (the screen's keyboardEnable pads the content by its height) and its listener sizes
        // the panels; when it goes down, the sticker panel takes its place.
        View content = activity.findViewById(android.R.id.content);
        content.setPadding(0, 0, 0, 200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        activity.postEditor.getState().showKeyboardLayout();
        content.setPadding(0, 0, 0, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        activity.findViewById(R.id.sticker_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first sticker of the first group must arrive as its resource entry name in brackets,
        // with nothing else: an entry named e01 gives exactly "[e01]".
        String name = activity.getResources().getResourceEntryName(EmojiResources.allGroups.get(0).get(0));
        assertEquals("[" + name + "]", activity.postEditor.editText.getText().toString());
    }

    @Test
    public void theReplyScreensStickerButtonSwitchesTheStickerBoardForTheKeyboard() {
        ReplyActivity activity = opened(Robolectric.buildActivity(ReplyActivity.class).setup());
        java.util.List<Boolean> keyboard = new java.util.ArrayList<>();
        // Each soft-input show or hide request is recorded in order, true for a show.
        shadowOf(activity.getSystemService(android.view.inputmethod.InputMethodManager.class)).setSoftInputVisibilityHandler(keyboard::add);

        touch(activity.getBinding().secondImage);
        // After the tap, the root layout's height must be 0, and the first keyboard request must
        // be a show.
        assertEquals(0, activity.getBinding().rootLayout.getLayoutParams().height);
        assertEquals(Boolean.TRUE, keyboard.get(0));
    }

    @After
    public void close() {
        // Runs after every test in this class.
        forum.ui.CommunityTabTest.closeAll();
    }
}
