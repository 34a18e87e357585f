/*
 * Describes one discovery section with a type, title, icon and item list, and gives its layout
 * type to a multi-item list adapter.
 */
package cn.dratero.forum.data.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class DiscoveryEntity(
    val type: Int? = 0, // 类型
    val title: String? = "", // 标题
    val icon: String? = "", // icon
    val list: ArrayList<DiscoveryEntityItem>?
) : MultiItemEntity {
    override fun getItemType(): Int {
        return when {
            // Types outside 0 to 3 fall back to 0, so type 5 or null gives 0, while type 2 stays
            // 2.
            type == null || type < 0 || type > 3 -> 0
            else -> type
        }
    }
}
