/*
 * Carries one page of new-like messages: four optional notices, paging info and the entry list,
 * each defaulting to null.
 */
package cn.dratero.forum.presentation.view.message.entity

data class NewLikeDataEntity(
    val atNotice: MessageNotice? = null,
    val chatNotice: MessageNotice? = null,
    val likesNotice: MessageNotice? = null,
    val postNotice: MessageNotice? = null,
    val page_info: PageInfo? = null,
    val list: List<NewLikeListEntity>? = null
)
