/*
 * Holds nullable page fields, all strings except a nested dimension entity, each defaulting to
 * null.
 */
package cn.dratero.base.util

data class VideoInfoPageEntity(
    val cid: String? = null,
    val dimension: VideoInfoDimensionXEntity? = null,
    val duration: String? = null,
    val from: String? = null,
    val page: String? = null,
    val part: String? = null,
    val vid: String? = null,
    val weblink: String? = null
)
