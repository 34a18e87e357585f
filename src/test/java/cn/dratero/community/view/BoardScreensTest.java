/*
 * Drives the board switcher, the board screen, the keyword screen and the board's publish button
 * under Robolectric, with each test first bringing up the local forum server through
 * TestServer.start. A test opens its activity through opened, then waits with idleUntil for a
 * known text to show before it asserts, because the screens fill their lists from the server after
 * setup returns. What is checked is what the screen shows, what it stores, which activity it
 * starts and with which extras, or whether it finishes. The view helpers texts, stacked, tapRow
 * and touch come from ThreadScreensTest, and the After method calls CommunityTabTest.closeAll once
 * each test ends.
 */
package cn.dratero.community.view;

import static cn.dratero.community.view.viewthread.ThreadScreensTest.idleUntil;
import static cn.dratero.community.view.viewthread.ThreadScreensTest.stacked;
import static cn.dratero.community.view.viewthread.ThreadScreensTest.tapRow;
import static cn.dratero.community.view.viewthread.ThreadScreensTest.texts;
import static cn.dratero.community.view.viewthread.ThreadScreensTest.touch;
import static forum.ui.CommunityTabTest.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.dialog2.AccountDialogsTest;
import app.forum.topic.PostsListFragment;
import cn.dratero.android.TestServer;
import cn.dratero.base.entity.ForumBean;
import cn.dratero.community.entity.ThreadBean;
import cn.dratero.community.view.post.EditorActivity;
import cn.dratero.community.view.topic.ForumSwitchActivity;
import cn.dratero.community.view.topic.ForumSwitchVM;
import cn.dratero.community.view.topic.TopicActivity;
import cn.dratero.community.view.viewthread.ViewThreadActivity;
import cn.dratero.community.view.viewthread.ViewThreadVMTest;
import forumserver.ForumServer;

/** The board screens, filled from the forum server replacement. */
@RunWith(RobolectricTestRunner.class)
public class BoardScreensTest {

    /**
     * JUnit runs this after every test, whether it passed or failed.
     */
    @After
    public void close() {
        forum.ui.CommunityTabTest.closeAll();
    }

    @Test
    public void switcherShowsTheBoardsAndKeepsThePickedOne() {
        // The switcher's board list comes from the server, so the server is started before the
        // activity is built.
        TestServer.start();
        ForumSwitchActivity activity = opened(Robolectric.buildActivity(ForumSwitchActivity.class).setup());
        View root = activity.getWindow().getDecorView();
        // The boards arrive asynchronously, so the test waits for one board name and only then
        // checks for the others.
        idleUntil(() -> texts(root).contains("[交易市场]"));
        assertTrue(texts(root), texts(root).contains("[端游]") && texts(root).contains("[手游综合]"));

        // Tapping a board ends the switcher with RESULT_OK and stores the picked board under
        // "currentForum" in SPUtils' default store.
        tapRow(root, "交易市场");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The stored board is JSON text, so the check looks for the fid pair as it is written; the
        // board 交易市场 has fid 3 on this server.
        assertTrue(SPUtils.getInstance().getString("currentForum").contains("\"fid\":\"3\""));
    }

    @Test
    public void switcherModelLoadsTheBoardSections() {
        TestServer.start();
        // The model is used on its own, with no screen; getForumList fills the forumList live data
        // that ViewThreadVMTest.await reads, and a nonempty list means the server's sections came
        // back.
        ForumSwitchVM vm = new ForumSwitchVM();
        vm.getForumList();
        assertFalse(ViewThreadVMTest.await(vm.forumList).data.getList().isEmpty());
    }

    @Test
    public void boardScreenListsTheBoardsThreadsAndThoseOfThePickedType() {
        TestServer.start();
        // The board goes in as the "ForumBean" extra with id and fid both 1; the toolbar title
        // 综合讨论 asserted below is that board's name on the server.
        ForumBean board = new ForumBean();
        board.setId("1");
        board.setFid("1");
        TopicActivity activity = opened(Robolectric.buildActivity(TopicActivity.class, new Intent().putExtra("ForumBean", board)).setup());
        assertFalse(activity.isFinishing());
        View root = activity.getWindow().getDecorView();
        idleUntil(() -> texts(root).contains("[新版本大家觉得怎么样]"));
        assertTrue(texts(root), texts(root).contains("[社区版规]") && texts(root).contains("[什么都能聊]"));
        assertEquals("综合讨论", activity.binding.collapsingToolbar.getTitle().toString());
        // 剑士入门攻略 is the thread the keyword screen lists, and its absence here shows the list holds
        // only board 1's threads.
        assertFalse(texts(root).contains("剑士入门攻略"));
        // The header's texts (notice, type tabs, sort) stand apart, and the thread list starts below the header.
        assertEquals("", stacked(root));
        // Both rects are in window coordinates, so a list top at or below the header bottom means
        // the two do not overlap; a header ending at 400 with a list starting at 380 would fail.
        Rect header = new Rect();
        Rect list = new Rect();
        activity.binding.headerLayout.getGlobalVisibleRect(header);
        activity.binding.viewPager.getGlobalVisibleRect(list);
        assertTrue(header + " " + list, list.top >= header.bottom);

        // The last tab holds the folded types; a tap on it opens their grid.
        activity.binding.tabLayout.getTabAt(activity.binding.tabLayout.getTabCount() - 1).getCustomView().performClick();
        // Waits for 求助, a type that only shows once the folded types' grid has opened.
        idleUntil(() -> texts(root).contains("[求助]"));

        // Picking the type 讨论 filters the list: 社区版规 leaves it while 新版本大家觉得怎么样 stays, so that
        // thread is of that type and the rules thread is not.
        tapRow(root, "讨论");
        idleUntil(() -> !texts(root).contains("[社区版规]"));
        assertTrue(texts(root), texts(root).contains("[新版本大家觉得怎么样]"));
    }

