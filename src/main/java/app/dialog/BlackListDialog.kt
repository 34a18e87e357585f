/*
 * Shows a bottom-styled alert dialog for blacklist actions. The dialog is built on the first
 * successful show call and reused after that. The caller's listener is attached to the action
 * text, and the three other views only dismiss. Because the view is built once, only the listener
 * passed to that first call is attached.
 */
package app.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.R

class BlackListDialog {

    /**
     * Stays null until the first show that has a live activity.
     */
    private var dialog: AlertDialog? = null

    fun show(
        activity: Activity?,
        blackListClickListener: View.OnClickListener
    ) {
        // Returns without showing unless there is an activity that is not finishing and has a
        // window.
        if (activity == null || activity.isFinishing || activity.window == null) return

        if (dialog == null) {
            val builder = AlertDialog.Builder(
                activity,
                R.style.BottomDialogTheme
            )
            val dialogView = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_black_list, null)
            dialogView.findViewById<View>(R.id.cancel_view).setOnClickListener(this::onOptionOneClick)
            dialogView.findViewById<View>(R.id.close_view).setOnClickListener(this::onOptionTwoClick)
            dialogView.findViewById<View>(R.id.cancel).setOnClickListener(this::onOptionThreeClick)
            dialogView.findViewById<View>(R.id.action_text)
                .setOnClickListener(blackListClickListener)

            builder.setView(dialogView)
            dialog = builder.create()
        }
        dialog?.show()
    }

    private fun onOptionOneClick(view: View) {
        dialog?.dismiss()
    }

    private fun onOptionTwoClick(view: View) {
        dialog?.dismiss()
    }

    private fun onOptionThreeClick(view: View) {
        dialog?.dismiss()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
