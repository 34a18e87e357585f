/*
 * Feeds each BaseResponse from an RxJava stream into a MutableLiveData, and on error turns the
 * Throwable into a response posted to the same LiveData. Setting value must happen on the main
 * thread, so the stream has to deliver there. The Disposable is kept so callers can cancel.
 */
package cn.dratero.basekt.rx

import androidx.lifecycle.MutableLiveData
import app.exception.ApiException
import cn.dratero.base.http.BaseResponse
import cn.dratero.base.util.SimpleToast
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.json.JSONObject

open class BaseHttpObserver<T>(private var mutableLiveData: MutableLiveData<BaseResponse<T>>) :
    Observer<BaseResponse<T>> {

    var disposable: Disposable? = null

    override fun onSubscribe(d: Disposable) {
        disposable = d;
    }

    override fun onNext(resp: BaseResponse<T>) {
        mutableLiveData.value = resp
    }

    override fun onError(e: Throwable) {
        var value = mutableLiveData.value
        if (value != null) {
            value.setThrowable(e)
        } else {
            value = BaseResponse.error(e);
        }
        // For an ApiException whose details is JSON like {"error_data":{...}}, the inner object is
        // parsed into ErrorData. A parse failure is only logged, and the error is still posted.
        if (e is ApiException) {
            e.details?.apply {
                try {
                    value?.error_data = Gson()
                        .fromJson(JSONObject(this).optString("error_data"), BaseResponse.ErrorData::class.java)
                } catch (ex: Exception) {
                    LogUtils.d(ex.toString())
                }
            }
        }
        SimpleToast.showShort(e.message)
        mutableLiveData.value = value
    }

    override fun onComplete() {

    }

}
