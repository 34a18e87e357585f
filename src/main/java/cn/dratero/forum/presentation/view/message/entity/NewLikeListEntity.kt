/*
 * Holds one like-notification row for a multi-type list adapter and picks which of two row layouts
 * it uses. The URL getters fall back to the shared url field when their own link is empty.
 */
package cn.dratero.forum.presentation.view.message.entity

import android.text.SpannableStringBuilder
import android.text.TextUtils
import app.ui.adapter.BaseDataAdapter

data class NewLikeListEntity(
    var is_new: String = "0",
    val alias: String,
    val author: String,
    val authorid: String,
    val avatar: String,
    val comment_url: String,
    val content: String,
    val display_time: String,
    val fid: String,
    val follow_status: String,
    val lid: String,
    val message: String,
    val message_url: String,
    val name: String,
    val new: String,
    val pid: String,
    val post: String,
    val post_author: String,
    val post_authorid: String,
    val post_deleted: String,
    val post_images: List<MessagePostImage>? = null,
    val post_url: String,
    val ppid: String,
    val thread_class: String,
    val thread_deleted: String,
    val thread_images: List<MessageThreadImage>? = null,
    val thread_pid: String,
    val thread_status: String,
    var tid: String? = null,
    val title: String,
    val type: String,
    val typeid: String,
    val grouptitle: String,
    val credits: String,
    var url: String? = null,
    var spannableText: SpannableStringBuilder? = null
) : BaseDataAdapter.MultiItem {
    /**
     * TextUtils.isEmpty treats both null and "" as empty, so a blank message_url yields url, which
     * may itself be null.
     */
    fun getMessageUrl(): String? = if (TextUtils.isEmpty(message_url)) url else message_url

    fun getPostUrl(): String? = if (TextUtils.isEmpty(post_url)) url else post_url

    /**
     * Returns 0 only when type is "0" and the post is either marked deleted or has text. For
     * example, type "0" with post_deleted "0" and post "" gives 1, and any type other than "0"
     * gives 1.
     */
    override fun getViewType(): Int {
            if (type == "0") {
                if (post_deleted != "0" || !TextUtils.isEmpty(post)) {
                    return 0
                }
            }
            return 1
        }
}
