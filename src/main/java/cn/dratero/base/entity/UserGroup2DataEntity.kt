/*
 * Holds a nullable, mutable list of UserGroup2ListEntity items.
 */
package cn.dratero.base.entity

data class UserGroup2DataEntity(
    var list: MutableList<UserGroup2ListEntity>? = null
)
