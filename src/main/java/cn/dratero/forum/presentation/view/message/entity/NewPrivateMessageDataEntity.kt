/*
 * Payload holding four notice fields, paging info and a list of private messages.
 */
package cn.dratero.forum.presentation.view.message.entity

import cn.dratero.forum.data.entity.PrivateMessageEntity

/**
 * Every field is nullable and defaults to null.
 */
data class NewPrivateMessageDataEntity(
    val atNotice: MessageNotice? = null,
    val chatNotice: MessageNotice? = null,
    val likesNotice: MessageNotice? = null,
    val postNotice: MessageNotice? = null,
    val page_info: PageInfo? = null,
    val list: List<PrivateMessageEntity>? = null
)
