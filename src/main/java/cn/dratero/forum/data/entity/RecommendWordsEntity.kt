/*
 * A recommended word with its URL, both defaulting to empty, always reporting item type 0.
 */
package cn.dratero.forum.data.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Description : 推荐词
 *
 */
class RecommendWordsEntity(val title: String = "", val url: String = "") : MultiItemEntity {
    override fun getItemType(): Int {
        return 0
    }
}
