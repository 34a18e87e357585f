/*
 * Splits a list response into callbacks, with onComplete running first for every value and a
 * failed or null response going to onError. A successful response with null data goes to onEmpty
 * alone. With data present, onSuccess runs, followed by onEmpty for a null or empty list, or by
 * onData with the list.
 */
package cn.dratero.basekt.androidx.lifecycle

import cn.dratero.base.http.BaseResponse
import cn.dratero.basekt.net.BaseList

/**
 * 网络请求结果 Observer
 */
open class SimpleListObserver<T : Any?> : SimpleObserver<BaseList<T>>() {

    override fun onChanged(t: BaseResponse<BaseList<T>>?) {
        onComplete(t)
        if (t != null && t.isBusinessSuccess()) {
            if (t.data == null) {
                onEmpty(t)
            } else {
                onSuccess(t)
                if (t.data?.list.isNullOrEmpty()) {
                    onEmpty(t)
                } else {
                    t.data?.list?.let { onData(t, it) }
                }
            }
        } else {
            onError(t)
        }
    }

    open fun onEmpty(t: BaseResponse<BaseList<T>>?) {

    }

    open fun onData(t: BaseResponse<BaseList<T>>, list: List<T>) {

    }

    open fun onComplete(t: BaseResponse<BaseList<T>>?) {

    }

}
