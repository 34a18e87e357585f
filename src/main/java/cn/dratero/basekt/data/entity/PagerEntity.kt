/*
 * Paged list base: getPage and setPage share index, which starts at 1 and is marked with Expose
 * for Gson to skip.
 */
package cn.dratero.basekt.data.entity

import cn.dratero.base.entity.Pager

import com.google.gson.annotations.Expose

open class PagerEntity : Pager {
    @Expose(serialize = false, deserialize = false)
    var index = 1

    override fun getPage(): Int {
        return index
    }

    override fun setPage(page: Int) {
        index = page
    }

}
