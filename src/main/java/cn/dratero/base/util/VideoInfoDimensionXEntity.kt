/*
 * Has the same three nullable string fields as VideoInfoDimensionEntity, each defaulting to null
 * when absent.
 */
package cn.dratero.base.util

data class VideoInfoDimensionXEntity(
    val height: String ?= null,
    val rotate: String ?= null,
    val width: String ?= null
)
