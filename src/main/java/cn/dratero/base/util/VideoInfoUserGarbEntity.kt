/*
 * Holds one optional url_image_ani_cut string, which is null when not supplied.
 */
package cn.dratero.base.util

data class VideoInfoUserGarbEntity(
    val url_image_ani_cut: String? = null
)
