/*
 * Opens the launcher activity, lets its delayed hand-off run, and checks which screen it starts
 * depending on the privacy-consent and game-area preferences.
 */
package cn.dratero.android;

import static forum.ui.CommunityTabTest.opened;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import cn.dratero.forum.presentation.view.MainActivity;
import cn.dratero.forum.presentation.view.PrivacyActivity;

/** The start path: the launcher asks for privacy consent on the first run and goes straight to the main screen later. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static String next() {
        SplashActivity splash = opened(Robolectric.buildActivity(SplashActivity.class).setup());
        // Advances the main looper's clock by 1.5 seconds so a delayed start posted by the splash
        // screen gets to run; the test expects an activity to have been started by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent started = shadowOf(splash).getNextStartedActivity();
        return started.getComponent().getClassName();
    }

    @Test
    public void firstRunAsksForPrivacyConsent() {
        assertEquals(PrivacyActivity.class.getName(), next());
    }

    @Test
    public void laterRunGoesToTheMainScreen() {
        // Both preferences are written before the activity is built, so the splash screen reads
        // them when it starts.
        SPUtils.getInstance().put("isPrivacyGranted", true);
        SPUtils.getInstance().put("default_game_area", "1");
        assertEquals(MainActivity.class.getName(), next());
    }

    @After
    public void close() {
        forum.ui.CommunityTabTest.closeAll();
    }
}
