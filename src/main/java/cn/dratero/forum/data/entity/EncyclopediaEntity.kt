package cn.dratero.forum.data.entity

import cn.dratero.basekt.net.BaseList

/**
 * @description 百科列表
 */
data class EncyclopediaEntity(var info: EncyclopediaInfoEntity? = null) : BaseList<EncyclopediaClassificationEntity>()
