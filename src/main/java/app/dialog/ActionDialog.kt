/*
 * Shows a dialog built from the stats layout in which three text views act as buttons. Two of them
 * first notify the optional listener, one with onConfirm and one with onCancel. The third only
 * closes the dialog. Every button dismisses the dialog after any callback has run.
 */
package app.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.R
import app.databinding.StatsBinding
import cn.dratero.basekt.ui.BaseDialog

class ActionDialog :
    BaseDialog<StatsBinding>() {

    /**
     * While this is null, the confirm and cancel buttons only close the dialog.
     */
    private var listener: ActionDialogListener? = null

    interface ActionDialogListener {
        fun onCancel()
        fun onConfirm()
    }

    override fun layoutId(): Int {
        return R.layout.stats
    }

    override fun onDialogCreated(dialog: AlertDialog) {
    }

    override fun onViewCreated(view: View) {
        binding.postCountText.setOnClickListener { onConfirmClick(it) }
        binding.fansCountText.setOnClickListener { onCancelClick(it) }
        binding.followCountText.setOnClickListener { onDismissClick(it) }
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        listener?.onConfirm()
        dismiss()
    }

    private fun onCancelClick(view: View) {
        listener?.onCancel()
        dismiss()
    }

    public fun setListener(listener: ActionDialogListener?) {
        this.listener = listener
    }
}
