/*
 * Plain holder for one column entry; every field, count and is_new included, is a string
 * defaulting to empty.
 */
package cn.dratero.forum.presentation.view.discovery.entity

class NewSettingColumnEntity(
    val title: String = "",
    val image: String = "",
    val count: String = "",
    val is_new: String = "",
    val agg_url: String = "",
    val url: String = "",
    val display_time: String = ""
)
