/*
 * Holds one optional image URL, used by HotCommentsEntity's hot_images list; it is null when not
 * given.
 */
package cn.dratero.forum.data.entity

data class HotCommentsImageEntity(val image_url: String? = null)
