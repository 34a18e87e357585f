/*
 * Checks CheckUtil's phone and name rules with boundary inputs. It also drives CountHelper's SMS
 * countdown on Robolectric's paused main looper and collects its ticks from EventBus.
 */
package cn.dratero.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.model.LongValue;

/** The checks the login, register and phone screens make before they send anything, and the SMS countdown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // plain rules: the app's own start is not needed
public class LoginFormRulesTest {

    @Test
    public void phoneAndNameChecks() {
        assertFalse(CheckUtil.isPhoneNumError("13800138000"));
        // Ten digits, one fewer than the valid eleven-digit number above, is flagged, and so is
        // null.
        assertTrue(CheckUtil.isPhoneNumError("1380013800"));
        assertTrue(CheckUtil.isPhoneNumError(null));
        // a new name: 3 to 15 characters, no spaces
        assertTrue(CheckUtil.checkUserNameError("ab"));
        assertFalse(CheckUtil.checkUserNameError("abc"));
        // Sixteen characters, one past the limit, is flagged just like the two-character name
        // above.
        assertTrue(CheckUtil.checkUserNameError("abcdefghijklmnop"));
        assertTrue(CheckUtil.checkUserNameError("ab cd"));
        // logging in takes any registered name, only a blank one is wrong
        assertFalse(CheckUtil.checkLoginUserNameError("a"));
        assertTrue(CheckUtil.checkLoginUserNameError("  "));
    }

    public static class Ticks {
        public final List<Long> values = new ArrayList<>();

        @Subscribe
        public void onCountDown(LongValue value) {
            values.add(value.getValue());
        }
    }

    @Test
    public void smsCountdownTicksDownToZero() {
        Ticks ticks = new Ticks();
        EventBus.getDefault().register(ticks);
        try {
            CountHelper.getInstance().start();
            assertEquals(60_000L, CountHelper.millisUntilFinished);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            // After 30 simulated seconds about 30 remain; the upper bound leaves a second of slack
            // for tick timing.
            assertTrue(CountHelper.millisUntilFinished > 0 && CountHelper.millisUntilFinished <= 31_000L);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
            // 30 + 31 = 61 simulated seconds passes the 60-second length, so the count has reached
            // zero and its last posted value is 0.
            assertEquals(0L, CountHelper.millisUntilFinished);
            assertEquals(Long.valueOf(0L), ticks.values.get(ticks.values.size() - 1));
            assertTrue(ticks.values.size() >= 50);
        } finally {
            // Stops the static countdown and unregisters even when an assertion fails, so neither
            // carries over into later tests.
            CountHelper.getInstance().stop();
            EventBus.getDefault().unregister(ticks);
        }
    }
}
