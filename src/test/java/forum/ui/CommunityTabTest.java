/*
 * UI tests of the main screen's community tab, run under Robolectric against ForumServer through
 * TestServer. Tests seed the server with users, threads, replies, likes and follows. They then
 * open screens and drive them by clicks and touches, waiting for expected text by running the main
 * looper. Every activity a test opens goes through opened() into a static list, which the @After
 * method destroys so none keeps running into the next test. User names carry a System.nanoTime()
 * suffix so tests sharing one server do not collide over names or follow lists.
 */
package forum.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.blankj.utilcode.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import app.databinding.HotChartBinding2;
import cn.dratero.android.TestServer;
import cn.dratero.base.entity.ThreadInfo;
import cn.dratero.base.entity.UserBean;
import cn.dratero.community.view.viewthread.ThreadScreensTest;
import cn.dratero.community.view.viewthread.ViewThreadActivity;
import cn.dratero.community.view.viewthread.ViewThreadVMTest;
import cn.dratero.forum.R;
import cn.dratero.forum.data.entity.RecommendFollowListEntity;
import cn.dratero.forum.data.entity.SectionThreadMessageEntity;
import cn.dratero.forum.presentation.view.MainActivity;
import cn.dratero.forum.presentation.view.community.FollowRecommendActivity;
import cn.dratero.forum.presentation.view.community.OthersActivity;
import cn.dratero.forum.presentation.view.message.model.MessageNoticesTest;
import cn.dratero.forum.presentation.viewmodel.community.AtFollowListViewModel;
import forumserver.ForumServer;

