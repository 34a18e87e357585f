/*
 * One entry in a discovery section: title, image, URL, subtitle and description.
 */
package cn.dratero.forum.data.entity

data class DiscoveryEntityItem(
    val title: String? = "",
    val image: String? = "",
    val url: String? = "",
    val subtitle: String? = "",
    val description: String? = ""
)
