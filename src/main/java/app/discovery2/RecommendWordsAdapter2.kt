/*
 * Lists hot-search entries by writing each entry's title into label_text of the image_text_4
 * layout.
 */
package app.discovery2

import android.widget.TextView
import cn.dratero.android.R
import cn.dratero.forum.presentation.view.adapter.BaseAdapter
import cn.dratero.forum.presentation.view.adapter.DataBindBaseViewHolder
import cn.dratero.forum.presentation.view.discovery.entity.NewRecommendWordsEntity

/**
 * 热搜词条
 */
class RecommendWordsAdapter2 : BaseAdapter<NewRecommendWordsEntity>() {
    override fun convert(helper: DataBindBaseViewHolder, item: NewRecommendWordsEntity) {
        super.convert(helper, item)
        helper.getView<TextView>(R.id.label_text).text = item.title
    }

    init {
        addItemType(0, R.layout.image_text_4)
        // The list starts with one entry whose title is the search prompt text.
        setNewData(listOf(NewRecommendWordsEntity("搜索内容和用户…")))
    }
}
