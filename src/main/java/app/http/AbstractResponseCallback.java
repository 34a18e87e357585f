/*
 * Sends each response either to onEmpty or to showData, depending on what the subclass's isEmpty
 * reports. When a throwable arrives, onEmpty runs only if the response also counts as empty;
 * otherwise nothing further is called.
 */
package app.http;

import cn.dratero.base.http.BaseResponse;

public abstract class AbstractResponseCallback<T> implements ResponseCallback<T> {

    @Override
    public void onResponse(BaseResponse<T> response) {
        if (isEmpty(response, null)) {
            onEmpty(response, null);
        } else {
            showData(response);
        }
    }

    @Override
    public void onThrowable(Throwable e, BaseResponse<T> response) {
        if (isEmpty(response, e)) {
            onEmpty(response, e);
        }
    }

    public abstract boolean isEmpty(BaseResponse<T> response, Throwable e);

    public abstract void onEmpty(BaseResponse<T> response, Throwable e);

    public abstract void showData(BaseResponse<T> response);
}
