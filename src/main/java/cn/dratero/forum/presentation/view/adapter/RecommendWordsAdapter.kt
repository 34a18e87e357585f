/*
 * Search hint list whose init fills it with a single fixed placeholder entry. Binding writes each
 * entry's title into the tvWords text view.
 */
package cn.dratero.forum.presentation.view.adapter

import android.view.View
import android.widget.TextView

import cn.dratero.android.R
import cn.dratero.forum.data.entity.RecommendWordsEntity

class RecommendWordsAdapter : BaseAdapter<RecommendWordsEntity>() {
    init {
        addItemType(0, R.layout.item_recommend_words)
        val entity = RecommendWordsEntity("搜索内容和用户…")
        setNewData(listOf(entity))
    }

    override fun convert(helper: DataBindBaseViewHolder, item: RecommendWordsEntity) {
        super.convert(helper, item)
        (helper.getView<View>(R.id.tvWords) as TextView).text = item.title
    }
}
