/*
 * A single shared Executor that runs each task on the main thread by posting it to a Handler on
 * the main Looper; get() returns the only instance.
 */
package cn.dratero.base.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

class MainThreadExecutor private constructor() : Executor {
    private val handler: Handler

    init {
        handler = Handler(Looper.getMainLooper())
    }

    override fun execute(runnable: Runnable) {
        handler.post(runnable)
    }

    companion object {
        private val INSTANCE = MainThreadExecutor()

        @JvmStatic
        fun get(): MainThreadExecutor {
            return INSTANCE
        }
    }
}
