/*
 * Holds a list of followed-user entities alongside a list of thread entities.
 */
package cn.dratero.forum.data.entity

data class FollowPostListEntity(
        val follow_list: List<FollowInterestedEntity>,
        val thread_list: List<FollowThreadListEntity>) {

}
