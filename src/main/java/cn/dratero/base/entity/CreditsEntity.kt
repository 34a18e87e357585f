package cn.dratero.base.entity

/**
 * 个人中心积分信息
 */
data class CreditsEntity(
    var title: String? = null, // 免费购牌
    val type: String? = null, // extcredits2
    val credit: String? = null // 250
)
