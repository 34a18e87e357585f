/*
 * Takes the default uncaught-exception handler that the app start installed, feeds it three
 * throwables, and checks which of them it forwards to its previous handler.
 */
package cn.dratero.base.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The start installs the crash filter: harmless thread deaths are swallowed, real crashes go on to the previous handler. */
@RunWith(RobolectricTestRunner.class)
public class IgnoreThrowTest {

    @Test
    public void onlyRealCrashesReachThePreviousHandler() {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof IgnoreThrow);
        // originalHandler is swapped for a recorder, so forwarded throwables land in this list
        // instead of reaching a real handler.
        List<Throwable> passedOn = new ArrayList<>();
        ((IgnoreThrow) handler).originalHandler = (t, e) -> passedOn.add(e);

        handler.uncaughtException(new Thread("OkHttp Dispatcher"), new IndexOutOfBoundsException());
        handler.uncaughtException(Thread.currentThread(), new SecurityException());
        IndexOutOfBoundsException crash = new IndexOutOfBoundsException();
        handler.uncaughtException(Thread.currentThread(), crash);
        // Only the third throwable, a plain exception on the current thread, may arrive; the other
        // two are expected to be swallowed.
        assertEquals(Collections.singletonList(crash), passedOn);
    }
}
