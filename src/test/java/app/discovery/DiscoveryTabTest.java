package app.discovery;

import static forum.ui.CommunityTabTest.fragment;
import static forum.ui.CommunityTabTest.openMain;
import static forum.ui.CommunityTabTest.rowOf;
import static forum.ui.CommunityTabTest.waitForText;
import static cn.dratero.community.view.viewthread.ThreadScreensTest.stacked;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/** The discovery tab of the main screen: its tools, topping and recommended threads (one posted today in today's row), and a thread, tool or column card (with its date) routed to its page. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryTabTest {

    @After
    public void close() {
        forum.ui.CommunityTabTest.closeAll();
    }

    @Test
    public void discoveryTabShowsItsSectionsAndRoutesAToolToItsPage() {
        // the mobile section's board (the app's default section): the newest thread leads the recommended threads
        String today = "Posted today " + System.nanoTime() % 100000;
        TestServer.start().addThread("bob", "4", today, "body");
        MainActivity main = openMain();
        main.getBinding().tabLayout.getTabView(1).performClick();
        View page = fragment(main.getSupportFragmentManager(), DiscoveryFragment.class).getView();
        waitForText(page, "社区版规");
        waitForText(page, "手游新手十问");
        // its display_time matches today's "yyyy年MM月dd日", so it gets the today row (4 or 5), not the dated one (6 or 7)
        View row = rowOf(waitForText(page, today));
        RecyclerView list = (RecyclerView) row.getParent();
        int type = list.getAdapter().getItemViewType(list.getChildAdapterPosition(row));
        assertTrue("row type " + type, type == 4 || type == 5);
        // the next one's tag, author and views stand under its title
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

        // the first column card, 攻略精选: its line of date and article count
        TextView card = (TextView) waitForText(page, "篇文章");
        String line = card.getText().toString();
        assertTrue(line, line.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2} \\| \\d+篇文章"));
        rowOf(card).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ColumnsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("id"));
    }
}
