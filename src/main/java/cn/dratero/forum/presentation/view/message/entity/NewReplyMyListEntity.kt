/*
 * Holds one entry of a reply message list as nullable string fields and implements
 * BaseDataAdapter.MultiItem, so an adapter can pick a row layout for each entry. getViewType
 * chooses the layout from type, post_deleted and post. messageUrl and postUrl fall back to the
 * mutable url field, so reassigning url changes what they return.
 */
package cn.dratero.forum.presentation.view.message.entity

import app.ui.adapter.BaseDataAdapter
import android.text.SpannableStringBuilder
import android.text.TextUtils

/**
 * As a data class, equals, hashCode and copy include the var fields, so changing is_new, tid, url
 * or spannableText after creation changes equality.
 */
data class NewReplyMyListEntity constructor(
    var is_new: String? = null,
    var is_comment_sys: String? = null,
    val alias: String? = null,
    val author: String? = null,
    val thread_authorid: String? = null,
    val authorid: String? = null,
    val avatar: String? = null,
    val comment_url: String? = null,
    val content: String? = null,
    val display_time: String? = null,
    val fid: String? = null,
    val follow_status: String? = null,
    val lid: String? = null,
    val message: String? = null,
    val message_url: String? = null,
    val name: String? = null,
    val new: String? = null,
    val pid: String? = null,
    val post: String? = null,
    val post_author: String? = null,
    val post_authorid: String? = null,
    val post_deleted: String? = null,
    val post_images: List<MessagePostImage>? = null,
    val post_url: String? = null,
    val ppid: String? = null,
    val thread_class: String? = null,
    val thread_deleted: String? = null,
    val thread_images: List<MessageThreadImage>? = null,
    val thread_pid: String? = null,
    val thread_status: String? = null,
    var tid: String? = null,
    val title: String? = null,
    val type: String? = null,
    val typeid: String? = null,
    val grouptitle: String? = null,
    val credits: String? = null,
    var url: String? = null,
    var spannableText: SpannableStringBuilder? = null) : BaseDataAdapter.MultiItem {

    // Layout 0 for type "0" when the post is marked deleted or has text, else layout 1
    override fun getViewType(): Int {
        // A null post_deleted counts as deleted here; type "0" with post_deleted "0" and post ""
        // gives layout 1.
        if (type == "0" && (post_deleted != "0" || TextUtils.isEmpty(post).not())) {
            return 0
        }
        return 1
    }

    val messageUrl: String?
        get() {
            // TextUtils.isEmpty treats null and "" alike, so either falls back to url, which may
            // itself be null.
            if (TextUtils.isEmpty(message_url)) {
                return this.url
            }
            return message_url
        }
    val postUrl: String?
        get() {
            // Same fallback as messageUrl: a null or empty post_url yields url.
            if (TextUtils.isEmpty(post_url)) {
                return this.url
            }
            return post_url
        }
}
