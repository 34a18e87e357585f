/*
 * Holds the video's height, rotate and width as nullable strings, each null by default;
 * VideoInfoDataEntity.dimension uses it.
 */
package cn.dratero.base.util

data class VideoInfoDimensionEntity(
    val height: String ?= null,
    val rotate: String ?= null,
    val width: String ?= null
)
