/*
 * Shows a birthday picker with three wheel lists for year, month and day. onCreateView fills the
 * value lists, inflates the layout and preselects each wheel from the stored birthday, which is
 * today's date unless setBirthday supplied another. The three adapters display the same strings
 * with a 年, 月 or 日 suffix. On confirm, the wheel positions index back into those lists to build
 * the result. Secrecy sends the literal "保密", and cancel or a tap on the background only
 * dismisses. setBirthday and setListener must be called before the view is created for the
 * preselection to use them.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.CaptionTextBinding as ItemWheelBinding
import app.ui.adapter.BaseDataAdapter
import cn.dratero.base.ui.wigets.CustomWheelView
import cn.dratero.base.util.TimeUtils

/**
 * 配置生日选择器
 */
class BirthdayPickerDialog : BaseDialogFragment() {

    private lateinit var backgroundView: View
    private lateinit var cancelView: TextView
    private lateinit var secrecyView: TextView
    private lateinit var configView: TextView

    private lateinit var yearWheel: CustomWheelView
    private lateinit var monthWheel: CustomWheelView
    private lateinit var dayWheel: CustomWheelView

    private var listener: OnBirthdaySelectListener? = null
    /**
     * Parsed in onCreateView with the yyyy, MM and dd patterns, so it must stay in the yyyy-MM-dd
     * form.
     */
    private var birthday: String = TimeUtils.currentData("yyyy-MM-dd")

    /**
     * Wheel position i maps to index i of the matching list, both for display and for
     * onConfirmClick.
     */
    private val years = mutableListOf<String>()
    private val months = mutableListOf<String>()
    private val days = mutableListOf<String>()

    private val yearAdapter = YearAdapter()
    private val monthAdapter = MonthAdapter()
    private val dayAdapter = DayAdapter()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog?.window
        window?.attributes?.windowAnimations = -1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The year list runs from 1900 through the current year, so with current year Y it has Y -
        // 1899 entries.
        val curYear = TimeUtils.timeFormat(System.currentTimeMillis(), "yyyy").toInt()
        for (year in 1900..curYear) {
            years.add(year.toString())
        }
        for (month in 1..12) {
            months.add(month.toString())
        }
        // The day list always has 31 entries, whatever month or year is selected.
        for (day in 1..31) {
            days.add(day.toString())
        }

        val inflate = inflater.inflate(R.layout.birthday_picker, container)
        backgroundView = inflate.findViewById(R.id.bg)
        cancelView = inflate.findViewById(R.id.cancel)
        secrecyView = inflate.findViewById(R.id.secrecy)
        configView = inflate.findViewById(R.id.config)

        yearWheel = inflate.findViewById(R.id.year)
        monthWheel = inflate.findViewById(R.id.month)
        dayWheel = inflate.findViewById(R.id.day)
        yearWheel.layoutManager = LinearLayoutManager(yearWheel.context, LinearLayoutManager.VERTICAL, false)
        monthWheel.layoutManager = LinearLayoutManager(yearWheel.context, LinearLayoutManager.VERTICAL, false)
        dayWheel.layoutManager = LinearLayoutManager(yearWheel.context, LinearLayoutManager.VERTICAL, false)

        // Each position is the value minus the first list entry. For example, year 1995 gives
        // position 95, month "06" gives 5 and day "08" gives 7.
        val yearPosition = TimeUtils.timeFormat(birthday, "yyyy").toInt() - 1900
        yearWheel.setSelectPosition(yearPosition)
        val monthPosition = TimeUtils.timeFormat(birthday, "MM").toInt() - 1
        monthWheel.setSelectPosition(monthPosition)
        val dayPosition = TimeUtils.timeFormat(birthday, "dd").toInt() - 1
        dayWheel.setSelectPosition(dayPosition)
        yearWheel.setSelectMask(false)
        monthWheel.setSelectMask(false)
        dayWheel.setSelectMask(false)

        yearWheel.visibleNum = 2
        monthWheel.visibleNum = 2
        dayWheel.visibleNum = 2
        // The casts let the typed adapters match the parameter type of setWheelAdapter.
        yearWheel.setWheelAdapter(yearAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>)
        monthWheel.setWheelAdapter(monthAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>)
        dayWheel.setWheelAdapter(dayAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>)

        yearAdapter.setNewData(years)
        monthAdapter.setNewData(months)
        dayAdapter.setNewData(days)
        return inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        backgroundView.setOnClickListener { v -> onCancelClick(v) }
        cancelView.setOnClickListener { v -> onCancelClick(v) }
        secrecyView.setOnClickListener { v -> onSecrecyClick(v) }
        configView.setOnClickListener { v -> onConfirmClick(v) }
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onSecrecyClick(v: View) {
        // This is the same value that setBirthday ignores, so reopening the picker with it
        // preselects today's date.
        listener?.onBirthdaySelected("保密")
        dismiss()
    }

    private fun onConfirmClick(v: View) {
        // The parts are not zero-padded. Year 1995, month 6 and day 8 give "1995-6-8", not the
        // yyyy-MM-dd form of the default.
        val year = years[yearWheel.getPosition()]
        val month = months[monthWheel.getPosition()]
        val day = days[dayWheel.getPosition()]
        listener?.onBirthdaySelected("$year-$month-$day")
        dismiss()
    }

    fun setBirthday(birthday: String): BirthdayPickerDialog {
        // A blank value or "保密" keeps the current value, so the date parsing in onCreateView
        // always gets a real date.
        if (birthday.isBlank() || "保密" == birthday) {
            return this
        }
        this.birthday = birthday
        return this
    }

    /**
     * The listener is optional. Without it, confirm and secrecy just dismiss the dialog.
     */
    fun setListener(listener: OnBirthdaySelectListener): BirthdayPickerDialog {
        this.listener = listener
        return this
    }

    interface OnBirthdaySelectListener {
        fun onBirthdaySelected(birthday: String?)
    }

    /**
     * The three adapters share the item_wheel layout and differ only in the suffix added to each
     * item.
     */
    class YearAdapter : BaseDataAdapter<String>(R.layout.item_wheel) {
        override fun convert(binding: BaseDataAdapter.DataBindingViewHolder, position: Int, item: String) {
            (binding.binding as ItemWheelBinding).data.text = item + "年"
        }
    }

    class MonthAdapter : BaseDataAdapter<String>(R.layout.item_wheel) {
        override fun convert(binding: BaseDataAdapter.DataBindingViewHolder, position: Int, item: String) {
            (binding.binding as ItemWheelBinding).data.text = item + "月"
        }
    }

    class DayAdapter : BaseDataAdapter<String>(R.layout.item_wheel) {
        override fun convert(binding: BaseDataAdapter.DataBindingViewHolder, position: Int, item: String) {
            (binding.binding as ItemWheelBinding).data.text = item + "日"
        }
    }

    companion object {

        /**
         * Each access builds a new dialog; no instance is cached.
         */
        @JvmStatic
        val instance: BirthdayPickerDialog
            get() = BirthdayPickerDialog()
    }
}
