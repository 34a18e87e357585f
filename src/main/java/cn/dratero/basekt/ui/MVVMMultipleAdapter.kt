/*
 * Binds each row of a multi-type list through data binding. When a view holder is created, the
 * item view's binding is stored as a tag on that view. convert later reads the tag back, sets the
 * item and, if a subclass supplies one, a nested adapter as binding variables. It then registers
 * clicks for the configured ids. onCreateViewHolder detaches the item view from any parent the
 * base class left it in.
 */
package cn.dratero.basekt.ui

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

open class MVVMMultipleAdapter<T : MultiItemEntity, K : BaseViewHolder>(
  val variableId: Int,
  private val ids: Array<Int> = arrayOf()
) : BaseMultiItemQuickAdapter<T, K>(null) {

  override fun onCreateDefViewHolder(group: ViewGroup, viewType: Int): K {
    // Fall back to the first known view types when the requested one cannot be created
    val holder = try {
      super.onCreateDefViewHolder(group, viewType)
    } catch (e: Exception) {
      try {
        super.onCreateDefViewHolder(group, 0)
      } catch (e2: Exception) {
        super.onCreateDefViewHolder(group, 1)
      }
    }
    try {
      // bind yields null when the layout is not a data-binding layout; no tag is set then, and
      // convert skips the binding step.
      val binding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView)
      if (binding != null) {
        holder.itemView.setTag(R.id.base_extend_item_variable, binding)
      }
    } catch (e: Exception) {
      LogUtils.e(e.toString())
    }

    return holder
  }

  override fun convert(helper: K, item: T) {
    try {
      val binding = helper.itemView.getTag(R.id.base_extend_item_variable) as ViewDataBinding?
      binding?.apply {
        setVariable(variableId, item)
        // The nested adapter is bound only when a subclass returns a non-null variable id from
        // adapterId.
        adapterId()?.let {
          setVariable(it, innerAdapter<RecyclerView.ViewHolder>())
        }
        executePendingBindings()
      }
      for (id in ids) {
        // Ids whose view is absent from this row's layout are skipped, since item types may lack
        // some views.
        if (helper.getView<View>(id) != null) {
          helper.addOnClickListener(id)
        }
      }
    } catch (e: Exception) {
      LogUtils.e(e.toString())
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): K {
    val holder = super.onCreateViewHolder(parent, viewType)
    // RecyclerView rejects a new holder whose item view is already attached to a parent, so the
    // view is removed from it first.
    holder.itemView.parent?.let {
      (it as ViewGroup).removeView(holder.itemView)
    }
    return holder
  }

  open fun adapterId(): Int? = null

  open fun <VH : RecyclerView.ViewHolder> innerAdapter(): RecyclerView.Adapter<VH>? = null
}
