/*
 * DialogFragment that shows a loading image over the screen without dimming it. showIn records the
 * manager and adds the fragment in a transaction committed with state loss allowed, and dismiss
 * likewise allows state loss, so both can be called after the host has saved its state. Once the
 * dialog exists its window loses its padding and gets a transparent background, and the image is
 * loaded after the view is inflated.
 */
package app.dialog2

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import cn.dratero.base.util.MyImageLoader

class LoadingDialog : DialogFragment() {

    companion object {
        @JvmStatic
        fun create() = LoadingDialog()
    }

    private lateinit var manager: FragmentManager
    private lateinit var loading: ImageView
    /**
     * Never changed here, so the dim stays 0 and the screen behind is not darkened.
     */
    private var dimAmount: Float = 0f

    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    fun setDimAmount(dialog: Dialog) {
        val window = dialog.window ?: return
        val layoutParams = window.attributes
        layoutParams.dimAmount = dimAmount
        window.attributes = layoutParams
    }

    fun showIn(manager: FragmentManager): LoadingDialog {
        this.manager = manager
        // Every instance uses the class's canonical name as its tag.
        show(manager, this::class.java.canonicalName)
        return this
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // No padding and a transparent background, so only the inflated layout is drawn.
        dialog?.window?.let { window ->
            window.decorView.setPadding(0, 0, 0, 0)
            window.setBackgroundDrawable(ColorDrawable(0))
        }
        dialog?.let { dialog ->
            setDimAmount(dialog)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131558563, container)
        loading = view.findViewById(R.id.loading)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has assigned the lateinit loading view.
        MyImageLoader.load(loading, 2131230919)
    }
}
