/*
 * Shows each saved search string, and deletes it from both the SearchHistory store and the list
 * when its icon is tapped.
 */
package app.discovery2

import app.forum.api.SearchHistory
import cn.dratero.android.R
import app.databinding.ImageTextBinding4 as ItemNewSearchHistoryBinding
import app.ui.adapter.BaseDataAdapter

class SearchHistoryAdapter : BaseDataAdapter<String>(R.layout.image_text_6) {
    override fun convert(viewHolder: DataBindingViewHolder, position: Int, item: String) {
        val binding = viewHolder.binding as ItemNewSearchHistoryBinding
        binding.labelText.text = item
        binding.iconImage.setOnClickListener { v ->
            //删除一条历史记录
            SearchHistory.removeHistory(item)
            // This is the position captured at bind time; remove() rebinds every later row, so
            // their listeners pick up the shifted index.
            remove(position)
        }
    }
}
