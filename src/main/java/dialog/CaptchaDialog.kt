/*
 * Asks the user to type a verification code and passes the trimmed code to the listener before
 * closing. The positive button is rebound after the dialog shows, so an empty entry only shows a
 * toast and leaves the dialog open. Showing is skipped when the fragment manager is destroyed or
 * has already saved state.
 */
package dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import cn.dratero.base.util.SimpleToast

/**
 * Asks for the verification code the server wants (reply error 160217); the listener resends the
 * reply with it.
 */
class CaptchaDialog : DialogFragment() {

    interface Listener {
        fun onCaptcha(code: String)
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener): CaptchaDialog {
        this.listener = listener
        return this
    }

    /**
     * Committing the show transaction after state is saved would throw, so the call is dropped
     * instead.
     */
    fun show(manager: FragmentManager) {
        if (!manager.isDestroyed && !manager.isStateSaved) {
            show(manager, CaptchaDialog::class.java.canonicalName)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext())
        input.hint = "请输入验证码"
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle("验证码")
            .setView(input)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定", null)
            .create()
        // Buttons exist only once the dialog is shown. The builder's own handler would close it on
        // any click.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val code = input.text.toString().trim()
                if (code.isEmpty()) {
                    SimpleToast.showShort("请输入验证码")
                } else {
                    // With no listener set, the code is discarded but the dialog still closes.
                    listener?.onCaptcha(code)
                    dismiss()
                }
            }
        }
        return dialog
    }

    companion object {
        @JvmStatic
        fun create(): CaptchaDialog {
            return CaptchaDialog()
        }
    }
}
