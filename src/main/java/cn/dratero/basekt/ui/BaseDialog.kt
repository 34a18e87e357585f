/*
 * Wraps a data-bound AlertDialog that is built lazily and that subclasses fill in through three
 * hooks. Each show overload inflates layoutId() once and passes the root to onViewCreated. It then
 * builds the dialog around that root, hands the dialog to onDialogCreated and shows it. Later
 * calls just show the same dialog again.
 */
package cn.dratero.basekt.ui

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseDialog<T : ViewDataBinding> {
    var dialog: AlertDialog? = null
    /**
     * Assigned only on the first show, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : T
    fun show(activity: Activity?, @StyleRes style: Int) {
        if (activity == null) return
        // Posting to the decor view defers building and showing until the window's queued work
        // runs. A null activity makes the whole call do nothing.
        activity.window.decorView.post {
            if (dialog == null) {
                binding = DataBindingUtil.inflate(
                        LayoutInflater.from(activity), layoutId(), null, false)
                onViewCreated(binding.root)
                dialog = AlertDialog.Builder(activity, style)
                        .setView(binding.root).create()
                onDialogCreated(dialog!!)
            }
            dialog?.show()
        }
    }

    fun show(context: Context) {
        if (dialog == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId(), null, false)
            onViewCreated(binding.root)
            // Unlike the activity overload, this runs immediately and uses the builder's default
            // theme.
            dialog = AlertDialog.Builder(context)
                    .setView(binding.root)
                    .create()
            onDialogCreated(dialog!!)
        }
        dialog?.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    abstract fun layoutId(): Int

    abstract fun onDialogCreated(dialog: AlertDialog)

    abstract fun onViewCreated(root: View)
}
