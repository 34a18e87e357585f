/*
 * A single-layout version of the same pattern. onCreateDefViewHolder binds the inflated layout and
 * keeps the binding as a tag on the item view. convert reads the tag back to set the item variable
 * and registers clicks on every id.
 */
package cn.dratero.basekt.ui

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

open class MVVMQuickAdapter<T, K : BaseViewHolder>(
  layoutResId: Int,
  val variableId: Int,
  private val ids: Array<Int> = arrayOf()
) : BaseQuickAdapter<T, K>(layoutResId) {

  override fun convert(helper: K, item: T) {
    try {
      // A null tag comes from a layout without data binding; the binding step is skipped, but
      // clicks are still registered.
      val view = helper.itemView.getTag(R.id.base_extend_item_variable) as ViewDataBinding?
      view?.apply {
        setVariable(variableId, item)
        executePendingBindings()
      }
      for (id in ids) {
        // Ids are registered without checking that the view exists in the layout; any exception is
        // caught and logged below.
        helper.addOnClickListener(id)
      }
    } catch (e: Exception) {
      LogUtils.e(e.toString())
    }
  }

  override fun onCreateDefViewHolder(group: ViewGroup, viewType: Int): K {
    val holder = super.onCreateDefViewHolder(group, viewType)
    val binding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView)
    binding?.apply {
      holder.itemView.setTag(R.id.base_extend_item_variable, binding)
    }

    return holder
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): K {
    val holder = super.onCreateViewHolder(parent, viewType)
    holder.itemView.parent?.let {
      (it as ViewGroup).removeView(holder.itemView)
    }
    return holder
  }
}
