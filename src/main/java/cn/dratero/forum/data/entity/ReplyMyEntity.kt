package cn.dratero.forum.data.entity

import android.text.SpannableStringBuilder
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Holds one reply entry; only post_images, tid, credits, url and spannableText may be null or
 * omitted. The last two are vars that default to null and can be filled in after construction.
 * Data-class equals and hashCode cover every constructor property, these vars included, so setting
 * them changes how an instance compares.
 */
data class ReplyMyEntity(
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
    val post_images: List<PostImage>? = null,
    val post_url: String,
    val ppid: String,
    val thread_class: String,
    val thread_deleted: String,
    val thread_images: List<ThreadImage>,
    val thread_pid: String,
    val thread_status: String,
    var tid: String? = null,
    val title: String,
    val type: String,
    val typeid: String,
    val grouptitle: String,
    val credits: String? = null,

    var url: String? = null,
    var spannableText:SpannableStringBuilder? = null
):MultiItemEntity{
    /**
     * Returns 0 for every instance, whatever its type field says, so a multi-item adapter puts all
     * of them under one view type.
     */
    override fun getItemType(): Int = 0
}
