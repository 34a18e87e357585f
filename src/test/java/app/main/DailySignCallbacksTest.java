package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import app.http.NetworkManager;
import cn.dratero.android.TestServer;
import okhttp3.Interceptor;
import raltavan.SignTimePrefs;

/** The daily sign-in asked for when a screen resumes: not again within a minute, nor before the next sign time (within a day). */
@RunWith(RobolectricTestRunner.class)
public class DailySignCallbacksTest {

    private final AtomicInteger signRequests = new AtomicInteger();
    private final Interceptor counter = chain -> {
        if (String.valueOf(chain.request().url()).contains("ColgAppApi")) {
            okio.Buffer body = new okio.Buffer();
            chain.request().body().writeTo(body);
            if (body.readUtf8().contains("act=userActiveSign")) signRequests.incrementAndGet();
        }
        return chain.proceed(chain.request());
    };

    @After
    public void tearDown() {
        NetworkManager.interceptors.remove(counter);
    }

    @Test
    public void signInIsRateLimited() {
        NetworkManager.interceptors.add(counter);
        TestServer.logIn("signer" + System.nanoTime());
        DailySignCallbacks callbacks = new DailySignCallbacks();
        Activity activity = Robolectric.buildActivity(Activity.class).get();

        resume(callbacks, activity);
        assertEquals(1, signRequests.get());
        assertTrue(SignTimePrefs.getNextTime() > System.currentTimeMillis());
        // the next sign-in is due by this time tomorrow at the latest
        assertTrue(SignTimePrefs.getNextTime() <= System.currentTimeMillis() + 86_400_000L);

        resume(callbacks, activity);
        assertEquals(1, signRequests.get());

        // a minute after the last request, and past the next sign time, it asks again
        SignTimePrefs.setRequestTime(System.currentTimeMillis() - 61_000L);
        SignTimePrefs.setNextTime(-1L);
        resume(callbacks, activity);
        assertEquals(2, signRequests.get());
    }

    /** A resume, then the main looper until the sign-in answer (if one was asked for) is in. */
    private void resume(DailySignCallbacks callbacks, Activity activity) {
        long asked = SignTimePrefs.getRequestTime();
        boolean expectsAnswer = SignTimePrefs.shouldRequest();
        callbacks.onActivityResumed(activity);
        long until = System.currentTimeMillis() + 10_000L;
        while (expectsAnswer && SignTimePrefs.getRequestTime() == asked && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
