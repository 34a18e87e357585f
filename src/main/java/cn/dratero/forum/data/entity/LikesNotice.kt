/*
 * Holds the is_new flag string of a likes notice.
 */
package cn.dratero.forum.data.entity

data class LikesNotice(
    val is_new: String,
)
