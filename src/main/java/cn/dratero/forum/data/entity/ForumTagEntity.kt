package cn.dratero.forum.data.entity

// 论坛板块标签实体类
data class ForumTagEntity(
        val fid: String,
        // 论坛标签名称
        val name: String,
        // 论坛下帖子数量
        val thread_count: String,
        val typeid: String
)
