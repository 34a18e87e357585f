/*
 * Opens the mine screens after preparing server data through MessageNoticesTest.post with the test
 * users' sessions: my story with four tabs, fans and follows, collections, block list and system
 * messages. It then checks the rows and the results of tapping them. The public helpers open,
 * shows, until, waitFor and find are also used by other test classes. open builds the activity
 * from a class and an intent and passes it to the opened helper. waitFor runs the looper in 100 ms
 * steps with short sleeps until a condition holds, and find walks the view tree for text.
 */
package cn.dratero.forum.presentation.view.mine;

import static cn.dratero.community.view.viewthread.ThreadScreensTest.inView;
import static cn.dratero.community.view.viewthread.ThreadScreensTest.texts;
import static cn.dratero.community.view.viewthread.ThreadScreensTest.touch;
import static cn.dratero.forum.presentation.view.message.model.MessageNoticesTest.post;
import static cn.dratero.login.viewmodel.LoginJobsTest.newMobile;
import static forum.ui.CommunityTabTest.rowOf;
import static forum.ui.CommunityTabTest.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.dialog2.ConfirmDialog;
import cn.dratero.android.TestServer;
import cn.dratero.base.entity.ThawEvent;
import cn.dratero.base.entity.ThreadInfo;
import cn.dratero.base.entity.UserBean;
import cn.dratero.community.view.viewthread.ViewThreadVMTest;
import cn.dratero.mine.view.CollectContentVM;
import cn.dratero.mine.view.CollectShowVM;
import forumserver.ForumServer;

/** The mine part's list screens, opened as the app opens them, showing what the server replacement holds. */
@RunWith(RobolectricTestRunner.class)
public class MineListScreensTest {

    @Test
    public void myStoryListsTheUsersThreadsRepliesLikesAndCollections() throws Exception {
        ForumServer server = TestServer.start();
        TestServer.logIn("story_a", newMobile());
        String tid = server.addThread("story_a", "1", "story thread", "story body");
        String session = server.session("story_a");
        post(server, session, "app_mod", "app_thread", "act", "addPostComment", "tid", tid, "message", "story reply");
        String buid = server.addUser("story_b", "secret1", "");
        server.addThread("story_b", "2", "praised thread", "body");
        // setLikes takes a pid, so the first post of story_b's thread is read from story_b's
        // thread list.
        String pid = post(server, session, "app_mod", "my_app", "act", "getMyThreadList", "user_id", buid, "page", "1")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("pid").getAsString();
        post(server, session, "app_mod", "ColgAppLikes", "act", "setLikes", "pid", pid, "type", "1");
        // addThread returns the tid, which is collected at once and gives the favourites tab its
        // thread.
        post(server, session, "app_mod", "my_app", "act", "addCollect", "id", server.addThread("story_b", "2", "kept thread", "body"));
        MyStoryActivity story = open(MyStoryActivity.class, new Intent());
        TabLayout tabs = story.getBinding().tabLayout;
        // The helper's text of the tab row must list the four titles in tab order.
        assertEquals("[Threads][Comments][Likes][My favourites]", texts(tabs));
        // a tap on each tab turns the pager to its page, which lists what the user wrote, liked or kept
        String[] lists = {"story thread", "story reply", "praised thread", "kept thread"};
        // Tabs are tapped from last to first, so each tap moves the pager off its current page.
        for (int page = 3; page >= 0; page--) {
            touch(tabs.getTabAt(page).view);
            assertEquals(page, story.getBinding().viewPager.getCurrentItem());
            assertTrue(shows(story, lists[page]));
        }
        // a swipe to another page selects its tab
        story.getBinding().viewPager.setCurrentItem(2);
        assertEquals(2, tabs.getSelectedTabPosition());
    }

