package cn.dratero.base.util

/**
 * 视频返回数据
 */
data class UrlDataEntity(
    var cid: String? = null,
    var aid: String? = null,
    var bvid: String? = null,
)
