/*
 * A row for a multi-type list adapter: type "1" gives view type 1, and any other value, null
 * included, gives 2.
 */
package cn.dratero.base.entity

import app.ui.adapter.BaseDataAdapter.MultiItem

data class UserGroup2ListEntity(
    /**
     * 1=分组，2=组内容
     */
    var type: String? = null,

    var name: String? = null,

    var value: String? = null,

    var value_type: String? = null
) : MultiItem {
    override fun getViewType(): Int {
        return if (type == "1") {
            1
        } else {
            2
        }
    }
}
