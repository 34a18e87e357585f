package cn.dratero.forum.presentation.view.discovery.entity

import app.message.adapter.BaseAdapter2

class NewDiscoveryEntity(
    val banner: List<NewSettingBannerEntity>? = null,
    val tool: List<NewSettingToolEntity>? = null,
    val topping: List<NewSettingToppingEntity>? = null,
    val column: List<NewSettingColumnEntity>? = null,
    val recommend: NewSettingRecommendEntity? = null,
    val type: Int
) : BaseAdapter2.ViewTypeEntity {
    /**
     * The view type is just the constructor's type, and the nullable section lists are never
     * checked against it.
     */
    override fun getViewType(): Int {
        return type
    }
}
