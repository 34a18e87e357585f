package cn.dratero.forum.presentation.view.discovery.entity

import cn.dratero.base.http.HttpResponse

/**
 * 搜索推荐
 */
data class NewRecommendWordsListEntity(
    val data: NewRecommendWordsDataEntity? = null
) : HttpResponse() {

}
