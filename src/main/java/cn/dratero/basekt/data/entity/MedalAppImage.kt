/*
 * Pairs a medal id with its image URL; both may be null.
 */
package cn.dratero.basekt.data.entity

data class MedalAppImage(
    val medal_id: String? = null,
    val medal_url: String? = null
)
