/*
 * Pages through strategy threads for one profession, and also loads the profession list and a user
 * list into LiveData. getParameter starts every request with an empty map, and getData fills in
 * type "1", the profession id and sort_type. When no profession is chosen, getData first fetches
 * profession info and then uses the first profession it finds. flatMap chains the two calls so
 * that the thread request starts only after that answer arrives.
 */
package cn.dratero.forum.presentation.viewmodel.discovery

import androidx.lifecycle.MutableLiveData
import app.forum.api.ForumRepository
import app.http.RxSchedulers
import cn.dratero.base.http.BaseResponse
import cn.dratero.basekt.net.BaseList
import cn.dratero.basekt.rx.BaseHttpObserver
import cn.dratero.basekt.ui.BaseListViewModel
import cn.dratero.forum.data.entity.GuruList
import cn.dratero.forum.data.entity.ProfessionEntity
import cn.dratero.forum.data.entity.ThreadMessageEntity
import cn.dratero.forum.data.entity.UserEntity
import io.reactivex.Observable

class ProfessionStrategyViewModel : BaseListViewModel<ThreadMessageEntity>() {
    val repository = ForumRepository()
    var professionMLD = MutableLiveData<ProfessionEntity>()
    var orderType = MutableLiveData(1)
    val professionList = MutableLiveData<BaseResponse<BaseList<ProfessionEntity>>>()
    val userList = MutableLiveData<BaseResponse<GuruList<UserEntity>>>()

    // 未选择职业时，先获取职业列表并使用第一个职业
    override fun getData(map: MutableMap<String, String>): Observable<BaseResponse<BaseList<ThreadMessageEntity>>> {
        // The fallback is taken when professionMLD has no value or when its id is null or empty.
        // The fallback never writes professionMLD, so every call made while nothing is chosen
        // fetches profession info again.
        return if (professionMLD.value?.profession_id.isNullOrEmpty()) {
            repository.getProfessionInfo()
                .flatMap { response ->
                    map["type"] = "1"
                    // First profession of the first group; any null or empty level gives "".
                    map["id"] = response.data?.list?.firstOrNull()?.list?.firstOrNull()?.profession_id ?: ""
                    // sort_type is orderType's value written as text, or 0 when it is unset. The
                    // default value 1 gives "1".
                    map["sort_type"] = "${orderType.value ?: 0}"
                    repository.getStrategyThreadList(map)
                }
        } else {
            map["type"] = "1"
            map["id"] = professionMLD.value?.profession_id ?: ""
            map["sort_type"] = "${orderType.value ?: 0}"
            repository.getStrategyThreadList(map)
        }
    }

    override fun getParameter(): MutableMap<String, String> {
        return hashMapOf()
    }

    fun fetchProfessionList() {
        repository.getProfessionInfo()
            .compose(RxSchedulers.applySchedulers())
            .subscribe(BaseHttpObserver(professionList))
    }

    fun getUserList(id: String) {
        repository.getUsersByTag("1", id)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(BaseHttpObserver(userList))
    }

}
