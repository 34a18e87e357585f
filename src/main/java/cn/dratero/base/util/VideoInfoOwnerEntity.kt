/*
 * Holds owner fields face, mid and name, each nullable and defaulting to null.
 */
package cn.dratero.base.util

data class VideoInfoOwnerEntity(
    val face: String? = null,
    val mid: String? = null,
    val name: String? = null
)
