package app.atmessage;

import static cn.dratero.community.view.viewthread.ThreadScreensTest.drawnOver;
import static cn.dratero.community.view.viewthread.ThreadScreensTest.idleUntil;
import static cn.dratero.community.view.viewthread.ThreadScreensTest.stacked;
import static cn.dratero.community.view.viewthread.ThreadScreensTest.texts;
import static cn.dratero.community.view.viewthread.ThreadScreensTest.touch;
import static cn.dratero.forum.presentation.view.discovery.DiscoveryScreensTest.settle;
import static cn.dratero.forum.presentation.view.message.model.MessageNoticesTest.post;
import static cn.dratero.forum.presentation.view.mine.MineListScreensTest.processedReportOf;
import static cn.dratero.login.viewmodel.LoginJobsTest.newMobile;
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
    public void aLikeRowsAuthorAndPostOpenTheLikersPageAndTheLikedPost() throws Exception {
        ForumServer server = TestServer.start();
        String a = TestServer.logIn("likerow_a", newMobile());
        String tid = server.addThread("likerow_a", "2", "liked thread", "liked opening post");
        String reply = post(server, server.session("likerow_a"), "app_mod", "app_thread", "act", "addPostComment", "tid", tid,
                "message", "liked reply").getAsJsonObject("data").get("pid").getAsString();
        String liker = server.addUser("likerow_b", "secret1", newMobile());
        String session = server.session("likerow_b");
        String first = post(server, session, "app_mod", "my_app", "act", "getMyThreadList", "user_id", a, "page", "1")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("pid").getAsString();
        // the newest like stands first: the reply's (a row of type 1) above the opening post's (type 0, which quotes it)
        post(server, session, "app_mod", "ColgAppLikes", "act", "setLikes", "pid", first, "type", "1");
        post(server, session, "app_mod", "ColgAppLikes", "act", "setLikes", "pid", reply, "type", "1");

        MainActivity main = openMain();
        MessageFragment messages = messagesPage(main, 2);
        LikeFragment likes = fragment(messages.getChildFragmentManager(), LikeFragment.class);
        waitForText(likes.getView(), "liked reply");
        settle(messages.binding.pager, likes.getView());
        String[][] rows = {{reply, "[原帖：liked thread]"}, {first, "[likerow_a：liked opening post]"}};
        for (int i = 0; i < rows.length; i++) {
            likes.binding.recyclerView.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = likes.binding.recyclerView.getLayoutManager().findViewByPosition(i);
            View author = row.findViewById(R.id.layout_favorite), liked = row.findViewById(R.id.fab);
            assertEquals("[likerow_b]", texts(author));
            assertEquals(rows[i][1], texts(liked));
            Intent[] opened = new Intent[2];
            for (int k = 0; k < 2; k++) {
                View target = k == 0 ? author : liked;
                // a row stands taller than the list: the list scrolls the target into view, as a user's swipe does
                target.requestRectangleOnScreen(new Rect(0, 0, target.getWidth(), target.getHeight()), true);
                shadowOf(Looper.getMainLooper()).idle();
                touch(target);
                idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
                opened[k] = shadowOf(main).getNextStartedActivity();
            }
            Intent toAuthor = opened[0], toPost = opened[1];
            assertEquals(OthersActivity.class.getName(), toAuthor.getComponent().getClassName());
            assertEquals(liker, ((UserBean) toAuthor.getParcelableExtra("UserBean")).getUid());
            assertEquals(ViewThreadActivity.class.getName(), toPost.getComponent().getClassName());
            assertEquals(server.baseUrl() + "/forum.php?mod=redirect&goto=findpost&ptid=" + tid + "&pid=" + rows[i][0],
                    ((ThreadInfo) toPost.getParcelableExtra("ThreadInfo")).getPostUrl());
        }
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
