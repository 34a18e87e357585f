/*
 * Loads the user's comment list as a paged list through the base list view model, sending type and
 * order set to "1" and the user's uid. When a user is set but its uid is null or empty, getData
 * first fetches the user's info by username. It then writes the returned uid into the request map
 * before asking for the reply list.
 */
package cn.dratero.forum.presentation.viewmodel.mine

import app.forum.api.ForumRepository

import cn.dratero.base.entity.UserBean
import cn.dratero.base.http.BaseResponse
import cn.dratero.basekt.net.BaseList
import cn.dratero.basekt.ui.BaseListViewModel
import cn.dratero.forum.data.entity.MyCommentsEntity

import io.reactivex.Observable

class MyCommentsViewModel : BaseListViewModel<MyCommentsEntity>() {

    var userBean: UserBean? = null
    val repository = ForumRepository()

    override fun getParameter(): MutableMap<String, String> {
        val map: MutableMap<String, String> = HashMap()
        map["type"] = "1"
        // A missing user or uid gives an empty string here, which getData then replaces after the
        // lookup if a user is set.
        map["user_id"] = userBean?.uid?: ""
        map["order"] = "1"
        return map
    }


    override fun getData(map: MutableMap<String, String>): Observable<BaseResponse<BaseList<MyCommentsEntity>>> {
        // 没有 uid 时先按用户名查询用户信息，再用查到的 uid 请求列表
        return userBean?.takeIf { it.uid.isNullOrEmpty()}?.let {
            repository.getUserInfo(it.uid?: "", it.username?: "").flatMap { userInfo ->
                val response = userInfo.data as UserBean?
                (map as MutableMap<String, String>)["user_id"] = response?.uid?: ""
                repository.getMyReplyList(map)
            }
        }?: repository.getMyReplyList(map)
    }

}
