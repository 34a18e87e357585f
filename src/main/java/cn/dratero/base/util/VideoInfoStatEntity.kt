/*
 * Plain value holder with twelve nullable string fields that default to null and one required
 * argue_msg, compared by value through data-class equality.
 */
package cn.dratero.base.util

data class VideoInfoStatEntity(
    val aid: String? = null,
    val argue_msg: String,
    val coin: String? = null,
    val danmaku: String? = null,
    val dislike: String? = null,
    val evaluation: String? = null,
    val favorite: String? = null,
    val his_rank: String? = null,
    val like: String? = null,
    val now_rank: String? = null,
    val reply: String? = null,
    val share: String? = null,
    val view: String? = null
)
