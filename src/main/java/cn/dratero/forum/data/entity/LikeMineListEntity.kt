/*
 * Carries one list entry describing an author, a post and its thread, with nearly every field a
 * nullable string defaulting to null, so an instance can be built from any subset of values. A
 * mutable spannableText slot holds prebuilt styled text. As a MultiItemEntity, it reports a view
 * type to the multi-type adapter.
 */
package cn.dratero.forum.data.entity

import android.text.SpannableStringBuilder
import com.chad.library.adapter.base.entity.MultiItemEntity

data class LikeMineListEntity(
    val alias: String? = null,
    val author: String? = null,
    val authorid: String? = null,
    val avatar: String? = null,
    val comment_url: String? = null,
    val content: String? = null,
    val display_time: String? = null,
    val fid: String? = null,
    val follow_status: String? = null,
    val id: String? = null,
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
    val post_url: String? = null,
    val thread_class: String? = null,
    val thread_deleted: String? = null,
    val thread_images: List<ThreadImage>? = null,
    val thread_pid: String? = null,
    val thread_status: String? = null,
    var tid: String? = null,
    val title: String? = null,
    val type: String? = null,
    val typeid: String? = null,
    var url: String? = null,
    val grouptitle: String? = null,
    val credits: String? = null, var spannableText: SpannableStringBuilder? = null
) : MultiItemEntity {
    /**
     * Any type other than exactly "0", null included, maps to view type 1, so only "0" yields 0.
     */
    override fun getItemType(): Int = if (type != "0") 1 else 0
}
