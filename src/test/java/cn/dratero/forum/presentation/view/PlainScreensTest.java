/*
 * Opens two activities under Robolectric and checks what they put in their plain layouts. The
 * protocol screen must show the title and the string resource passed in its intent, and it must
 * finish when its close button is clicked. The platform-switch screen must show some text, then
 * finish by itself once the main looper has advanced 1.5 seconds. Each test passes its set-up
 * controller to the shared opened helper, and the @After hook calls the shared closeAll helper.
 */
package cn.dratero.forum.presentation.view;

import static forum.ui.CommunityTabTest.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Screens that set a plain layout and fill it themselves. */
@RunWith(RobolectricTestRunner.class)
public class PlainScreensTest {

    @Test
    public void protocolScreenShowsTitleAndDocumentAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProtocolPrivacyActivity.class)
                .putExtra("title", "Terms").putExtra("textId", R.string.cancel);
        ProtocolPrivacyActivity activity = opened(Robolectric.buildActivity(ProtocolPrivacyActivity.class, intent).setup());
        assertEquals("Terms", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(activity.getString(R.string.cancel), ((TextView) activity.findViewById(R.id.tv_document)).getText().toString());
        activity.findViewById(R.id.btn_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void platformSwitchShowsTheSectionTextAndClosesItself() {
        ActivityController<PlatformSwitchActivity> controller = Robolectric.buildActivity(PlatformSwitchActivity.class).setup();
        PlatformSwitchActivity activity = opened(controller);
        assertTrue(((TextView) activity.findViewById(2131363370)).getText().length() > 3);
        assertFalse(activity.isFinishing());
        // The screen finishes from a delayed main-looper task. Advancing the looper clock by 1500
        // ms runs that task without any real waiting. The earlier assertFalse shows it had not
        // finished during setup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(activity.isFinishing());
    }

    @After
    public void close() {
        forum.ui.CommunityTabTest.closeAll();
    }
}
