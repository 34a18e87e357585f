package cn.dratero.forum.data.entity

import cn.dratero.basekt.data.entity.PagerEntity

class ThreadBlockedEntity : PagerEntity() {
    var dateline: String? = null
    var tid: String? = null
    var title: String? = null
    var url: String? = null
}
