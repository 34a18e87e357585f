/*
 * Forum category with id, name and thread count, each defaulting to an empty string.
 */
package cn.dratero.basekt.data.entity

class ForumTypeBean : PagerEntity() {
    var id: String? = ""
    var name: String? = ""
    var thread_count: String? = ""
}
