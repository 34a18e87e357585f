/*
 * Base dialog fragment whose window gets a transparent background with 0.5 dim, and whose show and
 * dismiss print exceptions instead of throwing them. The one-argument show stores the
 * FragmentManager in manager, a lateinit field that subclasses read later, and then shows the
 * dialog with the class's canonical name as its tag.
 */
package app.dialog2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Dialog Fragment基类
 */
open class BaseDialogFragment : DialogFragment()
{
    lateinit var manager: FragmentManager

    override fun dismiss()
    {
        try
        {
            super.dismiss()
        }
        catch (ignore: Exception)
        {
            ignore.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        dialog?.window?.let {
            it.setDimAmount(0.5f)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun show(manager: FragmentManager, tag: String?)
    {
        // Showing is silently skipped once the manager is destroyed or has saved its state.
        if (!manager.isDestroyed && !manager.isStateSaved)
        {
            try
            {
                super.show(manager, tag)
            }
            catch (ignore: Exception)
            {
                ignore.printStackTrace()
            }
        }
    }

    fun show(manager: FragmentManager)
    {
        this.manager = manager
        show(manager, javaClass.canonicalName)
    }
}
