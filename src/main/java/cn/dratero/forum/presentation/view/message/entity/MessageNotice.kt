/*
 * A value holder pairing a string flag with an integer count, unvalidated.
 */
package cn.dratero.forum.presentation.view.message.entity

data class MessageNotice(
    val is_new: String,
    val notice_count: Int
)
