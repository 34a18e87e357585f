/*
 * Tests the discovery and search view models without screens, awaiting each LiveData the models
 * fill from TestServer. The discovery model must give non-empty banner, tool, topping and column
 * sections, plus recommended threads. The search model must find an added thread with one search
 * type and its author with another. It must also record both words in SearchHistory, newest first,
 * and list the full title among the related words for a prefix.
 */
package cn.dratero.forum.presentation.view.discovery.model;

import static cn.dratero.community.view.viewthread.ViewThreadVMTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.forum.api.SearchHistory;
import cn.dratero.android.TestServer;
import cn.dratero.forum.presentation.view.discovery.entity.NewSearchEntity;
import cn.dratero.forum.presentation.view.discovery.entity.NewSearchThreadListEntity;
import cn.dratero.forum.presentation.view.discovery.entity.NewSettingDataEntity;

/** The discovery tab's data and the search screen's tabs, through their view models and the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryJobsTest {

    @Test
    public void discoveryTabLoadsItsSectionsAndRecommendedThreads() {
        TestServer.start();
        NewDiscoveryModel model = new NewDiscoveryModel();
        model.getDiscovery();
        NewSettingDataEntity setting = await(model.getDiscoverySettingResult()).getData();
        assertFalse(setting.getBanner().isEmpty());
        assertFalse(setting.getTool().isEmpty());
        assertFalse(setting.getTopping().isEmpty());
        assertFalse(setting.getColumn().isEmpty());
        assertFalse(await(model.getDiscoveryResult()).getData().getList().isEmpty());
    }

    @Test
    public void searchFindsThreadsAndUsersAndKeepsTheWordsNewestFirst() {
        TestServer.start();
        String author = "searcher" + System.nanoTime() % 100000;
        TestServer.start().addUser(author, "secret1", "");
        // addThread returns the new tid, so the single search hit can be checked against it.
        String tid = TestServer.start().addThread(author, "1", "Findable " + author, "body");
        NewSearchViewModel model = new NewSearchViewModel();

        // In these calls, type "4" returns a thread list and type "2" returns a user list.
        model.search(true, "Findable " + author, "4");
        List<NewSearchThreadListEntity> threads = await(model.getSearchResult()).getData().getThread_list();
        assertEquals(1, threads.size());
        assertEquals(tid, threads.get(0).getTid());

        NewSearchViewModel userTab = new NewSearchViewModel();
        userTab.search(true, author, "2");
        NewSearchEntity users = await(userTab.getSearchResult());
        assertEquals(author, users.getData().getUser_list().get(0).getUsername());

        // The user search ran last, so its word heads the history, followed by the thread title.
        assertEquals(author, SearchHistory.Companion.getHistory().get(0));
        assertEquals("Findable " + author, SearchHistory.Companion.getHistory().get(1));

        // A prefix of the title is enough for the related words to include the full title.
        model.getSearchRelated("Findable");
        assertTrue(await(model.getSearchRelatedResult()).contains("Findable " + author));
    }
}
