/*
 * Generic RecyclerView adapter over a mutable list that inflates data-binding layouts by view type
 * and leaves the binding itself to each subclass's convert. Layouts are looked up by view type in
 * a SparseIntArray filled by the constructor and addViewType, so every type getItemViewType can
 * return must be registered beforehand. Item and child click listeners are attached in
 * onBindViewHolder before convert runs. The list-editing methods pair each change to data with the
 * matching RecyclerView notification.
 */
package app.ui.adapter

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseDataAdapter<T>(layoutResId: Int = -1, newData: List<T>? = null) :
    RecyclerView.Adapter<BaseDataAdapter.DataBindingViewHolder>() {


    private var onItemClickListener: OnItemClickListener? = null
    private var onItemChildClickListener: OnItemChildClickListener? = null

    val data: MutableList<T> = ArrayList()
    private val layoutResIds = SparseIntArray()
    private val childClickIds: MutableList<Int> = ArrayList()

    init {
        // -1 means no layout; any other value becomes the layout for type 0, the default type.
        if (layoutResId != -1) layoutResIds.put(0, layoutResId)
        newData?.let { setNewData(it) }
    }

    fun addData(newData: List<T>) {
        data.addAll(newData)
        // The inserted range starts at the old size: with 3 items and 2 added, positions 3 and 4
        // are notified.
        notifyItemRangeInserted(data.size - newData.size, newData.size)
    }

    fun addOneData(t: T) {
        data.add(t)
        notifyItemRangeInserted(data.size - 1, 1)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        // The item listener is read when the click happens, so one set after binding still fires.
        // The child listener is captured here, so it only reaches rows bound after it is set. The
        // position is fixed at bind time.
        holder.itemView.setOnClickListener { v ->
            onItemClickListener?.onItemClick(holder, position)
        }
        onItemChildClickListener?.let { listener ->
            for (id in childClickIds) {
                // getView yields null when the layout lacks the id, and the null check skips that
                // id.
                holder.getView<View>(id)?.setOnClickListener { v ->
                    listener.onItemChildClick(v, holder, position)
                }
            }
        }
        convert(holder, position, data[position])
    }

    abstract fun convert(helper: DataBindingViewHolder, position: Int, item: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        // SparseIntArray gives 0 for a type that was never registered, so every type in use must
        // have a layout added first.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            layoutResIds[viewType],
            parent,
            false
        )
        return DataBindingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun getItem(position: Int): T? {
        return if (position < 0 || position >= data.size) null else data[position]
    }

    override fun getItemViewType(position: Int): Int {
        // Items implementing MultiItem choose their own type; all others use DEFAULT_VIEW_TYPE,
        // which matches the key the constructor layout is stored under.
        if (data[position] is MultiItem) {
            val item = data[position] as MultiItem
            return item.viewType
        }
        return DEFAULT_VIEW_TYPE
    }

    fun remove(position: Int) {
        if (position >= 0 && position < data.size) {
            data.removeAt(position)
            notifyItemRemoved(position)
            // Rows after the removed one are rebound so their listeners capture their new
            // positions: removing index 1 of 5 notifies changes for 3 rows starting at index 1.
            notifyItemRangeChanged(position, data.size - position)
        }
    }

    fun setNewData(newData: List<T>?) {
        data.clear()
        // A null list leaves the adapter empty.
        newData?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    fun addOnClickListener(id: Int) {
        childClickIds.add(id)
    }

    fun addViewType(type: Int, layoutResId: Int) {
        this.layoutResIds.put(type, layoutResId)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    fun setOnItemChildClickListener(listener: OnItemChildClickListener) {
        onItemChildClickListener = listener
    }

    fun interface OnItemClickListener {
        fun onItemClick(holder: DataBindingViewHolder, position: Int)
    }

    fun interface OnItemChildClickListener {
        fun onItemChildClick(view: View, holder: DataBindingViewHolder, position: Int)
    }

    // Implemented by items that choose their own view type
    interface MultiItem : ViewTypeItem

    class DataBindingViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @Suppress("UNCHECKED_CAST")
        fun <T : View?> getView(viewId: Int): T {
            return itemView.findViewById<View>(viewId) as T
        }
    }

    companion object {
        private const val DEFAULT_VIEW_TYPE = 0x00000000
    }
}
