/*
 * Latest-activity entry from the server, with all fields optional; postUrl and postTid read and
 * write url and tid themselves, so code working through ThreadInfo and code using the fields see
 * one value.
 */
package cn.dratero.forum.data.entity

import cn.dratero.base.entity.ThreadInfo
import kotlinx.parcelize.Parcelize

/**
 * Description : 最新活动
 *
 */
@Parcelize
data class RecommendActivityEntity(
    var tid: String? = null,
    var url: String? = null,
    val title: String? = null,
    val image: String? = null
) : ThreadInfo {

    override var postUrl: String?
        get() = url
        set(value) {
            url = value
        }

    override var postTid: String?
        get() = tid
        set(value) {
            tid = value
        }
}
