/*
 * Loads an encyclopedia page's classification data and its user list, each into its own LiveData
 * through a BaseHttpObserver. Both loaders take their id as an argument, share no state and can be
 * called in any order. Neither loader reads or writes title or orderType. title starts with no
 * value, and orderType starts at 1.
 */
package cn.dratero.forum.presentation.viewmodel.discovery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.forum.api.ForumRepository
import app.http.RxSchedulers
import cn.dratero.base.http.BaseResponse
import cn.dratero.basekt.rx.BaseHttpObserver
import cn.dratero.forum.data.entity.EncyclopediaEntity
import cn.dratero.forum.data.entity.GuruList
import cn.dratero.forum.data.entity.UserEntity

class EncyclopediaViewModel : ViewModel() {

    val repository = ForumRepository()
    val userList = MutableLiveData<BaseResponse<GuruList<UserEntity>>>()
    val encyclopedia = MutableLiveData<BaseResponse<EncyclopediaEntity>>()
    val title = MutableLiveData<String>()
    var orderType = MutableLiveData(1)

    fun getEncyclopediaClassificationList(id: String) {
        repository.getGeneralStrategyClass(id)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(BaseHttpObserver(encyclopedia))
    }

    fun getUserList(id: String) {
        repository.getUsersByTag("2", id)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(BaseHttpObserver(userList))
    }
}
