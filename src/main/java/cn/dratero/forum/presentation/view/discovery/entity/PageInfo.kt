/*
 * Holds the current page number and the total page count, both required non-null integers.
 */
package cn.dratero.forum.presentation.view.discovery.entity

data class PageInfo(
        val page_count: Int,
        val page: Int
)
