/*
 * Loads the list of the user's likes and lets the screen send like requests. Like the comments
 * list, getData resolves a missing uid through a username lookup before it requests the list. The
 * follow-status listener is registered at construction and removed in onCleared. Between those two
 * points, every status change is merged into followStatusMap and posted through followEvent.
 */
package cn.dratero.forum.presentation.viewmodel.mine

import androidx.lifecycle.MutableLiveData

import app.forum.api.ForumRepository

import cn.dratero.base.entity.UserBean
import cn.dratero.base.http.BaseResponse
import cn.dratero.basekt.net.BaseList
import cn.dratero.basekt.rx.BaseHttpObserver
import cn.dratero.basekt.ui.BaseListViewModel
import cn.dratero.forum.data.entity.ThreadMessageEntity

import follow.FollowManager
import follow.FollowStatusListener

import app.http.RxSchedulers

import io.reactivex.Observable

class MyPraiseViewModel : BaseListViewModel<ThreadMessageEntity>() {

    var userBean: UserBean? = null
    val repository = ForumRepository()

    /**
     * 关注状态，由 listener 统一监听并更新到 map 中。
     */
    var followEvent: MutableLiveData<HashMap<String, String>> = MutableLiveData()
    var followStatusMap = HashMap<String, String>()
    val listener = object: FollowStatusListener {
        override fun onFollowStatusChanged(map: Map<String, String>) {
            // New states overwrite older ones for the same key, and other keys stay as they were.
            followStatusMap.putAll(map)
            followEvent.postValue(followStatusMap)
        }
    }

    init {
        // Registered in init, so it is active for the whole life of the view model until onCleared
        // removes it.
        FollowManager.getInstance().addListener(listener)
    }

    override fun getParameter(): MutableMap<String, String> {
        val map: MutableMap<String, String> = HashMap()
        map["user_id"] = userBean?.uid?: ""
        return map
    }

    override fun getData(map: MutableMap<String, String>): Observable<BaseResponse<BaseList<ThreadMessageEntity>>> {
        // 没有 uid 时先按用户名查询用户信息，再用查到的 uid 请求列表
        return userBean?.takeIf { it.uid.isNullOrEmpty()}?.let {
            // The lookup is sent with an empty uid, so only the username can identify the user.
            repository.getUserInfo(it.uid?: "", it.username?: "").flatMap { userInfo ->
                val response = userInfo.data as UserBean?
                (map as MutableMap<String, String>)["user_id"] = response?.uid?: ""
                repository.getMyLikesList(map)
            }
        }?: repository.getMyLikesList(map)
    }

    /**
     * Returns a fresh LiveData for each call, so each caller observes only the outcome of its own
     * request.
     */
    fun like(pid: String?, type: String?): MutableLiveData<BaseResponse<Any>> {
        val result = MutableLiveData<BaseResponse<Any>>()
        val map = HashMap<String, String>()
        map["pid"] = pid?: ""
        map["type"] = type?: ""
        // The request is subscribed at once and its response or error is delivered into the
        // result.
        repository.setLikes(map).compose(RxSchedulers.applySchedulers()).subscribe(BaseHttpObserver(result))
        return result
    }

    override fun onCleared() {
        super.onCleared()
        FollowManager.getInstance().removeListener(listener)
    }

}
