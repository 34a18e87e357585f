/*
 * Holds rights flags as nullable strings that default to null.
 */
package cn.dratero.base.util

/**
 * ugc_pay_preview alone is a non-null Int with no default, so every constructor call must supply
 * it.
 */
data class VideoInfoRightsEntity(
    val autoplay: String? = null,
    val bp: String? = null,
    val clean_mode: String? = null,
    val download: String? = null,
    val elec: String? = null,
    val hd5: String? = null,
    val is_cooperation: String? = null,
    val is_stein_gate: String? = null,
    val movie: String? = null,
    val no_background: String? = null,
    val no_reprint: String? = null,
    val pay: String? = null,
    val ugc_pay: String? = null,
    val ugc_pay_preview: Int
)
