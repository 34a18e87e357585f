/*
 * Holds related search strings as a list that defaults to null.
 */
package cn.dratero.forum.presentation.view.discovery.entity

data class NewSearchRelatedDataEntity(
    val list: List<String>? = null
)
