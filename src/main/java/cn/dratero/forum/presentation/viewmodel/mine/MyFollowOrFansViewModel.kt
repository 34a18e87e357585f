/*
 * Loads a paged list of followed users or fans, chosen by type and uid, and keeps a live map of
 * follow states. The instance registers its listener with FollowManager when it is created and
 * removes it in onCleared. Each follow-status change is merged into followStatusMap and posted
 * through followEvent.
 */
package cn.dratero.forum.presentation.viewmodel.mine

import androidx.lifecycle.MutableLiveData

import app.forum.api.ForumRepository

import cn.dratero.base.http.BaseResponse
import cn.dratero.basekt.net.BaseList
import cn.dratero.basekt.ui.BaseListViewModel
import cn.dratero.forum.data.entity.UserEntity

import follow.FollowManager
import follow.FollowStatusListener

import io.reactivex.Observable

/**
 * 我的关注、TA的关注、我的粉丝、TA的粉丝列表。
 * 关注状态由 listener 统一监听并更新到 map 中。
 */
class MyFollowOrFansViewModel : BaseListViewModel<UserEntity>() {

    val repository = ForumRepository()

    var type: String? = "" // 类型：0 关注，其他为粉丝
    var uid: String? = "" // 0 表示是自己的关注、粉丝，其他值表示TA的关注、粉丝
    var followEvent: MutableLiveData<HashMap<String, String>> = MutableLiveData()

    /**
     * For example, type "0" with uid "5" gives "TA的关注", and type "1" with uid "0" gives "我的粉丝".
     */
    val title: String
        get() = if (type == "0") {
            if (uid == "0") "我的关注" else "TA的关注"
        } else {
            if (uid == "0") "我的粉丝" else "TA的粉丝"
        }

    // 关注状态，由 listener 统一更新
    var followStatusMap = HashMap<String, String>()
    val listener = object: FollowStatusListener {
        override fun onFollowStatusChanged(map: Map<String, String>) {
            // putAll merges the new states, so entries absent from this update keep their earlier
            // values.
            followStatusMap.putAll(map)
            // postValue can be called off the main thread and always hands observers the same map
            // instance.
            followEvent.postValue(followStatusMap)
        }
    }

    override fun getParameter(): MutableMap<String, String> {
        val map: MutableMap<String, String> = HashMap()
        // Null type or uid is sent as an empty string.
        map["uid"] = uid ?: ""
        map["type"] = type ?: ""
        return map
    }

    override fun getData(map: MutableMap<String, String>): Observable<BaseResponse<BaseList<UserEntity>>> {
        return repository.getFollowOrFansList(map)
    }

    init {
        FollowManager.getInstance().addListener(listener)
    }

    override fun onCleared() {
        super.onCleared()
        FollowManager.getInstance().removeListener(listener)
    }


}
