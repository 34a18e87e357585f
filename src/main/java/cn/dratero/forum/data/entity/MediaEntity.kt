/*
 * Immutable value pairing a medal identifier with its URL string.
 */
package cn.dratero.forum.data.entity

data class MediaEntity(val medal_id: String, val medal_url: String)
