/*
 * Holds one nullable follow status string.
 */
package cn.dratero.forum.data.entity

data class FollowEntity(val follow_status: String?)
