package cn.dratero.base.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ConcurrentHashMap

/**
 * App-wide sticky events by class: the last event posted with withSticky(X).post stays and reaches
 * every observer of onSticky(X), also one that starts observing later.
 */
object SharedFlowBus {

    private val stickyEvents = ConcurrentHashMap<Class<*>, MutableLiveData<Any>>()

    @Suppress("UNCHECKED_CAST")
    private fun <T> sticky(clazz: Class<T>): MutableLiveData<T> =
        stickyEvents.getOrPut(clazz) { MutableLiveData<Any>() } as MutableLiveData<T>

    fun <T> withSticky(clazz: Class<T>): StickyEmitter<T> = StickyEmitter(sticky(clazz))

    fun <T> onSticky(clazz: Class<T>): LiveData<T> = sticky(clazz)

    class StickyEmitter<T>(private val liveData: MutableLiveData<T>) {
        /**
         * Safe from any thread; observers get it on the main thread.
         */
        fun post(event: T) {
            liveData.postValue(event)
        }
    }
}
