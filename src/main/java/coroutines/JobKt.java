/*
 * Static facade over job helpers with no logic of its own. Creating and cancelling jobs is
 * delegated to JobSupport, and cancelling a Future tied to a holder is delegated to FutureSupport.
 * As with the builders, the $default forms pass the default-argument mask and marker straight
 * through.
 */
package coroutines;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

import kotlin.coroutines.CoroutineContext;

public final class JobKt {
    public static JobHandle createJob$default(Job job, int i, Object obj) {
        return JobSupport.createJob$default(job, i, obj);
    }

    public static final JobHandle createJob(Job job) {
        return JobSupport.createJob(job);
    }

    /**
     * The mask lets the cancellation exception be left to its default.
     */
    public static void cancelContext$default(CoroutineContext coroutineContext, CancellationException cancellationException, int i, Object obj) {
        JobSupport.cancelContext$default(coroutineContext, cancellationException, i, obj);
    }

    public static final void cancelContext(CoroutineContext coroutineContext, CancellationException cancellationException) {
        JobSupport.cancelContext(coroutineContext, cancellationException);
    }

    public static final void cancelFuture(CancellableHolder<?> cancellableHolder, Future<?> future) {
        FutureSupport.cancelFuture(cancellableHolder, future);
    }

    public static final void cancelJob(Job job) {
        JobSupport.cancelJob(job);
    }

    public static final void cancelCoroutine(CoroutineContext coroutineContext) {
        JobSupport.cancelCoroutine(coroutineContext);
    }
}
