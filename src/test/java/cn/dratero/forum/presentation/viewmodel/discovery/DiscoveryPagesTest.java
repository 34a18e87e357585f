/*
 * Loads the pages that the discovery tab opens, each through its view model against the forum
 * server from TestServer.start(). Each test asserts fixed values that the server returns, read
 * back with the shared await helper.
 */
package cn.dratero.forum.presentation.viewmodel.discovery;

import static cn.dratero.community.view.viewthread.ViewThreadVMTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.dratero.android.TestServer;
import cn.dratero.forum.data.entity.ThreadMessageEntity;

/** The pages the discovery tab routes to (column, encyclopedia, profession strategy and choice, gurus), through their view models and the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryPagesTest {

    @Test
    public void columnShowsItsHeaderAndThreads() {
        TestServer.start();
        ColumnsListViewModel column = new ColumnsListViewModel();
        // Column "2" is the column whose title the server gives. Its header and its threads come
        // from two requests, and each is awaited on its own holder.
        column.setId("2");
        column.getColumnInfo();
        assertEquals("版务公告", await(column.getColumnInfoMLD()).data.getTitle());
        column.load();
        assertFalse(await(column.getListMLD()).data.getList().isEmpty());
    }

    @Test
    public void encyclopediaListsItsClasses() {
        TestServer.start();
        EncyclopediaViewModel encyclopedia = new EncyclopediaViewModel();
        encyclopedia.getEncyclopediaClassificationList("1");
        // Classification type "1" yields exactly two classes from the server's data.
        assertEquals(2, await(encyclopedia.getEncyclopedia()).data.getList().size());
    }

    @Test
    public void professionStrategyStartsOnTheFirstProfessionWithItsGurus() {
        TestServer.start();
        ProfessionViewModel choice = new ProfessionViewModel();
        choice.fetchProfessionList();
        // The profession list is nested. The first group's first entry has id "11", the id that
        // the strategy and guru calls below use.
        assertEquals("11", await(choice.getProfessionList()).data.getList().get(0).getList().get(0).getProfession_id());

        ProfessionStrategyViewModel strategy = new ProfessionStrategyViewModel();
        // load runs before any profession is chosen, so the first thread title shows which
        // profession the strategy list starts on.
        strategy.load();
        List<ThreadMessageEntity> threads = await(strategy.getListMLD()).data.getList();
        assertEquals("剑士入门攻略", threads.get(0).getTitle());

        strategy.getUserList("11");
        assertFalse(await(strategy.getUserList()).data.getList().isEmpty());

        GuruUserViewModel gurus = new GuruUserViewModel();
        // The guru list takes the same profession id "11" as getUserList above, with type "1" set
        // before load.
        gurus.setId("11");
        gurus.setType("1");
        gurus.load();
        assertFalse(await(gurus.getListMLD()).data.getList().isEmpty());
    }
}
