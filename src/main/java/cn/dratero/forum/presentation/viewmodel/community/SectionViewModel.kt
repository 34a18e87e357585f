/*
 * Backs one forum section's thread list. getParameter builds the filter from the chosen forum,
 * thread type and sort, and getData fetches pages with it. A listener registered with
 * FollowManager at construction merges every follow change into followStatusMap and posts the map
 * to followEvent, and onCleared unregisters it. Likes, red-dot reports and invitation code
 * submissions each return a new LiveData per call, while invitation status goes to the shared
 * invitationStateMLD.
 */
package cn.dratero.forum.presentation.viewmodel.community

import androidx.lifecycle.MutableLiveData
import app.forum.api.ForumRepository
import app.http.RxSchedulers
import cn.dratero.base.entity.MobileGameInvitationStatusBean
import cn.dratero.base.http.BaseResponse
import cn.dratero.basekt.net.BaseList
import cn.dratero.basekt.rx.BaseHttpObserver
import cn.dratero.basekt.ui.BaseListViewModel
import cn.dratero.forum.data.entity.ForumEntity
import cn.dratero.forum.data.entity.SectionThreadMessageEntity
import cn.dratero.forum.data.entity.SectionThreadTypeEntity
import follow.FollowManager
import follow.FollowStatusListener
import io.reactivex.Observable
import java.util.HashMap

class SectionViewModel : BaseListViewModel<SectionThreadMessageEntity>() {
    val repository = ForumRepository()

    val invitationStateMLD = MutableLiveData<BaseResponse<MobileGameInvitationStatusBean>>()
    val listener = object : FollowStatusListener {
        override fun onFollowStatusChanged(map: Map<String, String>) {
            // Updates only accumulate: a key keeps its latest status and is never removed. The
            // same map instance is posted each time, and postValue allows the callback to arrive
            // on any thread.
            followStatusMap.putAll(map)
            followEvent.postValue(followStatusMap)
        }
    }
    var followStatusMap = HashMap<String, String>()
    var followEvent = MutableLiveData<HashMap<String, String>>()

    var forumEntity: ForumEntity? = null
    var threadTypeEntity: SectionThreadTypeEntity? = null

    /**
     * Registration runs after followStatusMap and followEvent are initialized, so a callback that
     * arrives right away finds both set.
     */
    init {
        FollowManager.instance.addListener(listener)
    }

    fun getInvitationState() {
        repository.getInvitationStatus()
            .compose(RxSchedulers.applySchedulers())
            .subscribe(BaseHttpObserver(invitationStateMLD))
    }

    override fun getParameter(): MutableMap<String, String> {
        return HashMap<String, String>().apply {
            // A missing forum or thread type falls back to "0", and a null sort_type is sent as 0.
            // For example, forum id "12" with no thread type and no sort gives lid=12, type_id=0,
            // sort_type=0.
            this["lid"] = forumEntity?.id ?: "0"
            this["type_id"] = threadTypeEntity?.type_id ?: "0"
            this["sort_type"] = "${sort_type ?: 0}"
        }
    }

    fun like(pid: String?, type: String?): MutableLiveData<BaseResponse<Any>> {
        val liveData = MutableLiveData<BaseResponse<Any>>()
        val params = HashMap<String, String>().apply {
            // A null pid or type is sent as an empty string rather than being left out of the map.
            this["pid"] = pid ?: ""
            this["type"] = type ?: ""
        }
        // Each call has its own LiveData, so results of separate likes don't overwrite each other.
        // The caller must observe the returned object to see the outcome.
        repository.setLikes(params)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(BaseHttpObserver(liveData))
        return liveData
    }

    override fun getData(map: MutableMap<String, String>): Observable<BaseResponse<BaseList<SectionThreadMessageEntity>>> {
        return repository.getForumThreadList(map)
    }

    override fun onCleared() {
        super.onCleared()
        // Removing the listener here stops FollowManager from holding on to this cleared ViewModel
        // and posting to its LiveData.
        FollowManager.instance.removeListener(listener)
    }

    /**
     * 上报被点击的帖子红点
     */
    fun reportThreadRed(typeId: String?, id: String?): MutableLiveData<BaseResponse<Any>> {
        val mutableLiveData = MutableLiveData<BaseResponse<Any>>()
        val params = HashMap<String, String>()
        params["type_id"] = typeId ?: ""
        params["id"] = id ?: ""
        repository.updateForumThreadNewStatus(params)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(BaseHttpObserver(mutableLiveData))
        return mutableLiveData
    }

    fun submitInvitationCode(code: String): MutableLiveData<BaseResponse<Any>> {
        val mutableLiveData = MutableLiveData<BaseResponse<Any>>()
        repository.submitInvitationCode(code)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(BaseHttpObserver(mutableLiveData))
        return mutableLiveData
    }
}
