/*
 * One page of credit records together with its paging information.
 */
package cn.dratero.base.entity

data class MyCreditDataEntity(
    val list: MutableList<CreditListEntity>? = null,
    val page_info: PageInfo? = null
)
