/*
 * Pages through users for an id and type pair and keeps follow states current for as long as the
 * view model lives. getParameter sends id and type, with null sent as "", and getData passes its
 * map to getUsersByTagList. A FollowStatusListener is registered at construction and removed in
 * onCleared. Every update is merged into followStatusMap, and that same map instance is posted on
 * followEvent.
 */
package cn.dratero.forum.presentation.viewmodel.discovery

import androidx.lifecycle.MutableLiveData
import app.forum.api.ForumRepository
import cn.dratero.base.http.BaseResponse
import cn.dratero.basekt.net.BaseList
import cn.dratero.basekt.ui.BaseListViewModel
import cn.dratero.forum.data.entity.UserEntity
import follow.FollowManager
import follow.FollowStatusListener
import io.reactivex.Observable
import java.util.HashMap

class GuruUserViewModel : BaseListViewModel<UserEntity>() {
    val repository = ForumRepository()
    var id: String? = ""
    var type: String? = ""
    var followEvent = MutableLiveData<HashMap<String, String>>()
    var tagTitle = MutableLiveData<String>()

    override fun getData(map: MutableMap<String, String>): Observable<BaseResponse<BaseList<UserEntity>>> {
        return repository.getUsersByTagList(map)
    }

    var followStatusMap: HashMap<String, String> = hashMapOf()
    val listener = object : FollowStatusListener {
        override fun onFollowStatusChanged(followStatusMap: MutableMap<String, String>) {
            // putAll merges the update, so entries for users missing from this update are kept,
            // and a repeated key takes the newest status.
            this@GuruUserViewModel.followStatusMap.putAll(followStatusMap)
            followEvent.postValue(this@GuruUserViewModel.followStatusMap)
        }
    }

    init {
        // Kotlin runs initializers in declaration order, so listener has to stay declared above
        // this block to be already set when it is registered.
        FollowManager.getInstance().addListener(listener)
    }

    override fun getParameter(): MutableMap<String, String> {
        return hashMapOf(
            "id" to (id ?: ""),
            "type" to (type ?: ""),
        )
    }

    override fun onCleared() {
        super.onCleared()
        FollowManager.getInstance().removeListener(listener)
    }

}