    @Test
    public void ownThreadRowsOpenTheirRepliesAndLikeOnTheServer() throws Exception {
        ForumServer server = TestServer.start();
        TestServer.logIn("own_a");
        server.addThread("own_a", "1", "plain own", "body");
        server.addThread("own_a", "1", "pictured own", "body [img]/static/harbor.png[/img]");
        String session = server.session("own_a");
        // The server's list supplies each thread's title, comment_url and, later, its likes for
        // comparison with the rows.
        JsonArray threads = serverList(server, session, "app_mod", "my_app", "act", "getMyThreadList", "page", "1");
        MyStoryActivity story = open(MyStoryActivity.class, new Intent());
        RecyclerView list = (RecyclerView) rowOf(waitForText(story.getBinding().viewPager, "own")).getParent();
        // a row of each view type, with pictures and without: its replies open the thread at its comment url, its like reaches the server
        for (int i = 0; i < 2; i++) {
            JsonElement thread = threads.get(i);
            // scrollToPosition brings row i into the window. The row is then found by its title,
            // so the server list's order need not match the screen's.
            list.scrollToPosition(i);
            View row = rowOf(waitForText(list, field(thread, "title")));
            touch(inView(row.findViewById(R.id.replyTv)));
            // Tapping replies starts the thread screen. Its ThreadInfo post url must be the
            // comment_url the server gave.
            Intent opened = shadowOf(story).getNextStartedActivity();
            assertEquals(field(thread, "comment_url"), ((ThreadInfo) opened.getParcelableExtra("ThreadInfo")).getPostUrl());
            touch(inView(row.findViewById(R.id.likeTv)));
            // The row's likes text reads 1 once the like request has been applied.
            assertTrue(waitFor(() -> "1".equals(((TextView) row.findViewById(R.id.likesTv)).getText().toString())));
        }
        // A fresh list from the server must show each thread liked once, which proves both likes
        // were stored.
        for (JsonElement thread : serverList(server, session, "app_mod", "my_app", "act", "getMyThreadList", "page", "1")) {
            assertEquals("1", field(thread, "likes"));
        }
    }

    /** Native graphics: the row cuts its text where Paint.breakText ends the third line. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aThreadRowsTextWrappingBeforeALineBreakIsCutAtTheThirdLine() throws Exception {
        ForumServer server = TestServer.start();
        TestServer.logIn("cut_a");
        // a short title, then a paragraph that wraps over several lines before its line break
        server.addThread("cut_a", "1", "cut title", "[img]/static/harbor.png[/img]" + "wrapped".repeat(16) + "\nlast line");
        MyStoryActivity story = open(MyStoryActivity.class, new Intent());
        TextView text = rowOf(waitForText(story.getBinding().viewPager, "cut title")).findViewById(R.id.titleTv);
        // The wait holds until the full text is set, a layout exists and no layout is pending.
        // Only then can the marker ending and the line count be trusted.
        assertTrue(waitFor(() -> text.getText().toString().contains("wrapped") && text.getLayout() != null && !text.isLayoutRequested()));
        assertTrue(text.getText().toString(), text.getText().toString().endsWith("...全文"));
        assertTrue(text.getText().toString(), text.getLayout().getLineCount() <= 3);
    }

    @Test
    public void fansListShowsTheFollowerAndFollowListTheFollowed() throws Exception {
        ForumServer server = TestServer.start();
        String uid = TestServer.logIn("fans_a");
        String buid = server.addUser("fans_b", "secret1", "");
        // fans_b follows fans_a on the server. Type 1 for fans_a's uid lists fans, and type 0 for
        // fans_b's uid lists follows, so each must show the other user.
        post(server, server.session("fans_b"), "app_mod", "ColgAppFollow", "act", "follow", "uid", uid, "type", "1");
        assertTrue(shows(open(MyFollowOrFansListActivity.class, new Intent().putExtra("type", "1").putExtra("uid", uid)), "fans_b"));
        assertTrue(shows(open(MyFollowOrFansListActivity.class, new Intent().putExtra("type", "0").putExtra("uid", buid)), "fans_a"));
    }

    @Test
    public void aLikedThreadsAuthorCommentAndLikeTakeATapOnTheLikesPage() throws Exception {
        ForumServer server = TestServer.start();
        TestServer.logIn("praise_a");
        String session = server.session("praise_a");
        String buid = server.addUser("praise_b", "secret1", "");
        server.addThread("praise_b", "2", "liked words", "body");
        server.addThread("praise_b", "2", "liked picture", "body [img]/static/harbor.png[/img]");
        JsonArray liked = serverList(server, session, "app_mod", "my_app", "act", "getMyThreadList", "user_id", buid, "page", "1");
        // Every thread of praise_b is liked as praise_a, so the likes page holds both the
        // text-only row and the pictured row.
        for (JsonElement t : liked) post(server, session, "app_mod", "ColgAppLikes", "act", "setLikes", "pid", field(t, "pid"), "type", "1");
        MyStoryActivity story = open(MyStoryActivity.class, new Intent());
        // Page 2 is the likes tab. Passing false skips the smooth scroll, which would need frames
        // to finish.
        story.getBinding().viewPager.setCurrentItem(2, false);
        // a row of each kind: the words-only row (type 0) and the one with a picture grid (type 1)
        for (JsonElement t : liked) {
            View row = rowOf(waitForText(story.getWindow().getDecorView(), field(t, "title")));
            // The head must open praise_b's user page, and the comment area must open the thread
            // at its comment_url. The like button must take the like back to 0.
            touch(inView(row.findViewById(R.id.img_head)));
            assertEquals(buid, ((UserBean) shadowOf(story).getNextStartedActivity().getParcelableExtra("UserBean")).getUid());
            touch(inView(row.findViewById(R.id.layout_comment)));
            assertEquals(field(t, "comment_url"), ((ThreadInfo) shadowOf(story).getNextStartedActivity().getParcelableExtra("ThreadInfo")).getPostUrl());
            touch(inView(row.findViewById(R.id.layout_pro)));
            assertTrue(waitFor(() -> "0".contentEquals(((TextView) row.findViewById(R.id.tv_num_pro)).getText())));
            // the next row comes into the window as a user's swipe brings it
            ((ViewGroup) row.getParent()).scrollBy(0, row.getHeight());
        }
        // the server no longer holds the likes
        assertEquals(0, serverList(server, session, "app_mod", "ColgAppLikes", "act", "getMyLikesListNew", "user_id", "", "page", "1").size());
    }

    /** The list that the server answers the call with. */
    private static JsonArray serverList(ForumServer server, String session, String... call) throws Exception {
        // post has already failed on any non-success code, so data.list is read directly. A reply
        // without it makes this throw.
        return post(server, session, call).getAsJsonObject("data").getAsJsonArray("list");
    }

