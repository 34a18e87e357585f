/*
 * A SingleObserver whose callbacks all do nothing, so both the result and any error are dropped.
 */
package observer;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class EmptyObserver<T> implements SingleObserver<T>{
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(T t) {

    }

    @Override
    public void onError(Throwable e) {

    }
}
