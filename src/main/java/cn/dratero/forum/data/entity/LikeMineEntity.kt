/*
 * Wraps a non-null list of LikeMineListEntity items in one value.
 */
package cn.dratero.forum.data.entity

data class LikeMineEntity(val list:List<LikeMineListEntity>)
