/*
 * Opens the environment screen, types a base url, taps save, and checks that
 * NetworkManager.readEnvironment returns the typed value.
 */
package cn.dratero.base.ui;

import static forum.ui.CommunityTabTest.opened;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.widget.EditText;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.http.NetworkManager;
import cn.dratero.android.R;

/** The environment screen: its save button (android:onClick="custom") stores the typed base url. */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentActivityTest {

    @After
    public void resetSchedulers() {
        forum.ui.CommunityTabTest.closeAll();
        // Resetting the Rx plugins removes the trampoline io scheduler, so it does not carry over
        // into later tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void saveStoresTheTypedBaseUrl() {
        // Trampoline runs io-scheduled work on the calling thread, so the save finishes inside
        // performClick instead of on a background thread.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EnvironmentActivity activity = opened(Robolectric.buildActivity(EnvironmentActivity.class).setup());
        ((EditText) activity.findViewById(R.id.edt_baseUrl)).setText("http://localhost:8080/");
        activity.findViewById(R.id.btn_save).performClick();
        // Runs anything the save posted back to the main looper before the stored value is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://localhost:8080/", NetworkManager.readEnvironment());
    }
}
