/*
 * Same notice and paging fields as the private-message payload, but with a mutable list of reply
 * entries.
 */
package cn.dratero.forum.presentation.view.message.entity

data class NewReplyMyDataEntity(
    val atNotice: MessageNotice? = null,
    val chatNotice: MessageNotice? = null,
    val likesNotice: MessageNotice? = null,
    val postNotice: MessageNotice? = null,
    val page_info: PageInfo? = null,
    val list: MutableList<NewReplyMyListEntity>? = null
)