    private static String field(JsonElement item, String name) {
        // getAsString gives numbers as text too, so ids and counts come back as strings such as
        // "1".
        return item.getAsJsonObject().get(name).getAsString();
    }

    @Test
    public void collectionsListTheCollectedThreadWhoseAuthorCommentsLikeAndRemoveTakeATap() throws Exception {
        ForumServer server = TestServer.start();
        TestServer.logIn("collect_a");
        String tid = server.addThread("admin", "2", "worth keeping", "body");
        String session = server.session("collect_a");
        post(server, session, "app_mod", "my_app", "act", "addCollect", "id", tid);
        Activity kept = open(CollectionsActivity.class, new Intent());
        View row = rowOf(waitForText(kept.getWindow().getDecorView(), "worth keeping"));
        // Both the title and the follow views must have been laid out with some height, not
        // collapsed.
        assertTrue(row.findViewById(R.id.title).getHeight() > 0 && row.findViewById(R.id.follow).getHeight() > 0);
        touch(inView(row.findViewById(R.id.containerLayout)));
        assertEquals("admin", ((UserBean) shadowOf(kept).getNextStartedActivity().getParcelableExtra("UserBean")).getUsername());
        touch(inView(row.findViewById(R.id.content)));
        String url = ((ThreadInfo) shadowOf(kept).getNextStartedActivity().getParcelableExtra("ThreadInfo")).getPostUrl();
        // The pid at the end of the post url is not known here, so only the part with the tid is
        // checked.
        assertTrue(url, url.contains("mod=viewpost&tid=" + tid + "&pid="));
        touch(inView(row.findViewById(R.id.fabulousLayout)));
        assertTrue(waitFor(() -> "1".contentEquals(((TextView) row.findViewById(R.id.like)).getText())));
        // is_likes on the server's collect list confirms the like was stored, not just drawn.
        assertEquals("1", field(kept(server, session).get(0), "is_likes"));
        touch(inView(row.findViewById(R.id.unCollect)));
        // With false, until waits for the text to leave the screen after the removal.
        assertTrue(until(kept, "worth keeping", false));
        assertEquals(0, kept(server, session).size());
    }

    @Test
    public void theSavedListModelsCancelASavedThread() throws Exception {
        ForumServer server = TestServer.start();
        String uid = TestServer.logIn("collect_b");
        String session = server.session("collect_b");
        String tid = server.addThread("admin", "2", "kept a while", "body");
        post(server, session, "app_mod", "my_app", "act", "addCollect", "id", tid);
        // CollectShowVM is given the uid through setUid, while CollectContentVM takes it in the
        // call. Both must return code 100000 and leave the server's collect list empty.
        CollectShowVM show = new CollectShowVM();
        show.setUid(uid);
        assertEquals(100000L, (long) ViewThreadVMTest.await(show.unCollect("2", tid)).code);
        assertEquals(0, kept(server, session).size());

        // The thread is collected again, so the second model has something to remove.
        post(server, session, "app_mod", "my_app", "act", "addCollect", "id", tid);
        assertEquals(100000L, (long) ViewThreadVMTest.await(new CollectContentVM().unCollect(uid, "2", tid)).code);
        assertEquals(0, kept(server, session).size());
    }

