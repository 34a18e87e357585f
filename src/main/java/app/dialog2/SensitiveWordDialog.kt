/*
 * Builds an AlertDialog that displays a sensitive-word message as HTML, with a confirm button that
 * closes it. The caller receives the dialog unshown and must call show itself.
 */
package app.dialog2

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import cn.dratero.android.R

class SensitiveWordDialog {

    companion object {
        @JvmStatic
        fun createDialog(activity: Activity, sensitiveWord: String): AlertDialog {
            val dialogBuilder = AlertDialog.Builder(activity, R.style.FullDialog)

            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_sensitive_word, null)
            dialogBuilder.setView(view)

            val dialog = dialogBuilder.create()

            val contentText = view.findViewById<TextView>(R.id.contentText)
            // The text is parsed as HTML, so markup such as <br> or <b> in sensitiveWord renders
            // as formatting rather than literal tags.
            contentText.text = HtmlCompat.fromHtml(sensitiveWord, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)

            val confirmBtn = view.findViewById<View>(R.id.confirmBtn)
            confirmBtn.setOnClickListener { dismissOnClick(dialog, it) }

            return dialog
        }

        private fun dismissOnClick(dialog: AlertDialog, view: View) {
            dialog.dismiss()
        }
    }
}
