package app.atmessage;

import static cn.dratero.community.view.viewthread.ThreadScreensTest.drawnOver;
import static cn.dratero.community.view.viewthread.ThreadScreensTest.stacked;
import static cn.dratero.forum.presentation.view.discovery.DiscoveryScreensTest.settle;
import static cn.dratero.forum.presentation.view.mine.MineListScreensTest.processedReportOf;
import static forum.ui.CommunityTabTest.fragment;
import static forum.ui.CommunityTabTest.openMain;
import static forum.ui.CommunityTabTest.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.dratero.forum.presentation.view.MainActivity;
import cn.dratero.forum.presentation.view.mine.SystemMessageActivity;
import forum.ui.CommunityTabTest;

/** The private message page of the messages tab: a user with system notices has a row that opens them. */
@RunWith(RobolectricTestRunner.class)
public class PrivateMessageFragmentTest {

    @Test
    public void theSystemNoticeRowOpensTheSystemMessages() throws Exception {
        processedReportOf("sysrow_a");

        MainActivity main = openMain();
        main.binding.tabLayout.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MessageFragment messages = fragment(main.getSupportFragmentManager(), MessageFragment.class);
        messages.binding.pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        PrivateMessageFragment chats = fragment(messages.getChildFragmentManager(), PrivateMessageFragment.class);
        waitForText(chats.getView(), "你的举报已处理");
        settle(messages.binding.pager, chats.getView());
        // the page's first row stands below the tab row 回复 @我 赞 私信
        assertFalse(drawnOver(messages.binding.tabLayout, chats.binding.recyclerView.getChildAt(0)));
        assertEquals("", stacked(messages.getView()));
        chats.binding.recyclerView.getChildAt(0).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SystemMessageActivity.class.getName(), opened.getComponent().getClassName());
    }

    @After
    public void close() {
        CommunityTabTest.closeAll();
    }
}
