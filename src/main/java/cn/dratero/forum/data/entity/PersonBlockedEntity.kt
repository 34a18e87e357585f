/*
 * Pageable row of a blocked user: uid, username, avatar and dateline.
 */
package cn.dratero.forum.data.entity

import cn.dratero.basekt.data.entity.PagerEntity

class PersonBlockedEntity : PagerEntity() {
    var uid: String? = null
    var username: String? = null
    var avatar: String? = null
    var dateline: String? = null
}
