package community.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import app.forum.net.ForumRepository
import app.http.EmptyResponseCallback
import app.http.ResponseCallbackObserver
import cn.dratero.base.http.BaseResponse
import cn.dratero.base.util.SimpleToast

/**
 * 激活发言: opened by SpeechCertificationDialog's activation button. The user enters an
 * invitation code; once the server accepts it (app_forum/submitInvitationCode) the listener goes
 * on to the reply box or the editor.
 */
class ActivationDialog : DialogFragment() {

    interface Listener {
        fun onConfirm(dialog: ActivationDialog)
    }

    private var listener: Listener? = null
    private val result = MutableLiveData<BaseResponse<Any>>()

    fun setListener(listener: Listener): ActivationDialog {
        this.listener = listener
        return this
    }

    fun showDialog(manager: FragmentManager) {
        // show commits a transaction, which fails once state is saved.
        if (!manager.isDestroyed && !manager.isStateSaved) {
            show(manager, ActivationDialog::class.java.canonicalName)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext())
        input.hint = "请输入邀请码"
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle("激活发言")
            .setView(input)
            .setNegativeButton("取消", null)
            .setPositiveButton("激活", null)
            .create()
        // The positive button is rebound so the dialog stays open until the code is accepted.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { submit(input.text.toString()) }
        }
        result.observe(this, ResponseCallbackObserver(object : EmptyResponseCallback<Any>() {
            override fun onResponse(response: BaseResponse<Any>?) {
                listener?.onConfirm(this@ActivationDialog)
                dismiss()
            }
        }))
        return dialog
    }

    private fun submit(code: String) {
        if (code.isBlank()) {
            SimpleToast.showShort("请输入邀请码")
            return
        }
        ForumRepository().submitInvitationCode(code.trim(), result)
    }

    companion object {
        @JvmStatic
        fun newInstance(): ActivationDialog {
            return ActivationDialog()
        }
    }
}
