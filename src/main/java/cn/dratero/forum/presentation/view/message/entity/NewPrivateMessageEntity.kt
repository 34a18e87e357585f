package cn.dratero.forum.presentation.view.message.entity

import cn.dratero.base.http.HttpResponse

/**
 * 1v1私信Entity
 */
data class NewPrivateMessageEntity(
    val data: NewPrivateMessageDataEntity? = null
) : HttpResponse()
