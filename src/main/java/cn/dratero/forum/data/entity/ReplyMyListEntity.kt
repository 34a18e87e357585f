package cn.dratero.forum.data.entity

/**
 * 回复我的消息
 */
data class ReplyMyListEntity(
    val atNotice: AtNotice,
    val chatNotice: ChatNotice,
    val likesNotice: LikesNotice,
    val list: List<ReplyMyEntity>,
    val postNotice: PostNotice
)
