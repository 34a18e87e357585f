package cn.dratero.forum.presentation.view.discovery.entity

import cn.dratero.base.http.HttpResponse

/**
 * 搜索扩展
 */
data class NewSearchRelatedEntity(
    val data: NewSearchRelatedDataEntity? = null
) : HttpResponse()
