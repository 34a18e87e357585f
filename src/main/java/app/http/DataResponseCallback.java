/*
 * Response callback that toasts a data-empty message when the response or its data is null, and
 * otherwise hands the data to onData for subclasses; a failure toasts the throwable's toString.
 */
package app.http;

import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.util.SimpleToast;
import com.blankj.utilcode.util.Utils;

public class DataResponseCallback<T> implements ResponseCallback<T> {

    @Override
    public void onResponse(BaseResponse<T> baseResponse) {
        if (baseResponse == null || baseResponse.getData() == null) {
            showEmptyToast();
            return;
        }

        onData(baseResponse.getData());
    }

    /**
     * Does nothing by default and is only reached with non-null data.
     */
    public void onData(T data) {
    }

    public void showEmptyToast() {
        SimpleToast.showShort(Utils.getApp().getString(R.string.data_empty));
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onThrowable(Throwable t, BaseResponse<T> response) {
        SimpleToast.showShort(t.toString());
    }
}
