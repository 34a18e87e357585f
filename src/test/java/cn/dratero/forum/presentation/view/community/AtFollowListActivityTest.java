/*
 * Checks the @ picker in two ways. Through the activity, a tapped row of a followed user must come
 * back as the RESULT_OK result, with the user in the FollowListEntity parcelable extra. Through
 * AtFollowListViewModel, paging after a search must go on with the unfiltered follow list. Both
 * tests log in first and create follows with FollowHelper, awaiting each call. The @After hook
 * calls the shared closeAll helper.
 */
package cn.dratero.forum.presentation.view.community;

import static cn.dratero.community.view.viewthread.ThreadScreensTest.idleUntil;
import static cn.dratero.community.view.viewthread.ThreadScreensTest.tapRow;
import static cn.dratero.community.view.viewthread.ThreadScreensTest.texts;
import static forum.ui.CommunityTabTest.opened;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.dratero.android.TestServer;
import cn.dratero.basekt.data.entity.FollowListEntity;
import cn.dratero.community.view.viewthread.ViewThreadVMTest;
import follow.FollowHelper;

/** The @ picker lists the users one follows and hands the picked one back. */
@RunWith(RobolectricTestRunner.class)
public class AtFollowListActivityTest {

    @Test
    public void listsTheFollowedUsersAndReturnsThePick() {
        TestServer.logIn("mentioner");
        // The follow is awaited before the screen opens, so the list's first load already includes
        // user 3.
        ViewThreadVMTest.await(new FollowHelper().follow("3", "0"));
        AtFollowListActivity activity = opened(Robolectric.buildActivity(AtFollowListActivity.class).setup());
        View root = activity.getWindow().getDecorView();
        // The list fills asynchronously, so the looper runs until the window's texts include the
        // row.
        idleUntil(() -> texts(root).contains("[bob]"));

        tapRow(root, "bob");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        FollowListEntity picked = shadowOf(activity).getResultIntent().getParcelableExtra("FollowListEntity");
        assertEquals("bob", picked.getUsername());
    }

    @Test
    public void theFollowListsNextPageIsNotFilteredByAnEarlierSearch() {
        forumserver.ForumServer server = TestServer.start();
        // The time-derived prefix makes these names unlikely to match users already on the server.
        // The trailing underscore keeps searches exact: with a prefix of pal123_, the name
        // pal123_13 does not contain pal123_3.
        String prefix = "pal" + System.nanoTime() % 100000 + "_";
        TestServer.logIn("lister" + System.nanoTime() % 100000);
        // Twenty-one follows are one more than the page of 20 asserted below. The second page
        // should therefore hold exactly one user.
        for (int i = 0; i < 21; i++) ViewThreadVMTest.await(new FollowHelper().follow(server.addUser(prefix + i, "secret1", ""), "0"));
        cn.dratero.forum.presentation.viewmodel.community.AtFollowListViewModel following = new cn.dratero.forum.presentation.viewmodel.community.AtFollowListViewModel();
        following.load();
        assertEquals(20, ViewThreadVMTest.await(following.getListMLD()).data.getList().size());
        // Because of the underscore, prefix + "3" matches only user 3 out of 0 to 20. That is why
        // the search result below has size 1.
        following.setUsername(prefix + "3");
        following.search();
        assertEquals(1, ViewThreadVMTest.await(following.getSearchListMLD()).data.getList().size());

        // the follow list's second page holds the one followed user the first page had no room for
        assertEquals(1, ViewThreadVMTest.await(following.loadMore()).data.getList().size());
    }

    @After
    public void close() {
        forum.ui.CommunityTabTest.closeAll();
    }
}
