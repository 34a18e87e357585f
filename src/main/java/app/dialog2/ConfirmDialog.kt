/*
 * Two-button modal dialog whose setters each return the same instance, so a caller can chain
 * title, content, button labels and listener before calling show. Title and content views are made
 * visible only when their setters run. Either button dismisses the dialog and then notifies the
 * optional ChoiceListener. Back-key and outside-touch cancelling are turned off, so the two
 * buttons are the way out.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView

class ConfirmDialog(context: Context) : Dialog(context, 2131952107) {

    interface ChoiceListener {
        fun onConfirm(dialog: ConfirmDialog)

        fun onCancel(dialog: ConfirmDialog)
    }

    /**
     * Stays null until setListener is called; the buttons then only dismiss.
     */
    private var listener: ChoiceListener? = null

    private val titleView: TextView
    private val contentView: TextView
    private val confirmView: TextView
    private val cancelView: TextView

    init {
        setContentView(2131558575)
        setDimAmount(this)
        // With both of these off, a back press or an outside tap does not close the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        titleView = findViewById(R.id.title)
        contentView = findViewById(R.id.content)
        confirmView = findViewById(R.id.confirm)
        cancelView = findViewById(R.id.cancel)
        confirmView.setOnClickListener(this::onConfirmClick)
        cancelView.setOnClickListener(this::onCancelClick)
    }

    /**
     * Dismisses first, so the listener runs with the dialog already closed.
     */
    private fun onConfirmClick(view: View) {
        dismiss()
        listener?.onConfirm(this)
    }

    private fun onCancelClick(view: View) {
        dismiss()
        listener?.onCancel(this)
    }

    /**
     * Copies the window attributes, sets the dim to 0.5 and reassigns them, since the reassignment
     * is what applies the change; a dialog without a window is left as it is.
     */
    fun setDimAmount(dialog: Dialog) {
        val window = dialog.window ?: return
        val layoutParams = window.attributes
        layoutParams.dimAmount = 0.5f
        window.attributes = layoutParams
    }

    fun setListener(listener: ChoiceListener): ConfirmDialog {
        this.listener = listener
        return this
    }

    fun setTitle(title: String): ConfirmDialog {
        titleView.text = title
        titleView.visibility = View.VISIBLE
        return this
    }

    fun setContent(content: String): ConfirmDialog {
        contentView.text = content
        contentView.visibility = View.VISIBLE
        return this
    }

    fun setConfirmText(confirmText: String): ConfirmDialog {
        confirmView.text = confirmText
        return this
    }

    fun setCancelText(cancelText: String): ConfirmDialog {
        cancelView.text = cancelText
        return this
    }
}
