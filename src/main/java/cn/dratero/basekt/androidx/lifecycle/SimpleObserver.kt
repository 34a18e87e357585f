/*
 * Sends a BaseResponse to onSuccess when it is non-null and isBusinessSuccess holds, and otherwise
 * to onError, which by default shows the message, if any, as a short toast.
 */
package cn.dratero.basekt.androidx.lifecycle

import androidx.lifecycle.Observer
import cn.dratero.base.http.BaseResponse
import cn.dratero.base.util.SimpleToast

/**
 * 网络请求结果 Observer
 */
open class SimpleObserver<T> : Observer<BaseResponse<T>?> {

    override fun onChanged(t: BaseResponse<T>?) {
        if (t != null && t.isBusinessSuccess()) {
            onSuccess(t)
        } else {
            onError(t)
        }
    }

    open fun onSuccess(t: BaseResponse<T>) {

    }

    open fun onError(t: BaseResponse<T>?) {
        t?.msg?.let { SimpleToast.showShort(it) }
    }

}
