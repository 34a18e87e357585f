/*
 * Wraps a CustomWheelView in a bottom-anchored, full-width dialog with a dimmed backdrop and a
 * confirm button that closes it. The constructor inflates the layout, styles the window and binds
 * the views, so the setters can be chained right after construction; each forwards its argument to
 * the wheel and returns this. toggle shows or hides the same instance depending on isShowing.
 */
package app.linkeditor

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.dratero.base.ui.wigets.CustomWheelView

class WheelPickerDialog(
    context: Context
) : Dialog(context, R.style.dialog) {
    private val wheelView: CustomWheelView
    private val confirmView: TextView

    init {
        setContentView(R.layout.dialog_wheel_picker)
        applyWindowStyle(this)
        wheelView = findViewById(R.id.wheel)
        confirmView = findViewById(R.id.confirm)
        confirmView.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Skipped entirely when the dialog has no window; width is the screen width in pixels and the
     * backdrop is dimmed by half.
     */
    private fun applyWindowStyle(dialog: Dialog) {
        val window = dialog.window ?: return
        val params =
            window.attributes
        params.width = context.resources.displayMetrics.widthPixels
        params.gravity = Gravity.BOTTOM
        params.dimAmount = 0.5f
        window.attributes = params
        window.setWindowAnimations(R.style.dialog_animation)
    }

    fun toggle() {
        if (isShowing) {
            dismiss()
        } else {
            show()
        }
    }

    fun setItemSelectedListener(listener: CustomWheelView.OnItemSelectedListener?): WheelPickerDialog {
        wheelView.setOnItemSelectedListener(listener)
        return this
    }

    fun setOrientation(orientation: Int): WheelPickerDialog {
        // Replaces the wheel's layout manager each call, with the given orientation and no
        // reversed layout.
        wheelView.setLayoutManager(LinearLayoutManager(wheelView.context, orientation, false))
        return this
    }

    fun setSelectPosition(position: Int): WheelPickerDialog {
        wheelView.setSelectPosition(position)
        return this
    }

    fun setVisibleNum(visibleNum: Int): WheelPickerDialog {
        wheelView.setVisibleNum(visibleNum)
        return this
    }

    fun setWheelAdapter(adapter: RecyclerView.Adapter<*>): WheelPickerDialog {
        wheelView.setWheelAdapter(adapter)
        return this
    }
}
