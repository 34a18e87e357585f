package cn.dratero.forum.data.entity

/**
 * is_new stays a raw string and is not turned into a flag.
 */
data class PostNotice(val is_new: String)
