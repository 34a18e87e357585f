/*
 * One row of a discovery list; every section may be null, and the type passed in is reported as
 * the row's adapter view type.
 */
package cn.dratero.forum.presentation.view.discovery.entity

import app.ui.adapter.BaseDataAdapter

class NewDiscoveryEntity(
    val banner: List<NewSettingBannerEntity>? = null,
    val tool: List<NewSettingToolEntity>? = null,
    val topping: List<NewSettingToppingEntity>? = null,
    val column: List<NewSettingColumnEntity>? = null,
    val recommend: NewSettingRecommendEntity? = null,
    val type: Int
) : BaseDataAdapter.MultiItem {
    override fun getViewType(): Int {
        return type
    }
}
