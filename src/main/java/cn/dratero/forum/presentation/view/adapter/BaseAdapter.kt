/*
 * Base for multi-type list adapters whose rows use data binding. onCreateDefViewHolder creates the
 * holder, falling back to view types 0 and 1 on failure, and stores the row's binding as a view
 * tag. convert later reads that tag, binds the item to the BR.item variable and registers taps on
 * the child views listed in ids. Subclasses call super.convert before styling their own text.
 */
package cn.dratero.forum.presentation.view.adapter

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.blankj.utilcode.util.LogUtils
import cn.dratero.forum.BR
import cn.dratero.forum.R

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The list argument is not passed on, so the adapter starts with no data; ids lists the child
 * views whose taps become item child clicks.
 */
open class BaseAdapter<T : MultiItemEntity>(list: MutableList<T>? = null, private val ids: Array<Int> = arrayOf()) : BaseMultiItemQuickAdapter<T, DataBindBaseViewHolder>(null) {

    override fun convert(helper: DataBindBaseViewHolder, item: T) {
        try {
            // The tag is set in onCreateDefViewHolder; without it, only click registration runs.
            val viewDataBind = helper.itemView.getTag(R.id.dataBindingId) as ViewDataBinding?
            viewDataBind?.apply {
                this.setVariable(BR.item, item)
                // Executing at once fills the views before subclass code overwrites some of them.
                this.executePendingBindings()
            }

            for (id in ids) {
                if (null != helper.getView<View>(id)) {
                    helper.addOnClickListener(id)
                }
            }
        } catch (e: Exception) {
            // Any failure is logged and the row is left partly bound instead of crashing the list.
            LogUtils.e("$e")
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): DataBindBaseViewHolder {
        val holder = try {
            super.onCreateDefViewHolder(parent, viewType) as DataBindBaseViewHolder
        } catch (e: Exception) {
            // If the requested type fails, types 0 and then 1 are tried; an error from the last
            // attempt is not caught.
            try {
                super.onCreateDefViewHolder(parent, 0) as DataBindBaseViewHolder
            } catch (e: Exception) {
                super.onCreateDefViewHolder(parent, 1) as DataBindBaseViewHolder
            }
        }
        try {
            val binding: ViewDataBinding? = DataBindingUtil.bind(holder.itemView)
            binding?.apply {
                holder.itemView.setTag(R.id.dataBindingId, this)
            }
        } catch (e: Exception) {
            LogUtils.e("$e")
        }

        return holder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindBaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType) as DataBindBaseViewHolder
        // RecyclerView rejects a newly created holder whose view is already attached, so the view
        // is detached first.
        if (holder.itemView.parent != null) {
            (holder.itemView.parent as ViewGroup).removeView(holder.itemView)
        }
        return holder
    }

}
