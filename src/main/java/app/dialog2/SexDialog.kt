/*
 * Shows a bottom dialog with three choices and a cancel button. setSex can preset a choice as an
 * index before the view exists, and onViewCreated then applies it. Tapping a choice highlights it,
 * passes its label string to the listener and closes the dialog; tapping the background or cancel
 * only closes it.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout

class SexDialog : BaseBottomDialog() {

    private lateinit var bg: View
    private lateinit var secrecy: RelativeLayout
    private lateinit var male: RelativeLayout
    private lateinit var female: RelativeLayout
    private lateinit var cancel: Button

    /**
     * The order secrecy, male, female matches the indices 0, 1 and 2 used by setSex and the click
     * handlers.
     */
    private val optionViews: ArrayList<View> = arrayListOf()

    /**
     * This stays -1 until setSex matches a label or the user taps a choice.
     */
    private var selectedIndex = -1

    private var listener: SexListener? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        this.dialog?.window?.attributes?.windowAnimations = -1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_sex, container)
        bg = view.findViewById(R.id.bg)
        secrecy = view.findViewById(R.id.secrecy)
        male = view.findViewById(R.id.male)
        female = view.findViewById(R.id.female)
        cancel = view.findViewById(R.id.cancel)
        optionViews.add(secrecy)
        optionViews.add(male)
        optionViews.add(female)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bg.setOnClickListener(this::onBgClick)
        cancel.setOnClickListener(this::onCancelButtonClick)
        secrecy.setOnClickListener(this::onSecrecySelected)
        male.setOnClickListener(this::onMaleSelected)
        female.setOnClickListener(this::onFemaleSelected)
        // Applies the index stored by setSex, since the option views did not exist when it was
        // called.
        updateSelection(selectedIndex)
    }

    private fun onBgClick(view: View) {
        dismiss()
    }

    private fun onCancelButtonClick(view: View) {
        dismiss()
    }

    /**
     * Each choice handler marks its own index, sends the label to the listener if one is set, then
     * closes the dialog.
     */
    private fun onSecrecySelected(view: View) {
        updateSelection(0)
        listener?.onSexSelected("保密")
        dismiss()
    }

    private fun onMaleSelected(view: View) {
        updateSelection(1)
        listener?.onSexSelected("男生")
        dismiss()
    }

    private fun onFemaleSelected(view: View) {
        updateSelection(2)
        listener?.onSexSelected("女生")
        dismiss()
    }

    /**
     * Clears every option first so that at most one option is selected, and an index outside 0..2
     * leaves none selected.
     */
    private fun updateSelection(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
        for (view in optionViews) {
            view.isSelected = false
        }
        // -1 means no option is selected yet
        if (this.selectedIndex in optionViews.indices) {
            optionViews[this.selectedIndex].isSelected = true
        }
    }

    /**
     * Only the three known labels change the index; any other string leaves the earlier selection
     * as it was. The result shows only when the view is created, so this must be called before the
     * dialog is shown.
     */
    fun setSex(sex: String): SexDialog {
        if ("保密" == sex) {
            selectedIndex = 0
        }
        if ("男生" == sex) {
            selectedIndex = 1
        }
        if ("女生" == sex) {
            selectedIndex = 2
        }
        return this
    }

    fun setListener(listener: SexListener): SexDialog {
        this.listener = listener
        return this
    }

    interface SexListener {
        fun onSexSelected(sex: String)
    }

    companion object {

        @JvmStatic
        fun newInstance(): SexDialog = SexDialog()
    }
}
