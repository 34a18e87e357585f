/*
 * Groups the activity and today recommendation lists, both null until assigned.
 */
package cn.dratero.forum.data.entity

/**
 * Description : 推荐
 *
 */
class RecommendListEntity {
    var activity_list: List<RecommendActivityEntity>? = null
    var today_list: List<RecommendFocusEntity>? = null
}
