/*
 * Holds one entry of a followed-thread feed as nullable strings and lists, and gives a multi-item
 * list adapter a numeric view type derived from type so it can choose a layout. itemId and
 * spannableText start empty and are set after construction, while is_likes, likes, tid and url can
 * also be changed in place.
 */
package cn.dratero.forum.data.entity

import android.text.SpannableStringBuilder
import com.chad.library.adapter.base.entity.MultiItemEntity

class FollowThreadListEntity(
        val alias: String? = null,
        val author: String? = null,
        val authorid: String? = null,
        val avatar: String? = null,
        val comment_url: String? = null,
        val content: String? = null,
        val display_time: String? = null,
        val fid: String? = null,
        val follow_status: String? = null,
        val group_name: String? = null,
        val credits: String? = null,
        val thread_deleted: String? = null,
        val icon: String? = null,
        val is_edited: String? = null,
        var is_likes: String? = null,
        var likes: String? = null,
        val message: String? = null,
        val message_author: String? = null,
        val message_authorid: String? = null,
        val post: String? = null,
        val post_author: String? = null,
        val post_authorid: String? = null,
        val post_url: String? = null,
        val recommend_list: List<FollowRecommendEntity>? = null,
        val thread_images: List<ThreadImageEntity>? = null,
        val replies: String? = null,
        val thread_class: String? = null,
        val thread_pid: String? = null,
        val thread_tag: String? = null,
        var tid: String? = null,
        val title: String? = null,
        val type: String? = null,
        var url: String? = null,
        val message_url: String? = null,
        val pid: String? = null,

        var itemId: Int? = null,
        var spannableText: SpannableStringBuilder? = null
) : MultiItemEntity {

    // 根据 type 字段判断列表项类型
    override fun getItemType(): Int {
        // Example: type "1" with thread_class "2" gives 1, and with thread_class "0" gives 0. A
        // null thread_class is not equal to "0", so it also gives 1. An unknown or null type falls
        // back to 0.
        var itemType = when (type) {
            "1" -> if (thread_class != "0") 1 else 0
            "2" -> 2
            "3" -> 3
            "4" -> 4
            else -> 0
        }
        return itemType
    }

}
