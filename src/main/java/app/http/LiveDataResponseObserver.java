/*
 * Bridges an RxJava stream of BaseResponse into a MutableLiveData. Each item is set as the value,
 * and an error is folded into a response carrying the throwable, so LiveData observers also
 * receive failures as values.
 */
package app.http;

import androidx.lifecycle.MutableLiveData;

import app.exception.ApiException;

import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.util.SimpleToast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LiveDataResponseObserver<T> implements Observer<BaseResponse<T>> {

    public MutableLiveData<BaseResponse<T>> liveData;
    public Disposable disposable;

    public LiveDataResponseObserver(MutableLiveData<BaseResponse<T>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(BaseResponse<T> n) {
        // A null live data makes every event a no-op.
        if (liveData == null) {
            return;
        }
        liveData.setValue(n);
    }

    @Override
    public void onError(Throwable e) {
        if (liveData == null) {
            return;
        }
        // The last value is reused and marked with the throwable, and with no earlier value a
        // fresh error response is built. An ApiException also copies its code and message, while
        // other errors are toasted.
        BaseResponse<T> baseResponse = liveData.getValue();
        if (baseResponse != null) {
            baseResponse.setThrowable(e);
        } else {
            baseResponse = BaseResponse.error(e);
        }
        if (e instanceof ApiException) {
            ApiException ex = (ApiException) e;
            baseResponse.setCode(ex.code);
            baseResponse.setMsg(ex.message);
        } else {
            SimpleToast.showShort(e.getMessage());
        }
        liveData.setValue(baseResponse);
    }

    @Override
    public void onComplete() {
    }
}
