package cn.dratero.base.util

/**
 * 主data
 *
 */
data class VideoInfoDataEntity(
    val aid: String ?= null,
    val bvid: String ?= null,
    val cid: String ?= null,
    val copyright: String ?= null,
    val ctime: String ?= null,
    val desc: String ?= null,
    val dimension: VideoInfoDimensionEntity ?= null,
    val duration: String ?= null,
    val dynamic: String ?= null,
    val no_cache: Boolean ?= null,
    val owner: VideoInfoOwnerEntity ?= null,
    val pages: List<VideoInfoPageEntity> ?= null,
    val pic: String ?= null,
    val pubdate: String ?= null,
    val rights: VideoInfoRightsEntity ?= null,
    val stat: VideoInfoStatEntity ?= null,
    val state: String ?= null,
    val subtitle: VideoInfoSubtitleEntity ?= null,
    val tid: String ?= null,
    val title: String ?= null,
    val tname: String ?= null,
    val user_garb: VideoInfoUserGarbEntity ?= null,
    val videos: String ?= null
)
