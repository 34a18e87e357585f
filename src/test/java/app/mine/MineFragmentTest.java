/*
 * Drives the main screen's mine tab against the test forum server. Each test seeds users, threads,
 * follows, reports or comments through the server, logs a user in, opens the tab and polls until
 * the UI catches up. The tests cover the header and thread list, the admin's fourth page with its
 * report actions, the avatar options dialog, a comment's link to its thread and the nickname tap.
 * openMineTab stores a game area and board before each test, and forgetTheGameArea removes them
 * afterwards.
 */
package app.mine;

import static cn.dratero.forum.presentation.view.message.model.MessageNoticesTest.post;
import static cn.dratero.forum.presentation.view.mine.MineListScreensTest.find;
import static cn.dratero.forum.presentation.view.mine.MineListScreensTest.open;
import static cn.dratero.forum.presentation.view.mine.MineListScreensTest.waitFor;
import static cn.dratero.login.viewmodel.LoginJobsTest.newMobile;
import static forum.ui.CommunityTabTest.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.dratero.android.R;
import cn.dratero.android.TestServer;
import cn.dratero.base.entity.ThreadInfo;
import cn.dratero.base.util.ForumUtils;
import cn.dratero.community.view.viewthread.ThreadScreensTest;
import cn.dratero.community.view.viewthread.ViewThreadActivity;
import cc.shinichi.library.view.ImagePreviewActivity;
import cn.dratero.forum.presentation.view.MainActivity;
import cn.dratero.login.view.login.MobileLoginActivity;
import forumserver.ForumServer;

