/*
 * Shows a full-screen, transparent, untitled dialog where the user types a catalog name. Callers
 * create it with newInstance, attach an OnCatalogConfirmListener through setListener, then call
 * showDialog with a FragmentManager. onCreateView binds the views, and onViewCreated routes clicks
 * to onClick and raises the soft keyboard after a short delay. Tapping the right button hands a
 * non-empty entry to the listener and closes the dialog, while the background and back button just
 * close it.
 */
package app.linkeditor

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import cn.dratero.base.util.SimpleToast
import cn.dratero.base.util.StatisticsUtils

class AddCatalogDialog : DialogFragment(), View.OnClickListener {
    private lateinit var bg: View
    private lateinit var llAddCatalog: LinearLayout
    private lateinit var rlBack: RelativeLayout
    private lateinit var rlRight: RelativeLayout
    private lateinit var etCatalog: EditText
    private var fragmentManager: FragmentManager? = null
    private var listener: OnCatalogConfirmListener? = null

    /**
     * Returns true after showing a short toast when the field has no text, so callers go on only
     * on false; whitespace-only text passes, since TextUtils.isEmpty checks only for null or zero
     * length.
     */
    private fun checkEmptyCatalog(): Boolean {
        val catalog = etCatalog.text.toString()
        if (TextUtils.isEmpty(catalog)) {
            SimpleToast.showShort("抱歉，目录不能为空")
            return true
        }
        return false
    }

    /**
     * Any exception thrown by the base dismiss is printed and swallowed instead of reaching the
     * caller, so onClick can call this freely.
     */
    open override fun dismiss() {
        try {
            super.dismiss()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    fun showDialog(manager: FragmentManager) {
        this.fragmentManager = manager
        try {
            // Showing is skipped when the manager is destroyed or has already saved its state,
            // because committing a fragment transaction then would fail; any other exception from
            // show is printed.
            if (!manager.isDestroyed && !manager.isStateSaved) {
                show(manager, AddCatalogDialog::class.java.canonicalName)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }


        // Recorded on every call, even when the dialog was not actually shown.
        StatisticsUtils.buryPoint("click_app_colg_Common_EditBar_AddAnchorMenu")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_TITLE drops the title area, and the theme comes from R.style.DataDialogStyle.
        setStyle(STYLE_NO_TITLE, R.style.DataDialogStyle)
    }

    /**
     * Restyles the window once the dialog exists: no decor padding, a fully transparent
     * background, MATCH_PARENT (-1) in both directions and no dimming, so the layout's own bg view
     * covers the whole screen and catches taps outside the form.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val dialog: Dialog? = dialog
        if (dialog != null) {
            val window = dialog.window
            window?.apply {
                decorView.setPadding(0, 0, 0, 0)
                setBackgroundDrawable(ColorDrawable(0x00000000))
                setLayout(-1, -1)
                val attributes = attributes
                attributes.dimAmount = 0f
                setAttributes(attributes)
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Any of these ids closes the dialog without notifying the listener.
            R.id.bg, R.id.rl_back, R.id.dialog_close -> dismiss()
            // On an empty entry the dialog stays open with the toast shown; otherwise the
            // listener, if set, gets the text before the dialog closes.
            R.id.rl_right -> if (!checkEmptyCatalog()) {
                listener?.onConfirm(etCatalog.text.toString())
                dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View ?{
        // The lateinit fields are assigned only here, so checkEmptyCatalog, onViewCreated and
        // onClick depend on this having run first.
        val contentView = inflater.inflate(R.layout.dialog_add_catalog, container)
        bg = contentView.findViewById(R.id.bg)
        llAddCatalog = contentView.findViewById(R.id.ll_add_catalog)
        rlBack = contentView.findViewById(R.id.rl_back)
        rlRight = contentView.findViewById(R.id.rl_right)
        etCatalog = contentView.findViewById(R.id.et_catalog)
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bg.setOnClickListener(this)
        rlBack.setOnClickListener(this)
        rlRight.setOnClickListener(this)
        // Open the keyboard shortly after the dialog has been laid out
        view.post {
            // The 250 ms delay is added on top of the posted layout pass before showSoftInput asks
            // for the keyboard.
            etCatalog.postDelayed({ showSoftInput(etCatalog) }, 250L)
        }
    }

    private fun showSoftInput(view: View) {
        // Nothing happens if the service is not an InputMethodManager; flag 0 asks for a plain
        // show.
        val systemService = view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
        if (systemService is InputMethodManager) {
            systemService.showSoftInput(view, 0)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): AddCatalogDialog {
            return AddCatalogDialog()
        }
    }

    interface OnCatalogConfirmListener {
        fun onConfirm(catalog: String)
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun setListener(listener: OnCatalogConfirmListener): AddCatalogDialog {
        this.listener = listener
        return this
    }
}
