/*
 * Loads the threads that replied to the user as a paged list, with type "1". The theme list sends
 * the same request with type "0".
 */
package cn.dratero.forum.presentation.viewmodel.mine

import app.forum.api.ForumRepository

import cn.dratero.base.http.BaseResponse
import cn.dratero.basekt.net.BaseList
import cn.dratero.basekt.ui.BaseListViewModel
import cn.dratero.forum.data.entity.ThreadMessageEntity

import io.reactivex.Observable

class ReplyMyResponseListViewModel: BaseListViewModel<ThreadMessageEntity>() {

    val repository = ForumRepository()

    /**
     * Both values are fixed on every page, and the base class decides what else the request
     * carries.
     */
    override fun getParameter(): MutableMap<String, String> {
        return HashMap<String, String>().apply {
            put("type", "1")
            put("order", "1")
        }
    }

    override fun getData(map: MutableMap<String, String>): Observable<BaseResponse<BaseList<ThreadMessageEntity>>> {
        return repository.getReplyMyThreads(map)
    }

}
