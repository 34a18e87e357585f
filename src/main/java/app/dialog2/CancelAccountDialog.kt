/*
 * Shows a reusable alert dialog offering to undo an account cancellation. show builds the dialog
 * from a layout on its first call and reuses it afterwards. The yes button posts a form through
 * the shared network service, whose observer reports by toast and by an EventBus event. The cancel
 * button closes the dialog.
 */
package app.dialog2

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.http.ApiService
import app.http.NetworkManager
import app.http.RxSchedulers
import app.model.CloseAccountEvent
import cn.dratero.base.http.BaseResponse
import cn.dratero.base.util.SimpleToast
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

class CancelAccountDialog
{
    // Null until a show passes the activity checks; later calls and the request callbacks use this
    // same instance.
    private var cancelDialog: AlertDialog? = null

    // This asks the server to undo the account cancellation. On business success it toasts and
    // posts CloseAccountEvent. The dialog closes only in onComplete; onError toasts and leaves it open.
    private fun onUndoCancelClick(v: View)
    {
        val map: MutableMap<String, String> = HashMap()
        // These two fields tell the server which module and action to run.
        map["app_mod"] = "ColgUser"
        map["act"] = "undoCancelAccount"
        NetworkManager.createService(ApiService::class.java)
            .postForm(map)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : Observer<BaseResponse<Any>>
            {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(response: BaseResponse<Any>) {
                    // A delivered response that is not a business success gives no toast and no
                    // event, yet onComplete still closes the dialog.
                    if (response.isBusinessSuccess)
                    {
                        SimpleToast.showShort("撤销完成，欢迎回家")
                        EventBus.getDefault().post(CloseAccountEvent())
                    }
                }
                override fun onError(e: Throwable) {
                    SimpleToast.showShort("网络异常，请稍后重试")
                }
                override fun onComplete() {
                    cancelDialog?.dismiss()
                }
            })
    }

    fun show(activity: Activity?) {
        // The builder needs a live activity, so a missing, finishing or window-less one ends the
        // call silently.
        if (activity == null || activity.isFinishing || activity.window == null) {
            return
        }
        // The dialog is built only once, so a later call with another activity still shows the
        // dialog made from the first one.
        if (cancelDialog == null) {
            val builder = AlertDialog.Builder(activity, R.style.CustomAlertDialog)
            val dialogView = LayoutInflater.from(activity).inflate(R.layout.cancel_account_dialog, null)
            val tvCancel: View = dialogView.findViewById(R.id.tv_cancel)

            tvCancel.setOnClickListener {
                onDismissClick(it)
            }
            dialogView.findViewById<View>(R.id.tv_yes).setOnClickListener {
                onUndoCancelClick(it)
            }
            tvCancel.setOnClickListener {
                onCancelDialogClick(it)
            }
            builder.setView(dialogView)
            cancelDialog = builder.create()
        }
        cancelDialog?.show()
    }

    private fun onDismissClick(v: View) {
        cancelDialog?.dismiss()
    }

    private fun onCancelDialogClick(v: View) {
        cancelDialog?.dismiss()
    }
}
