/*
 * Lets the user pick a residence from three linked wheels: province, city and district. The area
 * tree is read from the city.json asset with Gson when the view is built. Picking a province
 * refills the city wheel and resets it to the first entry, which in turn refills the district
 * wheel. Confirm joins the names at the three wheel positions with spaces, and the secrecy button
 * sends the fixed text "保密". Both paths call the listener, then dismiss.
 */
package picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.CaptionTextBinding
import app.dialog2.BaseDialogFragment
import app.ui.adapter.BaseDataAdapter
import cn.dratero.base.city.bean.AreasBean
import cn.dratero.base.city.bean.CityPickerBean
import cn.dratero.base.ui.wigets.CustomWheelView
import com.google.gson.Gson

/**
 * 居住地选择器: province, city and district wheels over the area tree of assets/city.json
 * (CityPickerBean), laid out like the birthday picker. Hands back the chosen names joined by
 * spaces, or "保密".
 */
class ResidencePickerDialog : BaseDialogFragment() {

    fun interface OnSelectListener {
        fun onSelect(residence: String)
    }

    private var listener: OnSelectListener? = null
    private var areas: List<AreasBean> = emptyList()

    private lateinit var provinceWheel: CustomWheelView
    private lateinit var cityWheel: CustomWheelView
    private lateinit var districtWheel: CustomWheelView
    private val provinceAdapter = NameAdapter()
    private val cityAdapter = NameAdapter()
    private val districtAdapter = NameAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The birthday picker layout is reused: its year, month and day slots hold province, city
        // and district.
        val root = inflater.inflate(R.layout.birthday_picker, container)
        root.findViewById<View>(R.id.bg).setOnClickListener { dismiss() }
        root.findViewById<TextView>(R.id.cancel).setOnClickListener { dismiss() }
        root.findViewById<TextView>(R.id.secrecy).setOnClickListener { select("保密") }
        root.findViewById<TextView>(R.id.config).setOnClickListener { select(selectedNames().joinToString(" ")) }
        // Province, city and district wheels must all be assigned before the first showCities
        // call, which touches the city and district wheels.
        provinceWheel = setUpWheel(root.findViewById(R.id.year), provinceAdapter) { showCities(it) }
        cityWheel = setUpWheel(root.findViewById(R.id.month), cityAdapter) { showDistricts(provinceWheel.position, it) }
        districtWheel = setUpWheel(root.findViewById(R.id.day), districtAdapter) {}

        // use closes the reader even when parsing throws; a parse error still reaches the caller.
        areas = requireContext().assets.open("city.json").reader().use {
            Gson().fromJson(it, CityPickerBean::class.java).data.areas
        }
        provinceAdapter.setNewData(areas.map { it.name })
        // Starts with the first province's cities and the first city's districts.
        showCities(0)
        return root
    }

    private fun setUpWheel(wheel: CustomWheelView, adapter: NameAdapter, onSelected: (Int) -> Unit): CustomWheelView {
        wheel.layoutManager = LinearLayoutManager(wheel.context, LinearLayoutManager.VERTICAL, false)
        wheel.setSelectMask(false)
        wheel.visibleNum = 2
        // The name adapter is cast to the wheel's expected adapter type without a check.
        wheel.setWheelAdapter(adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>)
        wheel.setOnItemSelectedListener { onSelected(it) }
        return wheel
    }

    private fun showCities(province: Int) {
        // A province with null children gets an empty city wheel, and its district wheel is
        // emptied too.
        cityAdapter.setNewData(areas[province].children.orEmpty().map { it.name })
        cityWheel.setSelectPosition(0)
        showDistricts(province, 0)
    }

    private fun showDistricts(province: Int, city: Int) {
        val cities = areas[province].children.orEmpty()
        // getOrNull turns a city index outside the list into an empty district wheel instead of an
        // exception.
        districtAdapter.setNewData(cities.getOrNull(city)?.children.orEmpty().map { it.name })
        districtWheel.setSelectPosition(0)
    }

    /**
     * Positions with no item are dropped. For a province with no cities, the result is the
     * province name alone.
     */
    private fun selectedNames(): List<String> = listOfNotNull(
        provinceAdapter.data.getOrNull(provinceWheel.position),
        cityAdapter.data.getOrNull(cityWheel.position),
        districtAdapter.data.getOrNull(districtWheel.position)
    )

    private fun select(residence: String) {
        // With no listener, the choice is lost but the dialog still closes.
        listener?.onSelect(residence)
        dismiss()
    }

    fun setOnSelectListener(listener: OnSelectListener): ResidencePickerDialog {
        this.listener = listener
        return this
    }

    class NameAdapter : BaseDataAdapter<String>(R.layout.item_wheel) {
        override fun convert(binding: BaseDataAdapter.DataBindingViewHolder, position: Int, item: String) {
            (binding.binding as CaptionTextBinding).data.text = item
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(): ResidencePickerDialog = ResidencePickerDialog()
    }
}
