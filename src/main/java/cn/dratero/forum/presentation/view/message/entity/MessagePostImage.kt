/*
 * A value holder for one image URL string, compared by value.
 */
package cn.dratero.forum.presentation.view.message.entity

data class MessagePostImage(
    val image_url: String,
)
