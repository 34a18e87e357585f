/*
 * Represents one entry of a message list, keeping every received field as a nullable value, and
 * serves as a multi-type adapter item. The two link getters fall back to the shared url field when
 * their own link is empty. getViewType picks one of two row layouts from type, post_deleted and
 * post.
 */
package cn.dratero.forum.presentation.view.message.entity

import android.text.SpannableStringBuilder
import android.text.TextUtils
import app.ui.adapter.BaseDataAdapter

data class NewAtMyListEntity(
        var is_new: String? = "",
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
        val `new`: String? = null,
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

        var spannableText: SpannableStringBuilder? = null
) : BaseDataAdapter.MultiItem {
    // TextUtils.isEmpty treats null and "" alike, so either one returns url instead.
    fun getMessageUrl(): String? {
        return if (TextUtils.isEmpty(message_url)) url else message_url
    }

    // Uses the same fallback to url as getMessageUrl.
    fun getPostUrl(): String? {
        return if (TextUtils.isEmpty(post_url)) url else post_url
    }

    override fun getViewType(): Int {
        // Only type "0" can give 0. For example, post_deleted "0" with post "hi" gives 0, but with
        // post null gives 1; post_deleted null differs from "0", so it gives 0 whatever post
        // holds.
        return if (type == "0" && (post_deleted != "0" || !post.isNullOrEmpty())) 0 else 1
    }

}
