/*
 * Runs the community tab's view models against the forum server from TestServer.start(), and reads
 * every result through the shared await helper on the holder each request fills. Tests that need a
 * signed-in user make fresh users with a nanoTime-based suffix through addUser and
 * TestServer.logIn. They change state (follow, block, like, invitation code) through a helper or a
 * view model, then read it back through other or new view models. The order of calls matters: the
 * server is started and the user logged in before any request, and each load call comes before the
 * await on its holder.
 */
package cn.dratero.forum.presentation.viewmodel.community;

import static cn.dratero.community.view.viewthread.ViewThreadVMTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.dratero.android.TestServer;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.forum.data.entity.FollowEntity;
import cn.dratero.forum.data.entity.FollowPostListEntity;
import app.follow.BlackListRepository;
import cn.dratero.forum.data.entity.RecommendFollowListEntity;
import cn.dratero.forum.data.entity.SectionEntity;
import cn.dratero.forum.data.entity.SectionThreadMessageEntity;
import follow.FollowHelper;
import forumserver.ForumServer;

/** The community tab's lists and following a user, through their view models and the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {

    @Test
    public void hotListAndSectionsLoad() {
        TestServer.start();
        HotChartViewModel hot = new HotChartViewModel();
        hot.getHotChartList();
        // await hands back the value the holder got from the request; the hot list is only checked
        // for being non-empty, not for given entries.
        assertFalse(await(hot.getResult()).data.getList().isEmpty());

        SectionViewpagerViewModel sections = new SectionViewpagerViewModel();
        sections.getSection();
        assertFalse(await(sections.getSectionMLD()).data.getList().isEmpty());
    }

    @Test
    public void followingAUserReachesTheOtherScreensAndTheFollowFeed() {
        ForumServer server = TestServer.start();
        // The modulo keeps the suffix below 100000, so nanoTime 123456789012 gives 89012 and the
        // name author89012, and each test works on users of its own.
        String author = "author" + System.nanoTime() % 100000;
        String authorUid = server.addUser(author, "secret1", "");
        server.addThread(author, "1", "Followed thread " + author, "body");
        TestServer.logIn("fan" + System.nanoTime() % 100000);
        // The feed is created before the follow call, so the follow event is checked on a view
        // model that already existed when the follow happened; the event map is keyed by uid.
        FollowPostListViewModel feed = new FollowPostListViewModel();
        OthersViewModel others = new OthersViewModel();
        others.setId(authorUid);

        // A follow status of "1" is the followed state that the user page and the feed checks
        // below also expect.
        BaseResponse<FollowEntity> followed = await(new FollowHelper().follow(authorUid, "0"));
        assertEquals("1", followed.data.getFollow_status());
        HashMap<String, String> seen = await(feed.getFollowEvent());
        assertEquals("1", seen.get(authorUid));

        // The user page asks the server again, so it shows the follow made through FollowHelper
        // rather than through this view model.
        others.getUser();
        assertEquals("1", await(others.getUserInfo()).getFollow_status());

        feed.getFollowPostList();
        FollowPostListEntity list = await(feed.getResult()).data;
        // With a follow in place, the follow list part comes back empty and the thread list leads
        // with the thread added for the author above.
        assertTrue(list.getFollow_list().isEmpty());
        assertTrue(list.getThread_list().get(0).getTitle().contains(author));
    }

    @Test
    public void recommendedUserFollowedFromTheListShowsInTheAtFollowList() {
        ForumServer server = TestServer.start();
        String author = "poster" + System.nanoTime() % 100000;
        String authorUid = server.addUser(author, "secret1", "");
        server.addThread(author, "1", "Recommended " + author, "body");
        TestServer.logIn("reader" + System.nanoTime() % 100000);

        FollowRecommendViewModel recommend = new FollowRecommendViewModel();
        recommend.getRecommendFollowList();
        boolean listed = false;
        // The flag is ORed over every entry, so only the author's uid being present counts, not
        // where it sits in the list.
        for (RecommendFollowListEntity user : await(recommend.getResult()).data.getList()) listed |= authorUid.equals(user.getUid());
        assertTrue(listed);

        await(new FollowHelper().follow(authorUid, "0"));
        AtFollowListViewModel atList = new AtFollowListViewModel();
        atList.load();
        // Only the first entry is read, because the new reader follows just this one author.
        assertEquals(author, await(atList.getListMLD()).data.getList().get(0).getUsername());
    }

    @Test
    public void blockingFromTheUserPageShowsOnTheUserUntilUnblocked() {
        ForumServer server = TestServer.start();
        String other = "other" + System.nanoTime() % 100000;
        String otherUid = server.addUser(other, "secret1", "");
        TestServer.logIn("blocker" + System.nanoTime() % 100000);
        OthersViewModel page = new OthersViewModel();
        page.setId(otherUid);

        assertTrue(await(new BlackListRepository().block(otherUid)).isBusinessSuccess());
        page.getUser();
        // While blocked, the follow status holds "black_list" instead of a numeric status.
        assertEquals("black_list", await(page.getUserInfo()).getFollow_status());

        assertTrue(await(new BlackListRepository().unblock(otherUid)).isBusinessSuccess());
        // A new view model is used after unblocking, so the awaited status can only come from a
        // request made after the unblock.
        OthersViewModel again = new OthersViewModel();
        again.setId(otherUid);
        again.getUser();
        assertEquals("0", await(again.getUserInfo()).getFollow_status());
    }

    @Test
    public void sectionListsThreadsOfItsTypeTakesALikeAndAnInvitationCode() {
        TestServer.start();
        TestServer.logIn("member" + System.nanoTime() % 100000);
        SectionViewpagerViewModel sections = new SectionViewpagerViewModel();
        sections.getSection();
        SectionEntity section = await(sections.getSectionMLD()).data;

        SectionViewModel list = new SectionViewModel();
        list.setForumEntity(section.getForum());
        // The section's first thread type picks the list. The like is then checked on a second
        // view model built the same way, where is_likes goes from "0" to "1".
        list.setThreadTypeEntity(section.getList().get(0));
        list.load();
        SectionThreadMessageEntity thread = await(list.getListMLD()).data.getList().get(0);
        assertEquals("0", thread.is_likes());
        assertTrue(await(list.like(thread.getPid(), "1")).isBusinessSuccess());
        SectionViewModel again = new SectionViewModel();
        again.setForumEntity(section.getForum());
        again.setThreadTypeEntity(section.getList().get(0));
        again.load();
        assertEquals("1", await(again.getListMLD()).data.getList().get(0).is_likes());

        list.getInvitationState();
        assertEquals("0", await(list.getInvitationStateMLD()).data.getStatus());
        // A wrong code is refused with this business code. The right code still succeeds
        // afterwards, so a refused attempt does not stop a later valid one.
        assertEquals(160301L, (long) await(list.submitInvitationCode("WRONG")).code);
        assertTrue(await(list.submitInvitationCode("INVITE2024")).isBusinessSuccess());
    }
}
