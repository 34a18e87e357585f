package app.discovery;

import static forum.ui.CommunityTabTest.fragment;
import static forum.ui.CommunityTabTest.openMain;
import static forum.ui.CommunityTabTest.rowOf;
import static forum.ui.CommunityTabTest.waitForText;
import static cn.dratero.community.view.viewthread.ThreadScreensTest.stacked;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.dratero.android.TestServer;
import cn.dratero.community.view.viewthread.ViewThreadActivity;
import cn.dratero.forum.presentation.view.MainActivity;
import cn.dratero.forum.presentation.view.discovery.ColumnsActivity;
import cn.dratero.forum.presentation.view.discovery.EncyclopediaActivity;
import forumserver.ForumServer;

/** The discovery tab of the main screen: its tools, topping and recommended threads, and a thread, tool or column card routed to its page. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryTabTest {

    @After
    public void close() {
        forum.ui.CommunityTabTest.closeAll();
    }

    @Test
    public void discoveryTabShowsItsSectionsAndRoutesAToolToItsPage() {
        ForumServer server = TestServer.start();
        String author = "discoverer" + System.nanoTime() % 100000;
        server.addUser(author, "secret1", "");
        server.addThread(author, "4", "Newest " + author, "body");
        MainActivity main = openMain();
        main.getBinding().tabLayout.getTabView(1).performClick();
        View page = fragment(main.getSupportFragmentManager(), DiscoveryFragment.class).getView();
        waitForText(page, "社区版规");
        waitForText(page, "Newest " + author);
        waitForText(page, "手游新手十问");
        // the newest thread heads the recommendations with its date; the next one's tag, author and views stand under its title
        assertEquals("", stacked(page));

        rowOf(waitForText(page, "手游新手十问")).performClick();
        Intent thread = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ViewThreadActivity.class.getName(), thread.getComponent().getClassName());

        rowOf(waitForText(page, "职业百科")).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EncyclopediaActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("id"));
    }

    @Test
    public void columnCardOpensTheColumnsScreen() {
        MainActivity main = openMain();
        main.getBinding().tabLayout.getTabView(1).performClick();
        View page = fragment(main.getSupportFragmentManager(), DiscoveryFragment.class).getView();

        // the first column card, 攻略精选: its line of article count
        rowOf(waitForText(page, "篇文章")).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ColumnsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("id"));
    }
}
