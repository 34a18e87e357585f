/*
 * Holds one topping entry's title, icon and url, each a non-null string defaulting to empty.
 */
package cn.dratero.forum.presentation.view.discovery.entity

class NewSettingToppingEntity(
        val title: String = "",
        val icon: String = "",
        val url: String = ""
)
