/*
 * Exposes coroutine builders as static methods that Java can call. Each one forwards its arguments
 * unchanged to the method of the same name on BuildersCommon. The $default variants use the Kotlin
 * default-argument convention, in which the int is a bitmask of which parameters take their
 * default values.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BuildersKt {
    /**
     * i is the default-argument mask and obj is the trailing slot of that convention; both are
     * passed through untouched.
     */
    public static Deferred async$default(CoroutineScope coroutineScope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2 callback2, int i, Object obj) {
        return BuildersCommon.async$default(coroutineScope, coroutineContext, coroutineStart, callback2, i, obj);
    }

    public static final <T> Deferred<T> async(CoroutineScope coroutineScope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> callback2) {
        return BuildersCommon.async(coroutineScope, coroutineContext, coroutineStart, callback2);
    }

    public static Job launch$default(CoroutineScope coroutineScope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2 callback2, int i, Object obj) {
        return BuildersCommon.launch$default(coroutineScope, coroutineContext, coroutineStart, callback2, i, obj);
    }

    public static final Job launch(CoroutineScope coroutineScope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> callback2) {
        return BuildersCommon.launch(coroutineScope, coroutineContext, coroutineStart, callback2);
    }

    /**
     * Takes the caller's Continuation and returns Object, as suspend functions do when called from
     * Java: the result may be a suspension marker rather than the value itself.
     */
    public static final <T> Object withContext(CoroutineContext coroutineContext, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> callback2, Continuation<? super T> continuation) {
        return BuildersCommon.withContext(coroutineContext, callback2, continuation);
    }
}
