/*
 * Base SingleObserver that just logs success values at debug level and errors at error level;
 * subclasses override to act.
 */
package cn.dratero.basekt.rx

import com.blankj.utilcode.util.LogUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

open class SimpleSingleObserver<T> : SingleObserver<T> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(data: T & Any) {
        LogUtils.d(data.toString())
    }

    override fun onError(e: Throwable) {
        LogUtils.e(e.toString())
    }
}
