/*
 * Carries the discovery page payload: paging info and banner, tool, topping, column and
 * recommended-thread lists, all null by default; only list is mutable and reassignable after
 * construction.
 */
package cn.dratero.forum.presentation.view.discovery.entity

import cn.dratero.base.entity.PageInfo

class NewSettingDataEntity(
        val page_info: PageInfo? = null,
        val banner: List<NewSettingBannerEntity>? = null,
        val tool: List<NewSettingToolEntity>? = null,
        val topping: List<NewSettingToppingEntity>? = null,
        val column: List<NewSettingColumnEntity>? = null,
        val recommend_thread: List<NewSettingRecommendEntity>? = null,
        var list: MutableList<NewSettingRecommendEntity>? = null
)
