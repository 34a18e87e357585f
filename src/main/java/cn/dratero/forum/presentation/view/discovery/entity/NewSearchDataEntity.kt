/*
 * Search results: a mutable thread list and a user list, either defaulting to null.
 */
package cn.dratero.forum.presentation.view.discovery.entity

data class NewSearchDataEntity(
    val thread_list: MutableList<NewSearchThreadListEntity>? = null,
    val user_list: List<NewSearchUserListEntity>? = null,
)
