package app.atmessage;

import static cn.dratero.community.view.viewthread.ThreadScreensTest.drawnOver;
import static cn.dratero.community.view.viewthread.ThreadScreensTest.idleUntil;
import static cn.dratero.community.view.viewthread.ThreadScreensTest.stacked;
import static cn.dratero.community.view.viewthread.ThreadScreensTest.texts;
import static cn.dratero.community.view.viewthread.ThreadScreensTest.touch;
import static cn.dratero.forum.presentation.view.discovery.DiscoveryScreensTest.settle;
import static cn.dratero.forum.presentation.view.message.model.MessageNoticesTest.post;
import static cn.dratero.forum.presentation.view.mine.MineListScreensTest.processedReportOf;
import static forum.ui.CommunityTabTest.fragment;
import static forum.ui.CommunityTabTest.openMain;
import static forum.ui.CommunityTabTest.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import cn.dratero.android.R;
import cn.dratero.android.TestServer;
import cn.dratero.base.entity.ThreadInfo;
import cn.dratero.base.entity.UserBean;
import cn.dratero.community.view.viewthread.ReplyThreadActivity;
import cn.dratero.community.view.viewthread.ViewThreadActivity;
import cn.dratero.forum.presentation.view.MainActivity;
import cn.dratero.forum.presentation.view.community.OthersActivity;
import cn.dratero.forum.presentation.view.mine.SystemMessageActivity;
import forum.ui.CommunityTabTest;
import forumserver.ForumServer;

/**
 * The pages of the messages tab: a user with system notices has a private message row that opens them; an @me row
 * shows a 回复 that opens the reply screen for the floor that mentioned the user.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateMessageFragmentTest {

    @Test
    public void theSystemNoticeRowOpensTheSystemMessages() throws Exception {
        processedReportOf("sysrow_a");

        MainActivity main = openMain();
        MessageFragment messages = messagesPage(main, 3);
        PrivateMessageFragment chats = fragment(messages.getChildFragmentManager(), PrivateMessageFragment.class);
        waitForText(chats.getView(), "你的举报已处理");
        settle(messages.binding.pager, chats.getView());
        // the page's first row stands below the tab row 回复 @我 赞 私信
        assertFalse(drawnOver(messages.binding.tabLayout, chats.binding.recyclerView.getChildAt(0)));
        assertEquals("", stacked(messages.getView()));
        chats.binding.recyclerView.getChildAt(0).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SystemMessageActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void theReplyOfAnAtMeRowOpensTheReplyScreenForThatFloor() throws Exception {
        ForumServer server = TestServer.start();
        TestServer.logIn("atreply_a");
        String tid = server.addThread("atreply_a", "2", "at thread", "hello");
        server.addUser("atreply_b", "secret1", "13800000078");
        String pid = post(server, server.session("atreply_b"), "app_mod", "app_thread", "act", "addPostComment", "tid", tid,
                "message", "hi @atreply_a").getAsJsonObject("data").get("pid").getAsString();

        MainActivity main = openMain();
        MessageFragment messages = messagesPage(main, 1);
        AtMeFragment ats = fragment(messages.getChildFragmentManager(), AtMeFragment.class);
        waitForText(ats.getView(), "hi @atreply_a");
        settle(messages.binding.pager, ats.getView());
        View reply = ats.binding.recyclerView.getChildAt(0).findViewById(R.id.ll_home_collection);
        assertEquals("[回复]", texts(reply));
        // the row stands taller than the list: the list scrolls its 回复 into view, as a user's swipe does
        reply.requestRectangleOnScreen(new Rect(0, 0, reply.getWidth(), reply.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        touch(reply);
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ReplyThreadActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(pid, opened.getStringExtra("pid"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anAtMeRowsAuthorTitleAndPostOpenTheirPages() throws Exception {
        ForumServer server = TestServer.start();
        TestServer.logIn("atlinks_a");
        String tid = server.addThread("atlinks_a", "2", "links thread", "hello");
        String uid = server.addUser("atlinks_b", "secret1", "13800000079");
        String pid = post(server, server.session("atlinks_b"), "app_mod", "app_thread", "act", "addPostComment", "tid", tid,
                "message", "@atlinks_a this floor answers you").getAsJsonObject("data").get("pid").getAsString();
        // a mention in a reply comes as a type 1 row; its message_url and post_url are both the reply's floor
        String floor = server.baseUrl() + "/forum.php?mod=redirect&goto=findpost&ptid=" + tid + "&pid=" + pid;

        MainActivity main = openMain();
        MessageFragment messages = messagesPage(main, 1);
        AtMeFragment ats = fragment(messages.getChildFragmentManager(), AtMeFragment.class);
        waitForText(ats.getView(), "@atlinks_a this floor answers you");
        settle(messages.binding.pager, ats.getView());
        View row = ats.binding.recyclerView.getChildAt(0);
        Intent toAuthor = openedByTouching(main, row.findViewById(R.id.image_self_grid), "[atlinks_b]");
        assertEquals(OthersActivity.class.getName(), toAuthor.getComponent().getClassName());
        UserBean author = toAuthor.getParcelableExtra(UserBean.class.getSimpleName());
        assertEquals(uid, author.getUid());
        assertEquals("atlinks_b", author.getUsername());
        Intent toTitle = openedByTouching(main, row.findViewById(R.id.image_home_forum), "[原帖：links thread]");
        assertEquals(ViewThreadActivity.class.getName(), toTitle.getComponent().getClassName());
        assertEquals(floor, ((ThreadInfo) toTitle.getParcelableExtra(ThreadInfo.class.getSimpleName())).getPostUrl());
        // the content's words keep the adapter's link (to the message url, the same floor); drawn with real font widths
        // (NATIVE) the reply's words reach the middle of its line, where the finger lands, as on a phone
        Intent toPost = openedByTouching(main, row.findViewById(R.id.image_grid_view), "[@atlinks_a this floor answers you]");
        assertEquals(ViewThreadActivity.class.getName(), toPost.getComponent().getClassName());
        assertEquals(floor, ((ThreadInfo) toPost.getParcelableExtra(ThreadInfo.class.getSimpleName())).getPostUrl());
    }

    /** The screen a touch on the row's target opens: the target shows the text, and is scrolled into view first, as a user's swipe does. */
    private static Intent openedByTouching(MainActivity main, View target, String shows) {
        assertEquals(shows, texts(target));
        target.requestRectangleOnScreen(new Rect(0, 0, target.getWidth(), target.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        touch(target);
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    /** The messages tab of the main screen, turned to the page at the index (0 回复, 1 @我, 2 赞, 3 私信). */
    private static MessageFragment messagesPage(MainActivity main, int index) {
        main.binding.tabLayout.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MessageFragment messages = fragment(main.getSupportFragmentManager(), MessageFragment.class);
        messages.binding.pager.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        return messages;
    }

    @After
    public void close() {
        CommunityTabTest.closeAll();
    }
}
