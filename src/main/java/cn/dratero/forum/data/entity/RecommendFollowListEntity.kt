/*
 * Holds one recommended user for a multi-type list adapter, reporting item type 0, and normalizes
 * follow status and summary on read.
 */
package cn.dratero.forum.data.entity

import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Description : 用户推荐关注
 *
 */
data class RecommendFollowListEntity(val avatar: String, var follow_status: String, val group_name: String, val media_list: List<MediaEntity>, var summary: String,
                                     val tag_icon: String, val tag_title: String, val uid: String, val username: String) : MultiItemEntity {

    override fun getItemType(): Int {
        return 0
    }

    /**
     * Passes "1" and "2" through unchanged; any other value, including an empty string, becomes
     * "0.5".
     */
    fun getFollowStatus(): String {
        return when {
            follow_status == "1" -> "1"
            follow_status == "2" -> "2"
            else -> "0.5"
        }
    }

    fun getSumay(): String {
        // The fixed placeholder is written back into summary, so later direct reads of the field
        // also see it.
        if (TextUtils.isEmpty(summary)) {
            summary = "这个人很低调，但阿拉德却有ta的传说。"
        }
        return summary
    }
}
