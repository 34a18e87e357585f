/*
 * Single-button message dialog: title and content are made visible only when set, and the confirm
 * button dismisses the dialog before calling the optional public listener. Unlike ConfirmDialog it
 * leaves cancelling at the Dialog default, so a back-key dismiss closes it without any listener
 * call.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView

class MessageDialog(context: Context) : Dialog(context, 2131952107) {

    interface ConfirmListener {
        fun onConfirm(dialog: MessageDialog)
    }

    /**
     * Public and settable directly; while null, the button only dismisses.
     */
    var listener: ConfirmListener? = null
    private val titleView: TextView
    private val contentView: TextView
    private val confirmView: TextView

    init {
        setContentView(2131558576)
        setDimAmount(this)
        titleView = findViewById(R.id.title)
        contentView = findViewById(R.id.content)
        confirmView = findViewById(R.id.confirm)
        confirmView.setOnClickListener(this::onDialogClick)
    }

    private fun onDialogClick(view: View) {
        dismiss()
        listener?.onConfirm(this)
    }

    /**
     * Same 0.5 dim as ConfirmDialog; a dialog without a window is left unchanged.
     */
    fun setDimAmount(dialog: Dialog) {
        val window = dialog.window ?: return
        val layoutParams = window.attributes
        layoutParams.dimAmount = 0.5f
        window.attributes = layoutParams
    }

    fun setTitle(title: String): MessageDialog {
        titleView.text = title
        titleView.visibility = View.VISIBLE
        return this
    }

    fun setContent(content: String): MessageDialog {
        contentView.text = content
        contentView.visibility = View.VISIBLE
        return this
    }

    fun setConfirmText(confirmText: String): MessageDialog {
        confirmView.text = confirmText
        return this
    }
}
