/*
 * Shows a bottom dialog for reporting another user and toggling their blacklist state; the dialog
 * is built once per instance and reused. showReportDialog posts the real work to the decor view,
 * so it runs on a later main-thread pass. On each show the action label and its click handler are
 * refreshed from the tag, while the accuse listener stays the one from the first build.
 */
package app.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.R

class ReportDialog {

    private var dialog: AlertDialog? = null
    /**
     * Cached so later shows can relabel and rebind the action without inflating again.
     */
    private var actionView: View? = null
    private var actionText: TextView? = null

    fun showReportDialog(
        activity: Activity?,
        tag: String?,
        accuseClickListener: View.OnClickListener,
        blackListClickListener: BlackListListener,
    ) {
        if (activity == null || activity.isFinishing || activity.window == null) return
        val decorView = activity.window.decorView ?: return
        decorView.post { showDialog(activity, accuseClickListener, tag, blackListClickListener) }
    }

    private fun showDialog(
        activity: Activity,
        accuseClickListener: View.OnClickListener,
        tag: String?,
        blackListClickListener: BlackListListener,
    ) {
        if (dialog == null) {
            val builder = AlertDialog.Builder(
                activity, R.style.BottomDialogTheme
            )
            val dialogView = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_others_more, null)
            dialogView.findViewById<View>(R.id.cancel_view)
                .setOnClickListener(this::onCancelClick)
            val accuseView = dialogView.findViewById<View>(R.id.accuse_view)

            dialogView.findViewById<View>(R.id.close_view)
                .setOnClickListener(this::onCloseClick)
            accuseView.setOnClickListener(accuseClickListener)

            actionText = dialogView.findViewById<TextView>(R.id.action_text)
            actionView = dialogView.findViewById<View>(R.id.action_view)

            builder.setView(dialogView)
            dialog = builder.create()
        }

        // A tag of "black_list" shows the unblack label; any other value, including null, shows
        // the black label.
        if ("black_list" == tag) {
            actionText?.text = activity.getText(R.string.unblack_list)
        } else {
            actionText?.text = activity.getText(R.string.black_list)
        }

        // Rebound on every show so the handler uses the current tag and listener.
        actionView?.setOnClickListener {
            onActionClick(blackListClickListener, tag, it)
        }
        dialog?.show()
    }

    private fun onCancelClick(view: View) {
        dialog?.dismiss()
    }

    private fun onCloseClick(view: View) {
        dialog?.dismiss()
    }

    private fun onActionClick(
        blackListClickListener: BlackListListener,
        tag: String?,
        view: View
    ) {
        // The tag "black_list" calls onBlock and any other tag calls onUnblock; the dialog stays
        // open in both cases.
        if ("black_list" == tag) {
            blackListClickListener.onBlock()
        } else {
            blackListClickListener.onUnblock()
        }
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
