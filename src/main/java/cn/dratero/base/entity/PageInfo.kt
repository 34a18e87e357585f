/*
 * Immutable value of page_count and page, compared by both fields.
 */
package cn.dratero.base.entity

data class PageInfo(val page_count: Int, val page: Int) {

}
