/*
 * Holds a user's profile for display and tracks its own page index through Pager, starting at 1.
 */
package cn.dratero.forum.data.entity

import android.text.TextUtils

import cn.dratero.base.entity.Pager

/**
 * 用户实体类
 */
data class UserEntity(
        val avatar: String = "",
        val uid: String = "",
        val username: String = "",
        val group_name: String = "",
        val tag_icon: String = "",
        val tag_title: String = "",
        var summary: String = "",
        val media_list: List<MediaEntity>?,
        var follow_status: String = ""
) : Pager {

    var index = 1

    /**
     * Any value other than "1" or "2", including the empty default, maps to "0.5".
     */
    val followStatus: String get() = if (follow_status == "1") "1" else if (follow_status == "2") "2" else "0.5"

    /**
     * Reading this writes the default text into summary when summary is empty, so later reads of
     * summary also see it.
     */
    val sumay: String get() {
        if (TextUtils.isEmpty(summary)) {
            summary = "这个人很低调，但阿拉德却有ta的传说。"
        }
        return summary
    }

    override fun getPage(): Int = index

    override fun setPage(page: Int) {
        index = page
    }
}
