package cn.dratero.forum.presentation.view.message.entity

import cn.dratero.base.http.HttpResponse

/**
 * 通知数量
 */
data class NoticeCountEntity(
    val data: NoticeCountDataEntity? = null
) : HttpResponse()
