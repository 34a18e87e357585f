/*
 * Wraps a list of mention entries as one data holder.
 */
package cn.dratero.forum.data.entity

data class AtMineEntity(
        val list: List<AtMineListEntity>
)