/** The community tab of the main screen: its sections and hot list, a like from the list, and the follow feed: fed from the follow recommendations, following from its suggestions, opening a followed user's reply. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTabTest {

    /** The view under root whose text contains text, once the main looper has brought it (10 s at most). */
    public static View waitForText(View root, String text) {
        // The deadline is wall-clock time, while each pass advances the looper's clock by 100 ms.
        long until = System.currentTimeMillis() + 10_000L;
        View found;
        // The whole tree is searched again on every pass, because rows can be bound or rebound
        // between passes.
        while ((found = find(root, text)) == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        // After the deadline the text is missing and the test fails, naming the text it expected.
        assertTrue("no view shows " + text, found != null);
        return found;
    }

    private static View find(View view, String text) {
        // A partial match is enough. The search is depth-first with the parent checked first, so
        // the first match in tree order wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Views that are neither a TextView nor a ViewGroup end the branch here.
        return null;
    }

    /** The row (direct child of a list) that holds the view. */
    public static View rowOf(View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
        // The loop climbs parents until the parent is a RecyclerView. A view outside any list runs
        // out of parents and fails.
        return view;
    }

    public static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        // Only fragments added directly to this manager are checked; nested ones need their own
        // child manager, as the tests do.
        for (Fragment f : fm.getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    public static MainActivity openMain() {
        // The server is started before the activity is built.
        TestServer.start();
        // The guide flag is stored before setup() drives the activity through creation and resume.
        SPUtils.getInstance().put("shouldShowGuide", false);
        // The controller is registered so that closeAll destroys the activity after the test.
        return opened(Robolectric.buildActivity(MainActivity.class).setup());
    }

    /**
     * Static so the public helpers can register controllers; close() empties it after each test.
     */
    private static final java.util.List<ActivityController<?>> OPENED = new java.util.ArrayList<>();

    /** The controller's activity, closed after the test (see {@link #closeAll()}). */
    public static <T extends android.app.Activity> T opened(ActivityController<T> controller) {
        OPENED.add(controller);
        return controller.get();
    }

    /** Closes the screens the test opened, so no frame of theirs is left to run when the next test starts. */
    @After
    public void close() {
        closeAll();
    }

    public static void closeAll() {
        for (ActivityController<?> controller : OPENED) {
            try {
                // Calls are chained in lifecycle order. A screen that already finished throws, and
                // that throw is swallowed.
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // a screen that finished itself is past these steps
            }
        }
        // Clearing keeps the next test from driving these controllers again.
        OPENED.clear();
    }

    @Test
    public void communityTabShowsTheSectionHeaderItsThreadsAndTheHotList() {
        MainActivity main = openMain();
        CommunityFragment community = fragment(main.getSupportFragmentManager(), CommunityFragment.class);
        SectionViewPagerFragment sections = fragment(community.getChildFragmentManager(), SectionViewPagerFragment.class);
        // a thread without pictures: its text-only row shows the thread's text
        waitForText(sections.getView(), "手游和端游的区别在哪里");
        // The section title appears once the header has loaded.
        waitForText(community.getBinding().titleView, "手游综合");
        // Layout must settle before the decor view is inspected.
        ThreadScreensTest.idleUntil(() -> !main.getWindow().getDecorView().isLayoutRequested());
        // ThreadScreensTest.stacked must answer an empty string for the settled screen.
        assertEquals("", ThreadScreensTest.stacked(main.getWindow().getDecorView()));

        // Tab 0 brings up the hot list fragment.
        community.getBinding().tabLayout.getChildAt(0).performClick();
        HotChartFragment hot = fragment(community.getChildFragmentManager(), HotChartFragment.class);
        waitForText(hot.getView(), "手游新手十问");
        // the 推荐 page's first line: when the hot list was last updated
        String updated = ((HotChartBinding2) hot.getBinding()).mboundView1.getText().toString();
        // The first line of the page must be a time of the form dddd-dd-dd dd:dd.
        assertTrue(updated, updated.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
    }

    @Test
    public void authorFollowedFromTheRecommendationsFillsTheFollowFeed() {
        ForumServer server = TestServer.start();
        // A suffix below 100000 keeps the name unlikely to repeat across tests on the same server.
        String author = "writer" + System.nanoTime() % 100000;
        server.addUser(author, "secret1", "");
        // the most prolific authors come first in the recommendations
        for (int i = 0; i < 5; i++) server.addThread(author, "1", "Feed of " + author, "body");
        TestServer.logIn("reader" + System.nanoTime() % 100000);

        FollowRecommendActivity recommend = opened(Robolectric.buildActivity(FollowRecommendActivity.class).setup());
        // Polls at most 100 times, 100 ms of looper time each (10 s), until the recommendations
        // arrive.
        for (int i = 0; i < 100 && recommend.getViewModel().getRecommendFollowAdapter().getData().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        java.util.List<RecommendFollowListEntity> users = recommend.getViewModel().getRecommendFollowAdapter().getData();
        // Scrolling to the author's position makes its row bound. If the author is not listed,
        // nothing scrolls and the wait below fails.
        for (int i = 0; i < users.size(); i++) if (author.equals(users.get(i).getUsername())) recommend.getBinding().recyclerView.scrollToPosition(i);
        // The button inside the author's own row is clicked, not the first one in the list.
        rowOf(waitForText(recommend.getBinding().recyclerView, author)).findViewById(R.id.btn).performClick();
        // This text on the screen confirms that the follow took effect.
        waitForText(recommend.getWindow().getDecorView(), "已关注");

        MainActivity main = openMain();
        CommunityFragment community = fragment(main.getSupportFragmentManager(), CommunityFragment.class);
        // Tab 2 is the follow feed.
        community.getBinding().tabLayout.getChildAt(2).performClick();
        FollowPostListFragment feed = fragment(community.getChildFragmentManager(), FollowPostListFragment.class);
        // One of the author's threads must reach the feed of the user who followed them.
        waitForText(feed.getView(), "Feed of " + author);
    }

    @Test
    public void recommendationsLoadedToTheLastPageKeepTheEarlierPages() {
        ForumServer server = TestServer.start();
        String prefix = "paged" + System.nanoTime() % 100000 + "_";
        // 21 users, each with one thread, so the recommendations span more than one page.
        for (int i = 0; i < 21; i++) {
            server.addUser(prefix + i, "secret1", "");
            server.addThread(prefix + i, "1", "Thread of " + prefix + i, "body");
        }
        TestServer.logIn("scroller" + System.nanoTime() % 100000);

        FollowRecommendActivity recommend = opened(Robolectric.buildActivity(FollowRecommendActivity.class).setup());
        RecyclerView list = recommend.getBinding().recyclerView;
        // Each poll either ends, when the last response reports its page equal to page_count, or
        // scrolls to the last item so the list asks for the next page.
        ThreadScreensTest.idleUntil(() -> {
            cn.dratero.base.http.BaseResponse<cn.dratero.forum.data.entity.RecommendFollowEntity> last = recommend.getViewModel().getResult().getValue();
            if (last != null && last.data != null && last.data.getPage_info().getPage() == last.data.getPage_info().getPage_count()) return true;
            if (list.getAdapter().getItemCount() > 0) list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return false;
        });
        java.util.Set<String> shown = new java.util.HashSet<>();
        for (RecommendFollowListEntity user : recommend.getViewModel().getRecommendFollowAdapter().getData()) shown.add(user.getUsername());
        // Every one of the 21 names must still be in the adapter. A later page that replaced the
        // earlier ones would leave some missing.
        for (int i = 0; i < 21; i++) assertTrue(prefix + i + " missing", shown.contains(prefix + i));
    }

    @Test
    public void userFollowedFromTheFollowFeedsSuggestionsIsOnTheServersFollowList() {
        TestServer.logIn("newcomer" + System.nanoTime() % 100000);
        MainActivity main = openMain();
        CommunityFragment community = fragment(main.getSupportFragmentManager(), CommunityFragment.class);
        community.getBinding().tabLayout.getChildAt(2).performClick();
        FollowPostListFragment feed = fragment(community.getChildFragmentManager(), FollowPostListFragment.class);
        // Waits until the feed shows suggestions, then takes the first one.
        ThreadScreensTest.idleUntil(() -> !feed.getViewModel().getFollowInterestedAdapter().getData().isEmpty());
        String suggested = feed.getViewModel().getFollowInterestedAdapter().getData().get(0).getUsername();

        // That user's own follow button is clicked.
        rowOf(waitForText(feed.getView(), suggested)).findViewById(R.id.follow_button).performClick();
        // Waiting for the follow event makes sure the request has been answered before the server
        // is read back.
        ViewThreadVMTest.await(feed.getViewModel().getFollowEvent());
        AtFollowListViewModel following = new AtFollowListViewModel();
        // A fresh view model reads the follow list from the server rather than from the feed's
        // state.
        following.load();
        // The first entry of that list must be the user just followed.
        assertEquals(suggested, ViewThreadVMTest.await(following.getListMLD()).data.getList().get(0).getUsername());
    }

    @Test
    public void replyOfAFollowedUserOpensFromTheFollowFeed() throws Exception {
        ForumServer server = TestServer.start();
        // Eight digits of nanoTime make the suffix. For example, n = 1234 gives the third addUser
        // argument "13900001234".
        long n = System.nanoTime() % 100_000_000L;
        String author = "replier" + n;
        String authorUid = server.addUser(author, "secret1", "139" + String.format("%08d", n));
        String reply = "Reply by " + author;
        // The author replies to a thread of bob's, so there is a reply to show in the feed.
        MessageNoticesTest.post(server, server.session(author),
                "app_mod", "app_thread", "act", "addPostComment", "tid", server.addThread("bob", "1", "Asked", "body"), "message", reply);
        String reader = "follower" + System.nanoTime() % 100000;
        TestServer.logIn(reader);
        // The reader follows the author through the server's follow action, without using the UI.
        MessageNoticesTest.post(server, server.session(reader),
                "app_mod", "ColgAppFollow", "act", "follow", "uid", authorUid, "type", "1");
        MainActivity main = openMain();
        CommunityFragment community = fragment(main.getSupportFragmentManager(), CommunityFragment.class);
        community.getBinding().tabLayout.getChildAt(2).performClick();
        FollowPostListFragment feed = fragment(community.getChildFragmentManager(), FollowPostListFragment.class);

        // The message view in the row that shows the reply.
        View message = rowOf(waitForText(feed.getView(), reply)).findViewById(R.id.tv_message);
        // Clearing earlier starts lets the next call answer only the activity this click started.
        shadowOf(main).clearNextStartedActivities();
        message.performClick();
        assertEquals(ViewThreadActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void threadLikedFromTheSectionListCountsTheLike() {
        TestServer.logIn("liker" + System.nanoTime() % 100000);
        MainActivity main = openMain();
        CommunityFragment community = fragment(main.getSupportFragmentManager(), CommunityFragment.class);
        SectionViewPagerFragment sections = fragment(community.getChildFragmentManager(), SectionViewPagerFragment.class);
        View row = rowOf(waitForText(sections.getView(), "手游和端游的区别在哪里"));
        RecyclerView list = (RecyclerView) row.getParent();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The row's adapter position minus the header count gives the index of its thread in the
        // data list.
        SectionThreadMessageEntity thread = (SectionThreadMessageEntity) adapter.getItem(list.getChildAdapterPosition(row) - adapter.getHeaderLayoutCount());
        // A missing like count counts as 0. For example, "7" gives an expected "8".
        String liked = String.valueOf(Integer.parseInt(thread.getLikes() == null ? "0" : thread.getLikes()) + 1);

        row.findViewById(R.id.layoutLike).performClick();
        // The like count shown in the row must rise to the expected value.
        waitForText(row.findViewById(R.id.textLike), liked);
        // The thread entity itself must be marked as liked.
        assertEquals("1", thread.is_likes());
    }

    /** Native graphics: the legacy Paint.breakText answers the length of a reused buffer, which can pass the hot comment's end. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sectionRowsAuthorRepliesAndHotCommentOpenTheirPages() throws Exception {
        ForumServer server = TestServer.start();
        String author = "asker" + System.nanoTime() % 100000;
        String uid = server.addUser(author, "secret1", "");
        String tid = server.addThread(author, "4", "Question of " + author, "Asked by " + author);
        // bob sends the submitInvitationCode action before he comments on the thread.
        MessageNoticesTest.post(server, server.session("bob"), "app_mod", "app_forum", "act", "submitInvitationCode", "code", "INVITE2024");
        // The pid of bob's answer is read from the response data; the hot comment's link is
        // checked against it.
        String pid = MessageNoticesTest.post(server, server.session("bob"), "app_mod", "app_thread", "act", "addPostComment",
                "tid", tid, "message", "answer to " + author).getAsJsonObject("data").get("pid").getAsString();
        // alice likes bob's answer.
        MessageNoticesTest.post(server, server.session("alice"), "app_mod", "ColgAppLikes", "act", "setLikes", "pid", pid, "type", "1");
        TestServer.logIn("reader" + System.nanoTime() % 100000);
        MainActivity main = openMain();
        CommunityFragment community = fragment(main.getSupportFragmentManager(), CommunityFragment.class);
        SectionViewPagerFragment sections = fragment(community.getChildFragmentManager(), SectionViewPagerFragment.class);
        View text = waitForText(sections.getView(), "Asked by " + author);
        View row = rowOf(text);
        waitForText(row, "answer to " + author);
        TextView title = row.findViewById(R.id.txt_thread_title);
        assertEquals("Question of " + author, title.getText().toString());
        // The title must be laid out above the thread text, ending no lower than the text's top.
        assertTrue(title.getBottom() <= text.getTop());
        // a swipe up folds the tab's header away, as a finger on the list does
        ((RecyclerView) row.getParent()).nestedScrollBy(0, 300);

        // A touch on the avatar must open OthersActivity for the thread's author.
        ThreadScreensTest.touch(ThreadScreensTest.inView(row.findViewById(R.id.avatar)));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(OthersActivity.class.getName(), opened.getComponent().getClassName());
        // The author's uid travels in the UserBean extra.
        assertEquals(uid, ((UserBean) opened.getParcelableExtra(UserBean.class.getSimpleName())).getUid());
        // the reply count opens the thread's comments, the hot comment that comment's floor
        String[] pages = {server.baseUrl() + "/forum.php?mod=viewpost&tid=" + tid + "&pid=",
                server.baseUrl() + "/forum.php?mod=redirect&goto=findpost&ptid=" + tid + "&pid=" + pid};
        // The targets line up with pages by index: the reply count first, then the hot comment.
        int[] targets = {R.id.textComment, R.id.textHotComments};
        for (int i = 0; i < targets.length; i++) {
            ThreadScreensTest.touch(ThreadScreensTest.inView(row.findViewById(targets[i])));
            // getNextStartedActivity removes the intent it answers, so each pass sees only its own
            // touch.
            opened = shadowOf(main).getNextStartedActivity();
            assertEquals(ViewThreadActivity.class.getName(), opened.getComponent().getClassName());
            String url = ((ThreadInfo) opened.getParcelableExtra(ThreadInfo.class.getSimpleName())).getPostUrl();
            // A prefix match is used. The first URL ends at "pid=", so it accepts any pid after
            // it.
            assertTrue(url, url.startsWith(pages[i]));
        }
    }

    @Test
    public void sortAndDisplayTogglesReachTheSectionList() {
        MainActivity main = openMain();
        CommunityFragment community = fragment(main.getSupportFragmentManager(), CommunityFragment.class);
        SectionViewPagerFragment sections = fragment(community.getChildFragmentManager(), SectionViewPagerFragment.class);
        RecyclerView list = (RecyclerView) rowOf(waitForText(sections.getView(), "手游和端游的区别在哪里")).getParent();
        SectionThreadFragment page = fragment(sections.getChildFragmentManager(), SectionThreadFragment.class);

        // The merge action must set the page's sort type to 1.
        community.getBinding().communityMergeAction.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(1), page.getViewModel().getSort_type());

        community.getBinding().sortIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first click on the sort icon switches the rows to the simple item type.
        assertEquals(SectionThreadMessageEntity.simpleType, list.getAdapter().getItemViewType(0));
        community.getBinding().sortIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A second click switches them back to another type.
        assertTrue(list.getAdapter().getItemViewType(0) != SectionThreadMessageEntity.simpleType);
    }
}