/** The mine tab of the main screen: tapped, it shows the user's header from the server and the user's threads; a moderator's has a report page. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void mineTabShowsTheHeaderAndTheUsersThreads() throws Exception {
        ForumServer server = TestServer.start();
        // The returned uid is the one minetab_b follows below, which gives the header its "1
        // fans".
        String uid = TestServer.logIn("minetab_a", newMobile());
        server.addThread("minetab_a", "3", "minetab thread", "body");
        server.addUser("minetab_b", "secret1", "");
        // The follow is sent with minetab_b's own session, so the count comes from server data and
        // not from the UI.
        post(server, server.session("minetab_b"), "app_mod", "ColgAppFollow", "act", "follow", "uid", uid, "type", "1");
        MineFragment mine = openMineTab();
        assertTrue(waitFor(() -> find(mine.getView(), "1 fans")));
        assertTrue(waitFor(() -> find(mine.getView(), "minetab thread")));
        // A plain user's tab has three pages. The admin tests below wait for four.
        assertEquals(3, mine.binding.viewpager.getAdapter().getCount());
        assertEquals("", ThreadScreensTest.stacked(mine.getView()));
    }

    @Test
    public void aModeratorOpensTheReportedPostAndProcessesTheReport() throws Exception {
        ForumServer server = TestServer.start();
        // addUser returns the uid that the report names as user_id.
        String reported = server.addUser("reported_p", "secret1", "");
        server.addUser("reporter_p", "secret1", "");
        post(server, server.session("reporter_p"), "app_mod", "my_app", "act", "doReport", "type", "1", "user_id", reported,
                "fid", "1", "message", "spam by reported_p");
        // Only now is admin logged in. The report itself was filed through reporter_p's session.
        TestServer.logIn("admin");
        MineFragment mine = openMineTab();
        // The test waits for the fourth page to exist before selecting index 3, the report page.
        assertTrue(waitFor(() -> mine.binding.viewpager.getAdapter().getCount() == 4));
        mine.binding.viewpager.setCurrentItem(3);
        assertTrue(waitFor(() -> find(mine.getView(), "spam by reported_p")));
        View row = fragment(mine.getChildFragmentManager(), ReportManageFragment.class).binding.listView.getChildAt(0);
        row.findViewById(R.id.tv_view_post).performClick();
        Intent opened = shadowOf(mine.requireActivity()).getNextStartedActivity();
        // Comparing with null when nothing started makes a missing start fail the assert instead
        // of throwing NullPointerException.
        assertEquals(ViewThreadActivity.class.getName(), opened == null ? null : opened.getComponent().getClassName());
        row.findViewById(R.id.tv_processed).performClick();
        // The report must vanish both from the screen and from the server's own report list for
        // board 1.
        assertTrue(waitFor(() -> !find(mine.getView(), "spam by reported_p")));
        assertFalse(post(server, server.session("admin"), "app_mod", "my_app", "act", "getReportList", "fid", "1").toString()
                .contains("spam by reported_p"));
    }

    @Test
    public void aReportedThreadListsItsAuthor() throws Exception {
        ForumServer server = TestServer.start();
        String author = server.addUser("postauthor_r", "secret1", "");
        server.addThread("postauthor_r", "1", "reported thread", "body");
        server.addUser("threadreporter", "secret1", "");
        String session = server.session("threadreporter");
        // The pid of the author's first listed thread becomes the post that the report targets.
        String pid = post(server, session, "app_mod", "my_app", "act", "getMyThreadList", "user_id", author, "page", "1")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("pid").getAsString();
        post(server, session, "app_mod", "my_app", "act", "doReport", "type", "1", "pid", pid, "message", "off topic");
        TestServer.logIn("admin");
        MineFragment mine = openMineTab();
        assertTrue(waitFor(() -> mine.binding.viewpager.getAdapter().getCount() == 4));
        mine.binding.viewpager.setCurrentItem(3);
        // The report row must name the reported post's author, not only the reporter.
        assertTrue(waitFor(() -> find(mine.getView(), "postauthor_r")));
    }

    @Test
    public void theAvatarOptionsOpenTheAvatarPreview() {
        TestServer.logIn("avatar_o", newMobile());
        MineFragment mine = openMineTab();
        mine.binding.ivAvatar.performClick();
        // getDialog is null until the dialog fragment has built its dialog, so both conditions are
        // checked inside the poll.
        assertTrue(waitFor(() -> mine.avatarOptionDialog.getDialog() != null && mine.avatarOptionDialog.getDialog().isShowing()));
        View options = mine.avatarOptionDialog.getDialog().getWindow().getDecorView();
        // The test waits for a laid-out height before reading the texts and clicking.
        assertTrue(waitFor(() -> mine.avatarOptionDialog.getBinding().postCountText.getHeight() > 0));
        assertTrue(ThreadScreensTest.texts(options), ThreadScreensTest.texts(options).contains("[查看头像][更换头像][取消]"));
        assertEquals("", ThreadScreensTest.stacked(options));
        // The view bound as postCountText is the one tapped here, and the preview must open from
        // it.
        mine.avatarOptionDialog.getBinding().postCountText.performClick();
        Intent opened = shadowOf(mine.requireActivity()).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), opened == null ? null : opened.getComponent().getClassName());
    }

    /** The comments page: tapping a comment's text opens its thread, handed over as the thread info the thread screen reads. */
    @Test
    public void aCommentsTextOpensItsThread() throws Exception {
        ForumServer server = TestServer.start();
        TestServer.logIn("commenter_c", newMobile());
        // alice writes the thread, and commenter_c only comments on it.
        String tid = server.addThread("alice", "2", "commented thread", "body");
        post(server, server.session("commenter_c"), "app_mod", "app_thread", "act", "addPostComment", "tid", tid, "message", "a comment of mine");
        MineFragment mine = openMineTab();
        // This user's tab has three pages, and index 1 is the comments page.
        assertTrue(waitFor(() -> mine.binding.viewpager.getAdapter().getCount() == 3));
        mine.binding.viewpager.setCurrentItem(1);
        TextView text = (TextView) forum.ui.CommunityTabTest.waitForText(mine.getView(), "a comment of mine");
        // The clickable span can arrive after the text shows, so the test waits for it before
        // clicking.
        assertTrue(waitFor(() -> text.getText() instanceof Spanned && ((Spanned) text.getText()).getSpans(0, 1, ClickableSpan.class).length > 0));
        while (shadowOf(mine.requireActivity()).getNextStartedActivity() != null) ;
        ((Spanned) text.getText()).getSpans(0, 1, ClickableSpan.class)[0].onClick(text);
        // Earlier starts were drained just above, so this is the start caused by the span's click.
        Intent opened = shadowOf(mine.requireActivity()).getNextStartedActivity();
        assertEquals(ViewThreadActivity.class.getName(), opened == null ? null : opened.getComponent().getClassName());
        // The thread screen reads this Parcelable extra, and its post URL must point at the test
        // server.
        ThreadInfo info = opened.getParcelableExtra("ThreadInfo");
        assertNotNull(info);
        assertTrue(info.getPostUrl(), info.getPostUrl().startsWith(server.baseUrl()));
    }

    /** A logged-in user tapping the nickname stays on the mine tab: only a missing user is sent to the login screen. */
    @Test
    public void aLoggedInUsersNicknameOpensNoLoginScreen() throws Exception {
        TestServer.logIn("nickname_n", newMobile());
        MineFragment mine = openMineTab();
        assertTrue(waitFor(() -> find(mine.getView(), "nickname_n")));
        while (shadowOf(mine.requireActivity()).getNextStartedActivity() != null) ;
        mine.binding.tvNickname.performClick();
        // The loop runs up to 30 rounds of 100 ms of looper time plus a 20 ms sleep. This gives a
        // delayed start about three seconds to appear before the check.
        for (int i = 0; i < 30 && shadowOf(mine.requireActivity()).peekNextStartedActivity() == null; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        Intent opened = shadowOf(mine.requireActivity()).getNextStartedActivity();
        // The test passes when nothing started, or when something other than the login screen
        // started.
        assertFalse(opened != null && MobileLoginActivity.class.getName().equals(opened.getComponent().getClassName()));
    }

    /** The stores outlive the test (SPUtils keeps them): the next one starts without a chosen area or board, and no screen of this one. */
    @After
    public void forgetTheGameArea() {
        // These keys are the ones openMineTab writes. Removing them keeps the next test from
        // starting with the mobile area and board already chosen.
        SPUtils.getInstance("sectionSwitcher").remove("section");
        SPUtils.getInstance().remove("default_game_area");
        SPUtils.getInstance().remove("currentForum");
        ForumUtils.get().setCurrentForum("");
        forum.ui.CommunityTabTest.closeAll();
    }

    /** The main screen with the mine tab tapped, the mobile game area chosen as GameAreaListActivity stores it. */
    public static MineFragment openMineTab() {
        // Both values are stored before MainActivity is opened, so they are in place when it
        // starts.
        SPUtils.getInstance("sectionSwitcher").put("section", "mobile");
        SPUtils.getInstance().put("default_game_area", "102");
        MainActivity main = open(MainActivity.class, new Intent());
        main.binding.tabLayout.getChildAt(3).performClick();
        // get() throws NoSuchElementException if no MineFragment is attached after the tab click.
        return (MineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
    }
}
