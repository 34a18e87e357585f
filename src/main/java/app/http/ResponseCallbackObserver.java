/*
 * LiveData observer that routes each BaseResponse to a ResponseCallback. A carried throwable goes
 * to onThrowable, anything else including null goes to onResponse, and onComplete follows every
 * change. The callback must be non-null.
 */
package app.http;

import androidx.lifecycle.Observer;

import cn.dratero.base.http.BaseResponse;

public class ResponseCallbackObserver<T> implements Observer<BaseResponse<T>> {

    public ResponseCallback<T> callback;

    public ResponseCallbackObserver(ResponseCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(BaseResponse<T> baseResponse) {
        if (baseResponse == null) {
            callback.onResponse(null);
        } else {
            if (baseResponse.getThrowable() != null) {
                callback.onThrowable(baseResponse.getThrowable(), baseResponse);
            } else {
                callback.onResponse(baseResponse);
            }
        }
        callback.onComplete();
    }
}
