/*
 * Today's-focus entry, with postUrl and postTid backed by url and tid, so a write through
 * ThreadInfo changes the field itself.
 */
package cn.dratero.forum.data.entity

import cn.dratero.base.entity.ThreadInfo
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.parcelize.Parcelize

/**
 * Description : 今日焦点，type 为列表项类型
 *
 */
@Parcelize
data class RecommendFocusEntity(
    var tid: String? = null,
    var url: String? = null,
    val title: String? = null,
    val image: String? = null,
    val tag_icon: String? = null,
    val type: Int = 0
) : ThreadInfo, MultiItemEntity {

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
     * type selects the row layout registered for that value with addItemType; it defaults to 0.
     */
    override fun getItemType(): Int {
        return type
    }
}
