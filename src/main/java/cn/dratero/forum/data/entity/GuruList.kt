/*
 * Extends BaseList with an info value that only code inside the class can set.
 */
package cn.dratero.forum.data.entity

import cn.dratero.basekt.net.BaseList

class GuruList<T> : BaseList<T>() {
    var info: GuruInfo? = null
        private set
}
