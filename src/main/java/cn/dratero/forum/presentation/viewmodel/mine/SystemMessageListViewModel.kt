/*
 * Feeds system messages to the base list view model by passing its parameter map straight to
 * ForumRepository.getSystemNoticeList, which returns an RxJava Observable.
 */
package cn.dratero.forum.presentation.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import app.forum.api.ForumRepository
import cn.dratero.base.bean.IChatFriendInfo
import cn.dratero.base.http.BaseResponse
import cn.dratero.basekt.net.BaseList
import cn.dratero.basekt.ui.BaseListViewModel
import cn.dratero.forum.data.entity.SystemMessageEntity
import io.reactivex.Observable

class SystemMessageListViewModel : BaseListViewModel<SystemMessageEntity>() {

    val repository = ForumRepository()


    val sysInfoMLD: MutableLiveData<IChatFriendInfo> = MutableLiveData()

    /** 系统消息列表 */
    override fun getData(map: MutableMap<String, String>): Observable<BaseResponse<BaseList<SystemMessageEntity>>> {
        // Delegates straight to the repository.
        return repository.getSystemNoticeList(map)
    }

    /**
     * Adds no parameters of its own: the map is empty but mutable, so other code can still put
     * entries into it.
     */
    override fun getParameter(): MutableMap<String, String> {
        return  HashMap<String, String>()
    }

}
