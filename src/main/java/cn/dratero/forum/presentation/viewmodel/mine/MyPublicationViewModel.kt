/*
 * Loads the user's published threads as a paged list, sending type and order set to "1" and the
 * user's uid. When the uid is missing, getData first looks the user up by username and then
 * requests the thread list. like sends a like request for a post and returns its outcome as
 * LiveData.
 */
package cn.dratero.forum.presentation.viewmodel.mine

import androidx.lifecycle.MutableLiveData

import app.forum.api.ForumRepository

import cn.dratero.base.entity.UserBean
import cn.dratero.base.http.BaseResponse
import cn.dratero.basekt.net.BaseList
import cn.dratero.basekt.rx.BaseHttpObserver
import cn.dratero.basekt.ui.BaseListViewModel
import cn.dratero.forum.data.entity.MyPublishEntity

import app.http.RxSchedulers

import io.reactivex.Observable

class MyPublicationViewModel : BaseListViewModel<MyPublishEntity>() {

    var userBean: UserBean? = null
    val repository = ForumRepository()

    override fun getParameter(): MutableMap<String, String> {
        val map: MutableMap<String, String> = HashMap()
        map["type"] = "1"
        map["user_id"] = userBean?.uid?: ""
        map["order"] = "1"
        return map
    }

    /**
     * With no user set, the list is requested directly with whatever user_id getParameter
     * produced.
     */
    override fun getData(map: MutableMap<String, String>): Observable<BaseResponse<BaseList<MyPublishEntity>>> {
        // 没有 uid 时先按用户名查询用户信息，再用查到的 uid 请求列表
        return userBean?.takeIf { it.uid.isNullOrEmpty()}?.let {
            repository.getUserInfo(it.uid?: "", it.username?: "").flatMap { userInfo ->
                val response = userInfo.data as UserBean?
                (map as MutableMap<String, String>)["user_id"] = response?.uid?: ""
                repository.getMyThreadList(map)
            }
        }?: repository.getMyThreadList(map)
    }

    /**
     * Null pid or type is sent as an empty string.
     */
    fun like(pid: String?, type: String?): MutableLiveData<BaseResponse<Any>> {
        val result = MutableLiveData<BaseResponse<Any>>()
        val map = HashMap<String, String>()
        map["pid"] = pid?: ""
        map["type"] = type?: ""
        repository.setLikes(map).compose(RxSchedulers.applySchedulers()).subscribe(BaseHttpObserver(result))
        return result
    }

}
