/*
 * Installs itself as the process-wide default uncaught-exception handler and swallows a fixed set
 * of exception types, passing every other throwable on to the handler that was installed before
 * it. init must run before this has any effect, and it must run only once: a second call would
 * capture this handler itself as the original.
 */
package cn.dratero.base.exception;

import android.os.Build;
import android.os.DeadObjectException;
import android.os.DeadSystemException;

import java.net.URISyntaxException;
import java.util.concurrent.TimeoutException;

public class IgnoreThrow implements Thread.UncaughtExceptionHandler {

    public Thread.UncaughtExceptionHandler originalHandler;

    public void init() {
        originalHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        if (e instanceof SecurityException || e instanceof TimeoutException || e instanceof URISyntaxException) {
            return;
        }
        // okhttp 线程异常。忽略。
        if (t.getName().toLowerCase().contains("okhttp") && e instanceof IndexOutOfBoundsException) {
            return;
        }
        // DeadSystemException exists only from API 24 (N), so it is checked only there; older
        // releases check DeadObjectException instead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            if (e instanceof DeadSystemException) {
                return;
            }
        } else {
            if (e instanceof DeadObjectException) {
                return;
            }
        }
        // Matched throwables just return, so the default crash handling never sees them; if no
        // earlier handler existed, the remaining throwables are dropped as well.
        if (originalHandler != null) {
            originalHandler.uncaughtException(t, e);
        }
    }

}
