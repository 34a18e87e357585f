/*
 * Each call starts its own block or unblock request for the given uid on the io pool. A
 * BaseHttpObserver fills the returned LiveData on the main thread.
 */
package app.follow

import androidx.lifecycle.MutableLiveData
import app.forum.api.ForumRepository
import app.http.RxSchedulers
import cn.dratero.base.http.BaseResponse
import cn.dratero.basekt.rx.BaseHttpObserver

/**
 * 屏蔽/取消屏蔽用户，每次调用返回新的 LiveData
 */
class BlackListRepository {
    private val repository = ForumRepository()

    fun block(uid: String): MutableLiveData<BaseResponse<Any>> {
        val result = MutableLiveData<BaseResponse<Any>>()
        repository.addBlackList(uid)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(BaseHttpObserver(result))
        // Returned before the request finishes, it holds no value until BaseHttpObserver sets one.
        return result
    }

    fun unblock(uid: String): MutableLiveData<BaseResponse<Any>> {
        val result = MutableLiveData<BaseResponse<Any>>()
        repository.removeBlackList(uid)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(BaseHttpObserver(result))
        return result
    }
}
