/*
 * One recommended word with a title and URL, both defaulting to empty strings; every instance
 * reports item type 0.
 */
package cn.dratero.forum.presentation.view.discovery.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class NewRecommendWordsEntity(
    val title: String="",
    val url: String=""
) :MultiItemEntity {
    override fun getItemType(): Int = 0
}
