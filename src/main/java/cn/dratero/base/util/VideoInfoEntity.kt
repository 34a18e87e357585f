package cn.dratero.base.util

/**
 * 主实体类
 *
 */
data class VideoInfoEntity(
    val code: String ?= null,
    val data: VideoInfoDataEntity ?= null,
    val message: String ?= null,
    val ttl: String ?= null
)
