package cn.dratero.forum.data.entity

/**
 * Every field is nullable and defaults to null; callers must null-check.
 */
data class ColumnEntity(
    val description: String? = null, // 圈子描述
    val hot: String? = null, // 热度
    val image: String? = null, // 圈子头像
    val tag_icon: String? = null, // tag_icon
    val tag_id: String? = null, // 圈子ID
    val title: String? = null // 圈子名称
)
