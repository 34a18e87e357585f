package cn.dratero.basekt.lifecycle;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app's foreground tracking, registered on the Application as its init says. */
@RunWith(RobolectricTestRunner.class)
public class ForegroundTest {

    /** Going from one screen to the next (the old one pauses before the new one shows) keeps the app in the foreground. */
    @Test
    public void movingToAnotherScreenStaysInTheForeground() {
        List<String> events = new ArrayList<>();
        Foreground.INSTANCE.init(RuntimeEnvironment.getApplication());
        Foreground.INSTANCE.setListener(new ForegroundListener() {
            @Override
            public void onForeground() {
                events.add("foreground");
            }

            @Override
            public void onBackground() {
                events.add("background");
            }
        });
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup().pause();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        first.stop();
        second.pause().stop();
        assertEquals(Arrays.asList("foreground", "background"), events);
    }

    @After
    public void tearDown() {
        Foreground.INSTANCE.setListener(null);
    }
}
