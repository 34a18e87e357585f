package app.discovery;

import static forum.ui.CommunityTabTest.fragment;
import static forum.ui.CommunityTabTest.openMain;
import static forum.ui.CommunityTabTest.rowOf;
import static forum.ui.CommunityTabTest.waitForText;
import static cn.dratero.community.view.viewthread.ThreadScreensTest.stacked;
import static cn.dratero.community.view.viewthread.ThreadScreensTest.touch;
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

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.ImagePreviewActivity;

import cn.dratero.android.R;
import cn.dratero.android.TestServer;
import cn.dratero.community.view.viewthread.ViewThreadActivity;
import cn.dratero.forum.presentation.view.MainActivity;
import cn.dratero.forum.presentation.view.discovery.ColumnsActivity;
import cn.dratero.forum.presentation.view.discovery.EncyclopediaActivity;

/** The discovery tab of the main screen: its tools, topping and recommended threads (one posted today with a picture in today's row, the picture opening the preview), and a thread, tool or column card (with its date) routed to its page. */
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
        TestServer.start().addThread("bob", "4", today, "body [img]/static/harbor.png[/img]");
        MainActivity main = openMain();
        main.getBinding().tabLayout.getTabView(1).performClick();
        View page = fragment(main.getSupportFragmentManager(), DiscoveryFragment.class).getView();
        waitForText(page, "社区版规");
        waitForText(page, "手游新手十问");
        // its display_time matches today's "yyyy年MM月dd日" and it has one picture, so it gets today's one-picture row (4)
        View row = rowOf(waitForText(page, today));
        RecyclerView list = (RecyclerView) row.getParent();
        assertEquals(4, list.getAdapter().getItemViewType(list.getChildAdapterPosition(row)));
        // a tap on its picture opens the preview at that picture
        touch(row.findViewById(R.id.image));
        Intent preview = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        String shown = ImagePreview.getInstance().getImageInfoList().get(ImagePreview.getInstance().getIndex()).getOriginUrl();
        assertTrue(shown, shown.contains("/static/harbor.png"));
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
