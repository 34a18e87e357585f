/*
 * Wraps the list of recommended words, which defaults to null.
 */
package cn.dratero.forum.presentation.view.discovery.entity

class NewRecommendWordsDataEntity(
    val list: List<NewRecommendWordsEntity>? = null
) {

}
