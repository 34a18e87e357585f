package app.discovery2

import app.forum.api.SearchHistory
import cn.dratero.android.R
import app.databinding.ImageTextBinding4 as ItemNewSearchHistoryBinding
import app.message.adapter.BaseAdapter2

class SearchHistoryAdapter : BaseAdapter2<String>(R.layout.image_text_6) {
    override fun onItemView(viewHolder: ItemViewHolder, position: Int, item: String) {
        val binding = viewHolder.binding as ItemNewSearchHistoryBinding
        binding.labelText.text = item
        binding.iconImage.setOnClickListener { v ->
            //删除一条历史记录
            SearchHistory.remove(item)
            remove(position)
        }
    }
}
