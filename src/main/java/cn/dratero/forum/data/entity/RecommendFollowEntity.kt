package cn.dratero.forum.data.entity

import cn.dratero.base.entity.PageInfo

/**
 * Description : 推荐关注用户，分页
 *
 */
data class RecommendFollowEntity(val page_info: PageInfo, val list: List<RecommendFollowListEntity>)
