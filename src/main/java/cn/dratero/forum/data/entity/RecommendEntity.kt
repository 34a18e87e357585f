/*
 * Recommended-thread entry of a paged list, shared through ThreadInfo by postUrl and postTid,
 * which read and write url and tid directly.
 */
package cn.dratero.forum.data.entity

import cn.dratero.base.entity.ThreadInfo
import cn.dratero.basekt.data.entity.PagerEntity
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.parcelize.Parcelize

/**
 * Description : 推荐帖子，type 为列表项类型
 *
 */
@Parcelize
data class RecommendEntity(
    var tid: String? = null,
    var url: String? = null,
    val title: String? = null,
    val image: String? = null,
    val has_video: String? = null,
    val type: Int = 0
) : PagerEntity(), ThreadInfo, MultiItemEntity {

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

    /**
     * The adapter picks the row layout registered with addItemType for this number; an entry
     * without a type gets 0.
     */
    override fun getItemType(): Int {
        return type
    }
}
