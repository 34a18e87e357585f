/*
 * Holds LiveData that screens observe for the results of ForumRepository calls; each method
 * composes the repository Observable with RxSchedulers.io_main() and subscribes a BaseHttpObserver
 * built with the matching LiveData.
 */
package cn.dratero.forum.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.forum.api.ForumRepository
import cn.dratero.base.entity.AppExtendBean
import cn.dratero.base.http.BaseResponse
import cn.dratero.basekt.rx.BaseHttpObserver
import app.http.RxSchedulers

class MainViewModel : ViewModel() {

    val repository = ForumRepository()

    var updateUserInfo = MutableLiveData<BaseResponse<Any>>()



    // app 性质扩充
    var appExtend: MutableLiveData<BaseResponse<AppExtendBean>> = MutableLiveData()

    /**
     * 获取扩展 信息
     */
    fun getExtendInfo() {
        val desiredObservable = repository.getExtendInfo()
        desiredObservable.compose(RxSchedulers.io_main()).subscribe(BaseHttpObserver(appExtend))
    }

    /**
     * type and data are passed through unchanged; the response lands in updateUserInfo.
     */
    fun updateUserInfoNew(type: String, data: String) {
        repository.updateUserInfo(type, data).compose(RxSchedulers.io_main())
            .subscribe(BaseHttpObserver(updateUserInfo))
    }

    // 广告扩展 信息
    var advertiseExtendInfo = MutableLiveData<BaseResponse<AppExtendBean>>()

    /**
     * 广告扩展信息
     */
    fun loadAdvertiseExtendInfo() {
        // Calls the same repository method as getExtendInfo but delivers into advertiseExtendInfo,
        // so observers of appExtend do not receive this result.
        val desiredObservable = repository.getExtendInfo()
        desiredObservable.compose(RxSchedulers.io_main()).subscribe(BaseHttpObserver(advertiseExtendInfo))
    }
}
