/*
 * Response callback for callers that need no result: it ignores completion and responses and only
 * toasts the throwable's message on failure.
 */
package app.http;

import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.util.SimpleToast;

public class EmptyResponseCallback<T> implements ResponseCallback<T> {

    @Override
    public void onComplete() {
    }

    @Override
    public void onResponse(BaseResponse<T> response) {
    }

    @Override
    public void onThrowable(Throwable t, BaseResponse<T> response) {
        SimpleToast.showShort(t.getMessage());
    }
}
