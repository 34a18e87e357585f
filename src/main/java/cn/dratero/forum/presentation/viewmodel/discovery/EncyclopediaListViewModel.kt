/*
 * Supplies a paged list of threads for one encyclopedia classification. getParameter builds the
 * request fields from classificationEntity, and getData sends the map it is given to
 * getStrategyThreadList. classificationEntity should be set before loading, because while it is
 * null the id is sent as an empty string.
 */
package cn.dratero.forum.presentation.viewmodel.discovery

import app.forum.api.ForumRepository
import cn.dratero.base.http.BaseResponse
import cn.dratero.basekt.net.BaseList
import cn.dratero.basekt.ui.BaseListViewModel
import cn.dratero.forum.data.entity.EncyclopediaClassificationEntity
import cn.dratero.forum.data.entity.ThreadMessageEntity
import io.reactivex.Observable

class EncyclopediaListViewModel : BaseListViewModel<ThreadMessageEntity>() {

    val repository = ForumRepository()
    var classificationEntity: EncyclopediaClassificationEntity? = null

    override fun getParameter(): MutableMap<String, String> {
        return hashMapOf(
            "app_mod" to "ColgAppDiscovery",
            "act" to "getStrategyThreadList",
            "type" to "2",
            "id" to (classificationEntity?.strategy_class_id ?: "")
        )
    }

    override fun getData(map: MutableMap<String, String>): Observable<BaseResponse<BaseList<ThreadMessageEntity>>> {
        return repository.getStrategyThreadList(map)
    }

    init {
        // Sets the inherited sort_type at construction, so it already holds when the first page is
        // requested.
        sort_type = 1
    }

}
