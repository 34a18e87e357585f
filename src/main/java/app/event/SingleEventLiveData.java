package app.event;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A lifecycle-aware observable that sends only new updates after subscription, used for events like
 * navigation and Snackbar messages.
 * <p>
 * This avoids a common problem with events: on configuration change (like rotation) an update can
 * be emitted if the observer is active. This LiveData only calls the observable if there's an
 * explicit call to setValue() or clear().
 * <p>
 * Note that only one observer is going to be notified of changes.
 *
 * @param <T> SingleEvent
 */
public class SingleEventLiveData<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);


    /**
     * Observe single event
     *
     * @param owner    {@link LifecycleOwner}
     * @param observer {@link Observer}
     */
    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        hasActiveObservers();
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // The wrapper consumes the pending flag with compareAndSet, so each setValue
                // reaches at most one observer once. An observer that re-subscribes after rotation
                // finds the flag false and receives nothing. With several observers, only the
                // first one notified gets the value.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    /**
     * Sets the value. If there are active observers, the value next() will be dispatched to them.
     *
     * @param t The new value
     */
    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        // The flag must be set before super.setValue, because super dispatches synchronously to
        // active observers, which read it.
        pending.set(true);
        super.setValue(t);
    }

    /**
     * Dispatches a {@code null} value to the observer.
     */
    @MainThread
    public void clear() {
        setValue(null);
    }
}
