/*
 * Row model for a credit list adapter. One type holds both header fields (credit totals and rule)
 * and entry fields (title, dateline and detail), and isHeader picks the view type the adapter
 * uses.
 */
package cn.dratero.base.entity

import app.ui.adapter.BaseDataAdapter

data class CreditListEntity(
    var all_credits: String? = null,
    var usable_credits: String? = null,
    var prestige: String? = null,
    var sd: String? = null,
    var db: String? = null,
    var credit_rule: String? = null,
    var isHeader: Boolean = false,
    val title: String? = null,
    val dateline: String? = null,
    val detail: String? = null,
    val credits: List<CreditsEntity>? = null,
    val page_info: PageInfo? = null
) : BaseDataAdapter.MultiItem {
  // Header rows use view type 0, credit rows view type 1
  override fun getViewType(): Int = if (isHeader) 0 else 1
}
