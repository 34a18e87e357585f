/*
 * Lists the user's collected threads through the base list view model and tracks follow state
 * shared by FollowManager. The listener is registered on creation and removed in onCleared. Each
 * change it reports is merged into followStatusMap, and the whole map is posted to followEvent.
 * unCollect and like each start one request and return a new LiveData that receives its response.
 */
package cn.dratero.forum.presentation.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import app.forum.api.ForumRepository
import cn.dratero.base.http.BaseResponse
import cn.dratero.basekt.net.BaseList
import cn.dratero.basekt.rx.BaseHttpObserver
import cn.dratero.basekt.ui.BaseListViewModel
import cn.dratero.forum.data.entity.ThreadMessageEntity
import follow.FollowManager
import follow.FollowStatusListener
import app.http.RxSchedulers
import io.reactivex.Observable

class MyCollectionsViewModel() : BaseListViewModel<ThreadMessageEntity>() {

    val repository = ForumRepository()
    var followEvent = MutableLiveData<HashMap<String, String>>()
    /**
     * Collects entries from every notification, and a later status for the same key replaces the
     * earlier one.
     */
    var followStatusMap = HashMap<String, String>()

    val listener: FollowStatusListener = object : FollowStatusListener {
        override fun onFollowStatusChanged(map: Map<String, String>) {
            this@MyCollectionsViewModel.followStatusMap.putAll(map)
            // postValue can be called from any thread. The same map instance is posted each time,
            // so a holder of an earlier value also sees later merges.
            followEvent.postValue(followStatusMap)
        }
    }

    init {
        // The listener holds this view model, so it must be removed in onCleared. Otherwise
        // FollowManager keeps calling into a cleared instance.
        FollowManager.instance().addListener(listener)
    }

    override fun onCleared() {
        super.onCleared()
        FollowManager.instance().removeListener(listener)
    }

    override fun getParameter(): MutableMap<String, String> {
        return HashMap()
    }

    override fun getData(map: MutableMap<String, String>): Observable<BaseResponse<BaseList<ThreadMessageEntity>>> {
        return repository.getCollectList(map)
    }

    fun unCollect(
        pid: String?,
        type: String?,
        fid: String?
    ): MutableLiveData<BaseResponse<Any>> {
        val data = MutableLiveData<BaseResponse<Any>>()
        repository.cancelCollect(pid, type, fid)
            .compose(RxSchedulers.ioToMain())
            .subscribe(BaseHttpObserver(data))
        return data
    }

    fun like(
        pid: String?,
        type: String?
    ): MutableLiveData<BaseResponse<Any>> {
        val data = MutableLiveData<BaseResponse<Any>>()
        val params = HashMap<String, String>()
        // A null pid or type is sent as an empty string rather than omitted.
        params["pid"] = pid ?: ""
        params["type"] = type ?: ""
        repository.setLikes(params)
            .compose(RxSchedulers.ioToMain())
            .subscribe(BaseHttpObserver(data))
        return data
    }
}