    private static JsonArray kept(ForumServer server, String session) throws Exception {
        return serverList(server, session, "app_mod", "ColgAppMy", "act", "getCollectList", "page", "1");
    }

    @Test
    public void blockListShowsTheBlockedUserAndThreadAndUnblocks() throws Exception {
        ForumServer server = TestServer.start();
        TestServer.logIn("block_a");
        String buid = server.addUser("block_b", "secret1", "");
        String tid = server.addThread("admin", "1", "not for me", "body");
        String session = server.session("block_a");
        // The user and the thread are both blocked with block_a's session, so the list must show
        // both.
        post(server, session, "app_mod", "ColgAppLikes", "act", "addBlackList", "buid", buid);
        post(server, session, "app_mod", "ColgAppLikes", "act", "addThreadBlackList", "tid", tid);
        Activity blocks = open(BlockListActivity.class, new Intent());
        assertTrue(shows(blocks, "block_b"));
        assertTrue(shows(blocks, "not for me"));
        // The first unblock button found in the tree is pressed, and the user's name must then
        // leave the screen.
        blocks.findViewById(R.id.unblock_btn).performClick();
        assertTrue(until(blocks, "block_b", false));
    }

    @Test
    public void aFrozenAccountPromptThatARotationClosedIsShownAgainOnTheNextFreeze() {
        TestServer.logIn("frozen_b");
        frozenPromptShowsAgainAfterARotation(BlockListActivity.class);
    }

    /** Shows the frozen-account prompt on the screen, recreates it as a rotation does, and checks that the next freeze shows the prompt again. */
    public static void frozenPromptShowsAgainAfterARotation(Class<? extends Activity> screen) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        forum.ui.CommunityTabTest.opened(controller);
        ThawEvent frozen = new ThawEvent();
        frozen.setUrl("http://127.0.0.1/plugin.php?id=account_freeze");
        EventBus.getDefault().post(frozen);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmDialog && ShadowDialog.getLatestDialog().isShowing());
        controller.recreate();
        ShadowDialog.reset();
        EventBus.getDefault().post(frozen);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aProcessedReportShowsAsASystemMessage() throws Exception {
        processedReportOf("system_a");
        assertTrue(shows(open(SystemMessageActivity.class, new Intent()), "你的举报已处理"));
    }

    /** Logs the user in and files a report of theirs that the moderator then processes: the user gets a system notice. */
    public static void processedReportOf(String user) throws Exception {
        ForumServer server = TestServer.start();
        TestServer.logIn(user);
        post(server, server.session(user), "app_mod", "my_app", "act", "doReport", "type", "1", "fid", "1", "message", "spam");
        String admin = server.session("admin");
        String id = post(server, admin, "app_mod", "my_app", "act", "getReportList", "fid", "1").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("report_id").getAsString();
        post(server, admin, "app_mod", "my_app", "act", "processedReport", "report_id", id);
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setClass sets the target, so callers can pass a bare new Intent() that carries only
        // extras.
        return forum.ui.CommunityTabTest.opened(Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup());
    }

    /** Runs the main looper (and the network calls it waits for) until a view of the activity shows the text, for up to 5 s. */
    public static boolean shows(Activity activity, String text) {
        return until(activity, text, true);
    }

    /** As {@link #shows}, waiting for the text to be shown or gone. */
    public static boolean until(Activity activity, String text, boolean shown) {
        // Each step searches the whole decor view again, so matching text anywhere in the window
        // counts.
        return waitFor(() -> find(activity.getWindow().getDecorView(), text) == shown);
    }

    /** Runs the main looper (and the network calls it waits for) until the condition holds, for up to 5 s. */
    public static boolean waitFor(BooleanSupplier done) {
        // Each round gives 100 ms of looper time and then checks, so a condition that is already
        // true still costs one round. The 50 ms real sleep lets network threads deliver their
        // results.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interruption ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
        return false;
    }

    public static boolean find(View view, String text) {
        // Matching is by substring, so find(view, "kept") is true for a TextView showing "kept
        // thread".
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @After
    public void close() {
        forum.ui.CommunityTabTest.closeAll();
    }
}
