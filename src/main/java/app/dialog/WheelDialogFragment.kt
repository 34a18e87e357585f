/*
 * Bottom-sheet picker that hosts a CustomWheelView and reports the chosen position. Callers set
 * the adapter, the visible row count, the starting position and the listener on a new instance
 * before showIn, because onCreateView copies these into the wheel. Scrolling only records the
 * position. The listener fires from dismiss, so any call to dismiss reports the current position,
 * not just the confirm button.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import cn.dratero.base.ui.wigets.CustomWheelView

class WheelDialogFragment : DialogFragment() {

    private var listener: SelectionListener? = null
    private lateinit var wheel: CustomWheelView
    private lateinit var confirmButton: TextView
    /**
     * These values are read only in onCreateView, so changing them after the view exists does not
     * reach the wheel.
     */
    private var visibleNum = 0
    private var selectPosition = 0
    private var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
    private var manager: FragmentManager? = null

    interface SelectionListener {
        fun onSelected(id: Int)
    }

    /**
     * Reports selectPosition before closing; dismissAllowingStateLoss lets this run even after
     * state is saved.
     */
    override fun dismiss() {
        listener?.onSelected(selectPosition)
        dismissAllowingStateLoss()
    }

    fun showIn(manager: FragmentManager) {
        this.manager = manager
        // Goes through the show override below with a null tag.
        show(manager, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            R.style.DialogFullScreenTheme
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        window.decorView.setPadding(
            0, 0, 0, 0
        )
        window.setWindowAnimations(R.style.from_bottom_anim)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
        )
        val attributes = window.attributes
        attributes.gravity = Gravity.BOTTOM
        window.attributes = attributes
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.wigets_wheel_view, container, true)
        wheel = view.findViewById(R.id.wheel)
        val context = wheel.context
        wheel.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        wheel.setVisibleNum(visibleNum)
        wheel.setSelectPosition(selectPosition)

        // Without an adapter, no adapter is set on the wheel.
        adapter?.let {
            wheel.setWheelAdapter(it)
        }

        // Each wheel selection overwrites the stored position. For example, starting at 2,
        // scrolling to 5 and confirming calls onSelected(5).
        wheel.setOnItemSelectedListener(object : CustomWheelView.OnItemSelectedListener {
            override fun onItemSelected(selectPosition: Int) {
                applySelection(selectPosition)
            }
        })

        confirmButton = view.findViewById(R.id.confirm)
        confirmButton.setOnClickListener(this::onConfirmClick)

        return view
    }

    /**
     * Adds the fragment with commitAllowingStateLoss, so showing after state is saved does not
     * throw, but the dialog may be missing after the activity is restored.
     */
    public override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    private fun applySelection(id: Int) {
        selectPosition = id
    }

    private fun onConfirmClick(view: View) {
        dismiss()
    }

    fun setListener(listener: SelectionListener?): WheelDialogFragment {
        this.listener = listener
        return this
    }

    fun setSelectPosition(selectPosition: Int): WheelDialogFragment {
        this.selectPosition = selectPosition
        return this
    }

    fun setVisibleNum(visibleNum: Int): WheelDialogFragment {
        this.visibleNum = visibleNum
        return this
    }

    fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>): WheelDialogFragment {
        this.adapter = adapter
        return this
    }

    companion object WheelDialogFactory {
        fun create(): WheelDialogFragment {
            return WheelDialogFragment()
        }
    }
}
