package cn.dratero.forum.presentation.view.discovery.entity

import cn.dratero.base.http.HttpResponse

/**
 * 搜索返回
 */
data class NewSearchEntity(
    val data: NewSearchDataEntity? = null
) : HttpResponse()
