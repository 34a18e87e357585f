/*
 * Static wrappers over RxBinding's click and long-click observables for a view.
 */
package rxview;

import android.view.View;

import androidx.annotation.CheckResult;

import com.jakewharton.rxbinding3.view.RxView;

import kotlin.jvm.functions.Function0;

import io.reactivex.Observable;

import kotlin.Unit;

public final class RxViewClicks {

    @CheckResult public static final Observable<Unit> clicks(final View view) {
        return RxView.clicks(view);
    }

    @CheckResult public static final Observable<Unit> longClicks(final View view) {
        // Mask 1 has its low bit set, so the null handled is ignored and the one-argument
        // RxView.longClicks is used.
        return longClicksDefault(view, null, 1, null);
    }

    @CheckResult public static final Observable<Unit> longClicks(final View view, final Function0<Boolean> handled) {
        return RxView.longClicks(view, handled);
    }

    // Variant with omitted arguments; the mask marks which ones take their defaults
    public static Observable longClicksDefault(View view, Function0 handled, int mask, Object marker) {
        // With an even mask, such as 0, the given handled predicate is passed on instead.
        return (mask & 1) != 0 ? RxView.longClicks(view) : RxView.longClicks(view, handled);
    }

}
