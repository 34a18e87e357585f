/*
 * Groups four optional MessageNotice values, page information and a list of NewAtMyListEntity
 * items; every field defaults to null.
 */
package cn.dratero.forum.presentation.view.message.entity

/**
 * Since every parameter has a default, this can be built with no arguments, and readers must
 * null-check each field.
 */
data class NewAtMyDataEntity(
    val atNotice: MessageNotice? = null,
    val chatNotice: MessageNotice? = null,
    val likesNotice: MessageNotice? = null,
    val postNotice: MessageNotice? = null,
    val page_info: PageInfo? = null,
    val list: List<NewAtMyListEntity>? = null
)
