/*
 * Holds one optional allow_submit flag, which is null when not supplied.
 */
package cn.dratero.base.util

data class VideoInfoSubtitleEntity(
    val allow_submit: Boolean? = null
)
