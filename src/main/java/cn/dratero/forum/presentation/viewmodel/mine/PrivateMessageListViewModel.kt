/*
 * Loads the chat list as a paged list through the base list view model. It sends no extra
 * parameters of its own.
 */
package cn.dratero.forum.presentation.viewmodel.mine

import app.forum.api.ForumRepository

import cn.dratero.base.http.BaseResponse
import cn.dratero.basekt.net.BaseList
import cn.dratero.basekt.ui.BaseListViewModel
import cn.dratero.forum.data.entity.PrivateMessageEntity

import io.reactivex.Observable

import java.util.HashMap

class PrivateMessageListViewModel(): BaseListViewModel<PrivateMessageEntity>() {

    val repository = ForumRepository()

    /**
     * Returns an empty map, so the request carries no filter fields from this class.
     */
    override fun getParameter(): MutableMap<String, String> {
        return HashMap<String, String>()
    }

    override fun getData(map: MutableMap<String, String>): Observable<BaseResponse<BaseList<PrivateMessageEntity>>> {
        return repository.getMyChatList(map)
    }
}
