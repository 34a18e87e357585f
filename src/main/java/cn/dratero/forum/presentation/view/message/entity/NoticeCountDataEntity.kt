/*
 * Holds only the four notice fields, without paging info or a message list.
 */
package cn.dratero.forum.presentation.view.message.entity

data class NoticeCountDataEntity(
    val atNotice: MessageNotice? = null,
    val chatNotice: MessageNotice? = null,
    val likesNotice: MessageNotice? = null,
    val postNotice: MessageNotice? = null
)
