package cn.dratero.base.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.http.NetworkManager;
import cn.dratero.android.R;
import cn.dratero.android.TestServer;

/** The environment screen: the host typed in and saved is the one the next network start points every call at. */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentActivityTest {

    @Test
    public void savedHostReachesInitNetwork() throws Exception {
        String host = TestServer.start().baseUrl().replace("127.0.0.1", "localhost");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EnvironmentActivity activity = Robolectric.setupActivity(EnvironmentActivity.class);

        ((EditText) activity.findViewById(R.id.edt_environment)).setText(host);
        activity.findViewById(R.id.btn_save).performClick();
        long end = System.currentTimeMillis() + 10000;
        while (!host.equals(NetworkManager.readEnvironment()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        NetworkManager.initNetwork();
        assertEquals(host + "/", NetworkManager.retrofit.baseUrl().toString());
    }
}
