package cn.dratero.forum.presentation.view;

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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.event.FollowStateEvent;

/** The main screen's tab row: back to top by a double tap, and Back twice to leave. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void doubleTapOnTheCommunityTabTakesTheSectionListBackToTop() {
        MainActivity main = openMain();
        View tab = main.getBinding().tabLayout.getTabView(0);
        TextView title = tab.findViewById(R.id.tabText);
        shadowOf(Looper.getMainLooper()).idle();
        // what the sections list posts once scrolled past a screen
        EventBus.getDefault().postSticky(new FollowStateEvent(1, true));
        assertEquals("回顶部", title.getText().toString());

        tab.performClick();
        tab.performClick();
        waitForText(title, main.getString(R.string.main_nav_thread));
    }

    @Test
    public void backTwiceMovesTheAppToTheBackground() {
        MainActivity main = openMain();
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(shadowOf(main).isTaskMovedToBack());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(shadowOf(main).isTaskMovedToBack());
    }
}
