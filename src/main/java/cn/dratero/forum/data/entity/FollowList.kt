/*
 * Extends BaseList with an optional recently_list holding elements of the same type T.
 */
package cn.dratero.forum.data.entity

import cn.dratero.basekt.net.BaseList

class FollowList<T> : BaseList<T>() {
    var recently_list: List<T>? = null
}
