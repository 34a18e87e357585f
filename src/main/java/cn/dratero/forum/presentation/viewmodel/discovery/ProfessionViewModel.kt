/*
 * Fetches the profession list on each call through the RxSchedulers transformer, and delivers it
 * only through professionList by way of a BaseHttpObserver.
 */
package cn.dratero.forum.presentation.viewmodel.discovery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.forum.api.ForumRepository
import app.http.RxSchedulers
import cn.dratero.base.http.BaseResponse
import cn.dratero.basekt.net.BaseList
import cn.dratero.basekt.rx.BaseHttpObserver
import cn.dratero.forum.data.entity.ProfessionEntity

class ProfessionViewModel : ViewModel() {

    val repository = ForumRepository()
    val professionList = MutableLiveData<BaseResponse<BaseList<ProfessionEntity>>>()

    fun fetchProfessionList() {
        repository.getProfessionInfo()
            .compose(RxSchedulers.applySchedulers())
            .subscribe(BaseHttpObserver(professionList))
    }

}
