/*
 * Pairs a list of hot chart entries with a last update time, which defaults to an empty string.
 */
package cn.dratero.forum.data.entity

data class HotChartListEntity(
    val list: List<HotChartEntity>,
    val last_update_time: String = ""
)
