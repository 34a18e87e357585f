package cn.dratero.forum.data.entity

/**
 * @description 私信通知实体, 只有一个开关
 */
data class ChatNotice(val is_new: String)
