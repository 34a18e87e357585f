/*
 * Wraps an item view for the adapters here and adds no members of its own to BaseViewHolder.
 */
package cn.dratero.forum.presentation.view.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

class DataBindBaseViewHolder(view: View) : BaseViewHolder(view)
