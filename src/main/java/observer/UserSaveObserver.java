package observer;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

/**
 * Ignores every callback of a Completable, errors included; subclasses override what they need.
 */
public class UserSaveObserver implements CompletableObserver {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
