/*
 * Holds one tool entry's title, image and url, each a non-null string defaulting to empty.
 */
package cn.dratero.forum.presentation.view.discovery.entity

class NewSettingToolEntity(
        val title: String = "",
        val image: String = "",
        val url: String = ""
)
