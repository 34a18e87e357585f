package cn.dratero.forum.data.entity

/**
 * Describe: 搜索列表数据对象
 */
data class SearchListEntity(
    val thread_list: List<SearchThreadMessageEntity>?,
    val user_list: List<UserEntity>?
)
