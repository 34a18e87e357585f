package cn.dratero.forum.presentation.viewmodel.community;

import static cn.dratero.forum.presentation.view.discovery.model.DiscoveryJobsTest.await;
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
        assertFalse(await(hot.getResult()).data.getList().isEmpty());

        SectionViewpagerViewModel sections = new SectionViewpagerViewModel();
        sections.getSection();
        assertFalse(await(sections.getSectionMLD()).data.getList().isEmpty());
    }

    @Test
    public void followingAUserReachesTheOtherScreensAndTheFollowFeed() {
        ForumServer server = TestServer.start();
        String author = "author" + System.nanoTime() % 100000;
        String authorUid = server.addUser(author, "secret1", "");
        server.addThread(author, "1", "Followed thread " + author, "body");
        TestServer.logIn("fan" + System.nanoTime() % 100000);
        FollowPostListViewModel feed = new FollowPostListViewModel();
        OthersViewModel others = new OthersViewModel();
        others.setId(authorUid);

        BaseResponse<FollowEntity> followed = await(new FollowHelper().follow(authorUid, "0"));
        assertEquals("1", followed.data.getFollow_status());
        HashMap<String, String> seen = await(feed.getFollowEvent());
        assertEquals("1", seen.get(authorUid));

        others.getUser();
        assertEquals("1", await(others.getUserInfo()).getFollow_status());

        feed.getFollowPostList();
        FollowPostListEntity list = await(feed.getResult()).data;
        assertEquals(author, list.getFollow_list().get(0).getUsername());
        assertTrue(list.getThread_list().get(0).getTitle().contains(author));
    }
}