    @Test
    public void theBoardsListScrolledToItsEndHoldsEveryThreadOnce() {
        ForumServer server = TestServer.start();
        // Adds 65 threads, 翻页帖0 to 翻页帖64, to board 1 with admin as author; the test then waits
        // until 翻页帖64, the last one added, shows.
        for (int i = 0; i < 65; i++) server.addThread("admin", "1", "翻页帖" + i, "正文");
        ForumBean board = new ForumBean();
        board.setId("1");
        board.setFid("1");
        TopicActivity activity = opened(Robolectric.buildActivity(TopicActivity.class, new Intent().putExtra("ForumBean", board)).setup());
        idleUntil(() -> texts(activity.getWindow().getDecorView()).contains("[翻页帖64]"));
        PostsListFragment list = null;
        // The pager can hold more than one PostsListFragment, and the resumed one is the list on
        // screen; if none were resumed, list would stay null and the loop below would throw.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PostsListFragment && f.isResumed()) list = (PostsListFragment) f;
        }
        // scrolled to the foot of the list again and again, as a user does, till no more rows come
        int rows;
        // Each pass notes the row count, scrolls to the last row and idles the main looper in 50
        // ms steps for at most 3 seconds until the count changes; a pass that ends with the same
        // count stops the outer loop, so going from 20 rows to 40 and then staying at 40 takes two
        // passes.
        do {
            rows = list.adapter.getData().size();
            list.binding.recyclerView.scrollToPosition(list.adapter.getItemCount() - 1);
            long until = System.currentTimeMillis() + 3_000L;
            while (list.adapter.getData().size() == rows && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
        } while (list.adapter.getData().size() > rows);
        List<String> subjects = new ArrayList<>();
        for (ThreadBean thread : list.adapter.getData()) subjects.add(thread.getSubject());
        // Each subject must occur exactly once: a page loaded twice gives a count of 2, and a page
        // skipped gives 0; the message prints the whole subject list.
        for (int i = 0; i < 65; i++) assertEquals(subjects.toString(), 1, Collections.frequency(subjects, "翻页帖" + i));
    }

    @Test
    public void theBoardsPublishButtonOpensTheThreadEditorForTheBoard() {
        TestServer.start();
        // logged in through the app's own log-in call (a session with its user token, which posting asks for)
        TestServer.saveSession(AccountDialogsTest.nameLogin("alice", "alice123", 0, "").data);
        ForumBean board = new ForumBean();
        board.setId("1");
        board.setFid("1");
        TopicActivity activity = opened(Robolectric.buildActivity(TopicActivity.class, new Intent().putExtra("ForumBean", board)).setup());
        idleUntil(() -> texts(activity.getWindow().getDecorView()).contains("[新版本大家觉得怎么样]"));

        touch(activity.binding.btnPublish);
        // The editor can be started after an asynchronous step, so the test waits until an intent
        // is queued; peek leaves it in place for getNextStartedActivity to take.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), opened.getComponent().getClassName());
        // The editor gets the board on screen, fid 1, as its "ForumBean" extra.
        assertEquals("1", ((ForumBean) opened.getParcelableExtra("ForumBean")).getFid());
    }

    @Test
    public void keywordScreenListsTheKeywordsThreadsAndOpensOne() {
        TestServer.start();
        // The keyword screen takes all its input from the "uri" extra, a forumapp link whose query
        // carries tid, kid and the keyword 剑士.
        Intent intent = new Intent().putExtra("uri", "forumapp://keyword?tid=1&kid=1&key=剑士");
        KeywordActivity activity = opened(Robolectric.buildActivity(KeywordActivity.class, intent).setup());
        View root = activity.getWindow().getDecorView();
        idleUntil(() -> texts(root).contains("[剑士入门攻略]"));
        assertFalse(texts(root).contains("法师加点思路"));
        // An empty result from stacked is the passing case, the same check the board screen runs
        // on its header.
        assertEquals("", stacked(root));

        // Tapping a listed thread starts ViewThreadActivity for it.
        tapRow(root, "剑士入门攻略");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewThreadActivity.class.getName(), opened.getComponent().getClassName());
    }
}
