package cn.dratero.forum.data.entity

/**
 * @description 百科头部实体
 */
data class EncyclopediaInfoEntity(
        val image: String? = null,
        val tag_icon: String? = null
)
