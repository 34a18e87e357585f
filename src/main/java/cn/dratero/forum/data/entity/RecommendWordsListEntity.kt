package cn.dratero.forum.data.entity

/**
 * Description : 推荐词列表
 *
 */
data class RecommendWordsListEntity(val list: List<RecommendWordsEntity>)
