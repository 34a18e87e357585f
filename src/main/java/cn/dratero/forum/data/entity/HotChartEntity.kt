/*
 * Describes one row of the hot chart. Its type field is returned unchanged as the adapter view
 * type, and getTag builds the row's caption.
 */
package cn.dratero.forum.data.entity

import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity

class HotChartEntity(
        val title: String = "",
        val author: String = "",
        val forum_name: String = "",
        val is_official: String = "",
        val hot_count: String = "",
        val hot_image: String = "",
        val url: String = "",
        val tid: String = "",

        /**
         * 列表项类型
         */
        var type: Int = 0
) : MultiItemEntity {

    /**
     * Joins author and forum_name with a dot separator, or returns whichever one is non-empty. For
     * example, author "A" with an empty forum_name gives "A", and if both are empty the result is
     * empty.
     */
    fun getTag(): String {
        return if (TextUtils.isEmpty(author)) {
            forum_name
        } else if (TextUtils.isEmpty(forum_name)) {
            author
        } else {
            "$author  •  $forum_name"
        }
    }

    override fun getItemType(): Int {
        return type
    }
}
