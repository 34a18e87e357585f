/*
 * Models a user list item; followStatus collapses the raw status into three values, and getSumay
 * fills in a fixed text when the summary is empty.
 */
package cn.dratero.forum.data.entity

import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity

data class FollowInterestedEntity(
        val avatar: String,   //头像
        var follow_status: String,
        var summay: String = "",    //个人简介
        val media_list: List<MediaEntity>?,
        val group_name: String,
        val tag_icon: String,
        val tag_title: String,
        val uid: String,
        val username: String) : MultiItemEntity {

    val followStatus: String
        get() {
        if (follow_status == "1") {
            return "1"
        }
        // Anything but "1" or "2", such as "0", yields "0.5".
        return if (follow_status == "2") "2" else "0.5"
    }

    // Falls back to a default summary when none is set
    fun getSumay(): String {
        // The default is written into summay, so the field keeps it after the first call.
        if (TextUtils.isEmpty(summay)) {
            summay = "这个人很低调，但阿拉德却有ta的传说。"
        }
        return summay
    }

    override fun getItemType(): Int = 0

}
