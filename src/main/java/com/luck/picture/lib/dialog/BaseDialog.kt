/*
 * Base DialogFragment that guards showing and dismissing, and gives the dialog window a half dim
 * and a transparent background. Both show overloads skip the transaction when the FragmentManager
 * is destroyed or has already saved state. They print any exception and swallow it, and dismiss
 * does the same.
 */
package com.luck.picture.lib.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

open class BaseDialog : DialogFragment() {
    lateinit var manager: FragmentManager

    override fun dismiss() {
        try {
            super.dismiss()
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dialog = dialog
        dialog?.let {
            val window = it.window
            window?.let {
                it.setDimAmount(0.5f)
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (!manager.isDestroyed && !manager.isStateSaved) {
            try {
                super.show(manager, tag)
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }
        }
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        if (!manager.isDestroyed && !manager.isStateSaved) {
            try {
                super.showNow(manager, tag)
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }
        }
    }

    /**
     * Keeps the manager and tags the fragment with the class's canonical name. Since manager is
     * lateinit, reading it before this call throws.
     */
    fun show(manager: FragmentManager) {
        this.manager = manager
        show(manager, javaClass.canonicalName)
    }
}
