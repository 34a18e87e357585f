/*
 * Runs the Single's work on the io scheduler and hands its result to the given observer on the
 * Android main thread.
 */
@file:JvmName("ExtendsKt")

package cn.dratero.basekt.rx

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T> Single<T>.simpleSubscribe(observer: SimpleSingleObserver<T>) {
    return subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(observer)
}
