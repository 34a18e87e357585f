/*
 * Holds one hot comment: its content, author, reply target and images are read-only and default to
 * null, while tid, position and shouldReportRead stay mutable so they can be set after creation.
 */
package cn.dratero.forum.data.entity

class HotCommentsEntity {
    val url: String? = null
    val uid: String? = null
    val username: String? = null
    val content: String? = null
    val hot_images: List<HotCommentsImageEntity>? = null
    val to_uid: String? = null
    val to_username: String? = null

    var tid: String? = null
    var position: Int? = null
    var shouldReportRead = false
}
