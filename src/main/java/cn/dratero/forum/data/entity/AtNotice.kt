package cn.dratero.forum.data.entity

/**
 * @description at通知实体, 目前只有一个开关
 */
data class AtNotice(val is_new: String)
