/*
 * Lists blocked users through the base list view model with an empty parameter map, and removes
 * one user from the block list on request.
 */
package cn.dratero.forum.presentation.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import app.forum.api.ForumRepository
import cn.dratero.base.http.BaseResponse
import cn.dratero.basekt.net.BaseList
import cn.dratero.basekt.rx.BaseHttpObserver
import cn.dratero.basekt.ui.BaseListViewModel
import cn.dratero.forum.data.entity.PersonBlockedEntity
import app.http.RxSchedulers
import io.reactivex.Observable

class BlockedPersonViewModel : BaseListViewModel<PersonBlockedEntity>() {
    val repository = ForumRepository()

    override fun getData(map: MutableMap<String, String>): Observable<BaseResponse<BaseList<PersonBlockedEntity>>> {
        return repository.getBlackList(map)
    }

    override fun getParameter(): MutableMap<String, String> {
        return HashMap()
    }

    /**
     * Each call makes a new LiveData, starts the removal through RxSchedulers.ioToMain with
     * BaseHttpObserver bound to that LiveData, and returns it at once. The caller observes the
     * returned object for the single response.
     */
    fun unblock(uid: String): MutableLiveData<BaseResponse<Any>> {
        val data = MutableLiveData<BaseResponse<Any>>()
        repository.removeBlackListEntry(uid)
            .compose(RxSchedulers.ioToMain())
            .subscribe(BaseHttpObserver(data))
        return data
    }
}
