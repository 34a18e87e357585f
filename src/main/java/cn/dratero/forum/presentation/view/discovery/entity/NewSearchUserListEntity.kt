/*
 * Holds one user search result; followStatus passes follow_status "1" or "2" through unchanged and
 * maps anything else, null included, to "0.5".
 */
package cn.dratero.forum.presentation.view.discovery.entity

import cn.dratero.forum.data.entity.MediaEntity

data class NewSearchUserListEntity(
    val avatar: String? = null,
    val uid: String? = null,
    val username: String? = null,
    val group_name: String? = null,
    val tag_icon: String? = null,
    val tag_title: String? = null,
    var summary: String? = null,
    val media_list: List<MediaEntity>? = null,
    var follow_status: String? = null, // 关注状态
) {
    /**
     * Recomputed on each read; e.g. "3" gives "0.5".
     */
    val followStatus: String
        get() = when (follow_status) {
            "1" -> "1"
            "2" -> "2"
            else -> "0.5"  // 默认0.5
        }
}
