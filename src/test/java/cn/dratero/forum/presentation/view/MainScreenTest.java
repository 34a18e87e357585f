/*
 * Tests the main screen's tab row through MainActivity opened by openMain. A sticky
 * FollowStateEvent relabels the community tab, and a double tap restores its label. Back pressed
 * twice sends the task to the background, and a reply posted by another user shows as a badge on
 * the third tab.
 */
package cn.dratero.forum.presentation.view;

import static cn.dratero.forum.presentation.view.message.model.MessageNoticesTest.post;
import static forum.ui.CommunityTabTest.openMain;
import static forum.ui.CommunityTabTest.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.event.FollowStateEvent;
import cn.dratero.android.TestServer;
import forumserver.ForumServer;

/** The main screen's tab row: back to top by a double tap, Back twice to leave, the unread notices on the messages tab. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @After
    public void close() {
        forum.ui.CommunityTabTest.closeAll();
    }

    @Test
    public void doubleTapOnTheCommunityTabTakesTheSectionListBackToTop() {
        MainActivity main = openMain();
        View tab = main.getBinding().tabLayout.getTabView(0);
        TextView title = tab.findViewById(R.id.tabText);
        shadowOf(Looper.getMainLooper()).idle();
        // what the sections list posts once scrolled past a screen
        EventBus.getDefault().postSticky(new FollowStateEvent(1, true));
        // The label is asserted with no idle after postSticky, so the tab has to react during the
        // post itself.
        assertEquals("回顶部", title.getText().toString());

        // Two clicks in a row form the double tap that brings back the tab's usual title.
        tab.performClick();
        tab.performClick();
        waitForText(title, main.getString(R.string.main_nav_thread));
    }

    @Test
    public void backTwiceMovesTheAppToTheBackground() {
        MainActivity main = openMain();
        // Only the up half of Back is dispatched. The first press must leave the task in front and
        // the second must move it to the back.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(shadowOf(main).isTaskMovedToBack());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(shadowOf(main).isTaskMovedToBack());
    }

    @Test
    public void anUnreadReplyShowsOnTheMessagesTabBadge() throws Exception {
        ForumServer server = TestServer.start();
        String me = "badged" + System.nanoTime() % 100000;
        TestServer.logIn(me);
        String tid = server.addThread(me, "2", "Badge thread", "hello");
        String other = "replier" + System.nanoTime() % 100000;
        server.addUser(other, "secret1", "13800000078");
        // The reply is posted straight to the server under the other user's session, before the
        // main screen opens.
        post(server, server.session(other), "app_mod", "app_thread", "act", "addPostComment", "tid", tid, "message", "a reply");

        MainActivity main = openMain();
        TextView badge = main.getBinding().tabLayout.getTabView(2).findViewById(R.id.tabBadge);
        // The one unread reply must show as "1" on a visible badge.
        waitForText(badge, "1");
        assertEquals(View.VISIBLE, badge.getVisibility());
    }
}
