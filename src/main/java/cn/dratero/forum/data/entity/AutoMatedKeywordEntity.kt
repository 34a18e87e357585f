package cn.dratero.forum.data.entity

/**
 * @description

title 	关键词标题
history 是否为后台默认关键字 为false时历史帖子无效,只对迭代关键字后的帖子生效
 */
data class AutoMatedKeywordEntity(
        val title: String? = "", // 关键词标题
        val history: Boolean = false // 是否为后台默认关键字 为false时历史帖子无效,只对迭代关键字后的帖子生效
)
