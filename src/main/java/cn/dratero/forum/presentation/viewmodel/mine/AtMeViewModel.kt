/*
 * Gives the base list view model the mentions-of-me request, whose parameters carry the current
 * type and a fixed order.
 */
package cn.dratero.forum.presentation.viewmodel.mine

import app.forum.api.ForumRepository
import cn.dratero.base.http.BaseResponse
import cn.dratero.basekt.net.BaseList
import cn.dratero.basekt.ui.BaseListViewModel
import cn.dratero.forum.data.entity.AtMeEntity
import io.reactivex.Observable

class AtMeViewModel : BaseListViewModel<AtMeEntity>() {

    val repository = ForumRepository()
    var type = 0

    /**
     * type is read each time the map is built, so setting type = 2 sends "type" -> "2" on the next
     * request built from this map.
     */
    override fun getParameter(): MutableMap<String, String> {
        val map = HashMap<String, String>()
        map["type"] = type.toString()
        map["order"] = "1"
        return map
    }

    override fun getData(map: MutableMap<String, String>): Observable<BaseResponse<BaseList<AtMeEntity>>> {
        return repository.getAtMeList(map)
    }
}
