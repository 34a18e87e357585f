/*
 * Holds the current page and total page count; both are required non-null Ints.
 */
package cn.dratero.forum.presentation.view.message.entity

data class PageInfo(
    val page_count: Int,

    val page: Int
)
