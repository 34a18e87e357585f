/*
 * Shows toasts from any thread while keeping at most one of them on screen. Every public overload
 * passes its text to show, which drops null or empty text and posts the work to a main-looper
 * Handler. The posted work cancels the previous toast before it creates and shows the new one, so
 * rapid calls replace each other instead of queueing.
 */
package cn.dratero.base.util

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.blankj.utilcode.util.Utils

object SimpleToast {

    private var mToast: Toast? = null
    private val HANDLER = Handler(Looper.getMainLooper())


    fun show(msg: CharSequence?, duration: Int) {
        if (msg.isNullOrEmpty()) return
        // mToast is read and written only inside posted runnables, so it is only touched on the
        // main thread.
        HANDLER.post {
            try {
                mToast?.cancel()
                mToast = Toast.makeText(Utils.getApp(), msg, duration)
                mToast?.show()
            } catch (e: Exception) {
                // A failure while building or showing the toast is logged under the tag "toast"
                // and not rethrown.
                Log.e("toast", "$e")
            }
        }
    }

    @JvmStatic
    fun showLong(resId: Int) = show(Utils.getApp().resources.getText(resId), Toast.LENGTH_LONG)

    @JvmStatic
    fun showShort(resId: Int) = show(Utils.getApp().resources.getText(resId), Toast.LENGTH_SHORT)

    @JvmStatic
    fun showLong(msg: CharSequence?) = show(msg, Toast.LENGTH_LONG)

    @JvmStatic
    fun showShort(msg: CharSequence?) = show(msg, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showLong(msg: String?, vararg args: Any?) {
        // A null format string shows nothing, and the format arguments are ignored.
        msg?.let {
            show(
                String.format(it, *args),
                Toast.LENGTH_LONG
            )
        }
    }

    @JvmStatic
    fun showShort(msg: String?, vararg args: Any?) {
        msg?.let { show(String.format(it, *args), Toast.LENGTH_SHORT) }
    }
}
