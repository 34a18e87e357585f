/*
 * Result callbacks: ResponseCallbackObserver calls onResponse or onThrowable, then always
 * onComplete.
 */
package app.http;

import cn.dratero.base.http.BaseResponse;

public interface ResponseCallback<T> {

    void onComplete();

    void onResponse(BaseResponse<T> response);

    void onThrowable(Throwable t, BaseResponse<T> response);
}
