/*
 * Gives the base list view model the request for likes the user has received, with a fixed sort
 * order. reportRed clears notice type 1 through the repository.
 */
package cn.dratero.forum.presentation.viewmodel.mine

import app.forum.api.ForumRepository
import cn.dratero.base.http.BaseResponse
import cn.dratero.basekt.net.BaseList
import cn.dratero.basekt.ui.BaseListViewModel
import cn.dratero.forum.data.entity.LikeMinesEntity
import io.reactivex.Observable

class AppreciateMinesListViewModel : BaseListViewModel<LikeMinesEntity>() {

    val repository = ForumRepository()
    var type = 0

    /**
     * Each call builds a new map with order set to "1".
     */
    override fun getParameter(): MutableMap<String, String> {
        val map = HashMap<String, String>()
        map["order"] = "1"
        return map
    }

    override fun getData(map: MutableMap<String, String>): Observable<BaseResponse<BaseList<LikeMinesEntity>>> {
        return repository.getLikesMeList(map)
    }

    fun reportRed() {
        repository.removeNotice(1)
    }
}
