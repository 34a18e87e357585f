package app.atmessage;

import static cn.dratero.community.view.viewthread.ThreadScreensTest.drawnOver;
import static cn.dratero.community.view.viewthread.ThreadScreensTest.idleUntil;
import static cn.dratero.community.view.viewthread.ThreadScreensTest.inView;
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.dialog.RejectMessageDialog;
import cn.dratero.android.R;
import cn.dratero.android.TestServer;
import cn.dratero.base.entity.ThreadInfo;
import cn.dratero.base.entity.UserBean;
import cn.dratero.basekt.ui.BaseFragment;
import cn.dratero.community.view.viewthread.ReplyThreadActivity;
import cn.dratero.community.view.viewthread.ViewThreadActivity;
import cn.dratero.forum.presentation.view.MainActivity;
import cn.dratero.forum.presentation.view.community.OthersActivity;
import cn.dratero.forum.presentation.view.mine.SystemMessageActivity;
import com.blankj.utilcode.util.SPUtils;
import forum.ui.CommunityTabTest;
import forumserver.ForumServer;
import kotlinx.coroutines.Job;

/**
 * The pages of the messages tab: a user with system notices has a private message row that opens them; an @me row
 * shows a 回复 that opens the reply screen for the floor that mentioned the user; the reply, @me and like rows' author,
 * post and thread targets open the author's page and the thread screen at the post or the thread, each under a finger.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateMessageFragmentTest {

    @Test
    public void theSystemNoticeRowOpensTheSystemMessages() throws Exception {
        processedReportOf("sysrow_a");

        MainActivity main = openMain();
        PrivateMessageFragment chats = shownPage(main, 3, PrivateMessageFragment.class, "你的举报已处理");
        MessageFragment messages = fragment(main.getSupportFragmentManager(), MessageFragment.class);
        // the page's first row stands below the tab row 回复 @我 赞 私信
        assertFalse(drawnOver(messages.binding.tabLayout, chats.binding.recyclerView.getChildAt(0)));
        assertEquals("", stacked(messages.getView()));
        assertEquals(View.VISIBLE, newBadgeOf(chats.binding.recyclerView.getChildAt(0)).getVisibility());
        chats.binding.recyclerView.getChildAt(0).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SystemMessageActivity.class.getName(), opened.getComponent().getClassName());
        // the opened conversation's new badge stays hidden when its row is bound anew
        chats.binding.recyclerView.getAdapter().notifyItemChanged(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, newBadgeOf(chats.binding.recyclerView.getChildAt(0)).getVisibility());
    }

    /** The new badge of a private message row. */
    private static View newBadgeOf(View row) {
        return ((app.databinding.ItemPrivateMessageBinding) androidx.databinding.DataBindingUtil.getBinding(row)).newIndicator;
    }

    @Test
    public void aReplyRowOpensItsAuthorPostAndThreadAndItsOptionsStopThatPostsNotices() throws Exception {
        ForumServer server = TestServer.start();
        TestServer.logIn("replyrow_a");
        String tid = server.addThread("replyrow_a", "2", "replied thread", "hello");
        String uid = server.addUser("replyrow_b", "secret1", "13800000079");
        String pid = commentIn(server, "replyrow_b", tid, "a reply to a");

        MainActivity main = openMain();
        ReplyMyFragment replies = shownPage(main, 0, ReplyMyFragment.class, "a reply to a");
        View row = replies.binding.recyclerView.getChildAt(0);
        // each target stands around what it opens: the author's name, the reply's time (the reply's text is a link that
        // takes every touch on its line), the 原帖 line; the options show a picture and a word
        assertEquals("[replyrow_b]", texts(row.findViewById(R.id.layout_favorite)));
        assertTrue(texts(row.findViewById(R.id.fab)), texts(row.findViewById(R.id.fab)).matches("\\[(刚刚|\\d+分钟前)]"));
        assertEquals("[原帖：replied thread]", texts(row.findViewById(R.id.ry_my_thread)));
        assertEquals("选项", row.findViewById(R.id.avatar).getContentDescription());
        assertNotNull(((ImageView) row.findViewById(R.id.avatar)).getDrawable());

        touch(inView(row.findViewById(R.id.layout_favorite)));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(OthersActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(uid, ((UserBean) opened.getParcelableExtra(UserBean.class.getSimpleName())).getUid());
        touch(inView(row.findViewById(R.id.fab)));
        opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ViewThreadActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/forum.php?mod=redirect&goto=findpost&ptid=" + tid + "&pid=" + pid,
                ((ThreadInfo) opened.getParcelableExtra(ThreadInfo.class.getSimpleName())).getPostUrl());
        touch(inView(row.findViewById(R.id.ry_my_thread)));
        opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ViewThreadActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/forum.php?mod=viewthread&tid=" + tid,
                ((ThreadInfo) opened.getParcelableExtra(ThreadInfo.class.getSimpleName())).getPostUrl());

        // the options: stopping this reply's notices takes it off the user's reply list on the server
        touch(inView(row.findViewById(R.id.avatar)));
        RejectMessageDialog options = (RejectMessageDialog) main.getSupportFragmentManager()
                .findFragmentByTag(RejectMessageDialog.class.getCanonicalName());
        touch(options.requireDialog().findViewById(R.id.reject_message));
        idleUntil(() -> "已忽略".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, post(server, server.session("replyrow_a"), "app_mod", "my_app", "act", "getReplyMyList")
                .getAsJsonObject("data").getAsJsonArray("list").size());
    }

    @Test
    public void theReplyOfAnAtMeRowOpensTheReplyScreenForThatFloor() throws Exception {
        ForumServer server = TestServer.start();
        TestServer.logIn("atreply_a");
        String tid = server.addThread("atreply_a", "2", "at thread", "hello");
        server.addUser("atreply_b", "secret1", "13800000078");
        String pid = commentIn(server, "atreply_b", tid, "hi @atreply_a");

        MainActivity main = openMain();
        AtMeFragment ats = shownPage(main, 1, AtMeFragment.class, "hi @atreply_a");
        // the row stands taller than the list: the list scrolls its 回复 into view, as a user's swipe does
        Intent opened = openedByTouching(main, ats.binding.recyclerView, 0, R.id.ll_home_collection, "[回复]");
        assertEquals(ReplyThreadActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(pid, opened.getStringExtra("pid"));
    }

    @Test
    public void anAtMeRowsAuthorTitleAndPostOpenTheirPages() throws Exception {
        ForumServer server = TestServer.start();
        TestServer.logIn("atlinks_a");
        String tid = server.addThread("atlinks_a", "2", "links thread", "hello");
        String uid = server.addUser("atlinks_b", "secret1", "13800000079");
        String pid = commentIn(server, "atlinks_b", tid, "@atlinks_a this floor answers you");
        // a mention in a reply comes as a type 1 row; its message_url and post_url are both the reply's floor
        String floor = server.baseUrl() + "/forum.php?mod=redirect&goto=findpost&ptid=" + tid + "&pid=" + pid;

        MainActivity main = openMain();
        AtMeFragment ats = shownPage(main, 1, AtMeFragment.class, "@atlinks_a this floor answers you");
        Intent toAuthor = openedByTouching(main, ats.binding.recyclerView, 0, R.id.image_self_grid, "[atlinks_b]");
        assertEquals(OthersActivity.class.getName(), toAuthor.getComponent().getClassName());
        UserBean author = toAuthor.getParcelableExtra(UserBean.class.getSimpleName());
        assertEquals(uid, author.getUid());
        assertEquals("atlinks_b", author.getUsername());
        Intent toTitle = openedByTouching(main, ats.binding.recyclerView, 0, R.id.image_home_forum, "[原帖：links thread]");
        assertEquals(ViewThreadActivity.class.getName(), toTitle.getComponent().getClassName());
        assertEquals(floor, ((ThreadInfo) toTitle.getParcelableExtra(ThreadInfo.class.getSimpleName())).getPostUrl());
        // the content's target is the mention's time line: the mention's words are a link that takes every touch on its line
        Intent toPost = openedByTouching(main, ats.binding.recyclerView, 0, R.id.image_grid_view,
                texts(target(ats.binding.recyclerView, 0, R.id.header_online_time_num_text)));
        assertEquals(ViewThreadActivity.class.getName(), toPost.getComponent().getClassName());
        assertEquals(floor, ((ThreadInfo) toPost.getParcelableExtra(ThreadInfo.class.getSimpleName())).getPostUrl());
    }

    /**
     * The screen a touch on the target with the id in the list's row at the position opens: the target shows the text,
     * and is scrolled into view first, as a user's swipe does. The target is looked up again until it is shown: the @我
     * page binds its rows anew when the load that its user check starts comes back.
     */
    private static Intent openedByTouching(MainActivity main, RecyclerView list, int position, int id, String shows) {
        idleUntil(() -> target(list, position, id) != null);
        inView(target(list, position, id));
        idleUntil(() -> target(list, position, id) != null && target(list, position, id).isShown());
        assertEquals(shows, texts(target(list, position, id)));
        touch(target(list, position, id));
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    /** The view with the id in the list's row at the position, or null while that row isn't laid out. */
    private static View target(RecyclerView list, int position, int id) {
        View row = list.getLayoutManager().findViewByPosition(position);
        return row == null ? null : row.findViewById(id);
    }

    @Test
    public void aLikeRowsAuthorAndPostOpenTheLikersPageAndTheLikedPost() throws Exception {
        ForumServer server = TestServer.start();
        String a = TestServer.logIn("likerow_a", newMobile());
        String tid = server.addThread("likerow_a", "2", "liked thread", "liked opening post");
        String reply = commentIn(server, "likerow_a", tid, "liked reply");
        String liker = server.addUser("likerow_b", "secret1", newMobile());
        String session = server.session("likerow_b");
        String first = post(server, session, "app_mod", "my_app", "act", "getMyThreadList", "user_id", a, "page", "1")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("pid").getAsString();
        // the newest like stands first: the reply's (a row of type 1) above the opening post's (type 0, which quotes it)
        post(server, session, "app_mod", "ColgAppLikes", "act", "setLikes", "pid", first, "type", "1");
        post(server, session, "app_mod", "ColgAppLikes", "act", "setLikes", "pid", reply, "type", "1");

        MainActivity main = openMain();
        LikeFragment likes = shownPage(main, 2, LikeFragment.class, "liked reply");
        // the reply's row (type 1) quotes no post: its post target is the like's time line, since the liked words are
        // a link that takes every touch on their line; the opening post's row (type 0) quotes the post
        String[] liked = {reply, first};
        for (int i = 0; i < liked.length; i++) {
            likes.binding.recyclerView.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            Intent toAuthor = openedByTouching(main, likes.binding.recyclerView, i, R.id.layout_favorite, "[likerow_b]");
            assertEquals(OthersActivity.class.getName(), toAuthor.getComponent().getClassName());
            assertEquals(liker, ((UserBean) toAuthor.getParcelableExtra("UserBean")).getUid());
            Intent toPost = openedByTouching(main, likes.binding.recyclerView, i, R.id.fab,
                    i == 0 ? texts(target(likes.binding.recyclerView, i, R.id.tv_time)) : "[likerow_a：liked opening post]");
            assertEquals(ViewThreadActivity.class.getName(), toPost.getComponent().getClassName());
            assertEquals(server.baseUrl() + "/forum.php?mod=redirect&goto=findpost&ptid=" + tid + "&pid=" + liked[i],
                    ((ThreadInfo) toPost.getParcelableExtra("ThreadInfo")).getPostUrl());
        }
    }

    /** The pid of a comment that the user writes in the thread. */
    private static String commentIn(ForumServer server, String user, String tid, String message) throws Exception {
        return post(server, server.session(user), "app_mod", "app_thread", "act", "addPostComment", "tid", tid, "message", message)
                .getAsJsonObject("data").get("pid").getAsString();
    }

    /**
     * The page of the messages tab at the index, once it shows the text, stands still in the pager and has every load
     * back: the page loads again when the tab's notice counts come back and (@我, 私信) when its user check does, binding its
     * rows anew each time, and a row bound anew between a finger's lift and its click drops the click.
     */
    private static <T extends BaseFragment<?, ?>> T shownPage(MainActivity main, int index, Class<T> type, String shows) {
        MessageFragment messages = messagesPage(main, index);
        T page = fragment(messages.getChildFragmentManager(), type);
        waitForText(page.getView(), shows);
        settle(messages.binding.pager, page.getView());
        idleUntil(() -> (!(page instanceof AtMeFragment) || !SPUtils.getInstance().getString("user_id_At_My").isEmpty())
                && (!(page instanceof PrivateMessageFragment) || !SPUtils.getInstance().getString("user_id_Private_Message").isEmpty())
                && !loading(page.viewModel) && !loading(messages.viewModel) && shadowOf(Looper.getMainLooper()).isIdle());
        return page;
    }

    /** Whether a load of the view model is still running. */
    private static boolean loading(ViewModel model) {
        return ViewModelKt.getViewModelScope(model).getCoroutineContext().get(Job.Key).getChildren().iterator().hasNext();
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
