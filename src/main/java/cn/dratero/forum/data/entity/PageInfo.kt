/*
 * Holds the current page number and the total page count.
 */
package cn.dratero.forum.data.entity

data class PageInfo(val page: Int, val page_count: Int)
