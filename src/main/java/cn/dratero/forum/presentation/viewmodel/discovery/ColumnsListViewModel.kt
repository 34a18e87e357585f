/*
 * Backs a column page by paging through the column's threads and separately loading the column's
 * details and a user list into LiveData. The shared id field, which starts as "0", feeds both
 * getParameter's "cid" and getColumnInfo, so it must be set before either runs. Each single
 * request goes through the RxSchedulers transformer to a BaseHttpObserver built on its LiveData,
 * and its result reaches callers only through that field.
 */
package cn.dratero.forum.presentation.viewmodel.discovery

import androidx.lifecycle.MutableLiveData
import app.forum.api.ForumRepository
import app.http.RxSchedulers
import cn.dratero.base.http.BaseResponse
import cn.dratero.basekt.net.BaseList
import cn.dratero.basekt.rx.BaseHttpObserver
import cn.dratero.basekt.ui.BaseListViewModel
import cn.dratero.forum.data.entity.ColumnEntity
import cn.dratero.forum.data.entity.GuruList
import cn.dratero.forum.data.entity.ThreadMessageEntity
import cn.dratero.forum.data.entity.UserEntity
import io.reactivex.Observable

class ColumnsListViewModel : BaseListViewModel<ThreadMessageEntity>() {
    val repository = ForumRepository()
    var id = "0"
    val userList = MutableLiveData<BaseResponse<GuruList<UserEntity>>>()
    val columnInfoMLD = MutableLiveData<BaseResponse<ColumnEntity>>()
    fun getColumnInfo() {
        repository.getColumnInfo(id)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(BaseHttpObserver(columnInfoMLD))
    }

    override fun getParameter(): MutableMap<String, String> {
        return hashMapOf(
            "app_mod" to "app_column",
            "act" to "getColumnThreadList",
            "cid" to id
        )
    }

    /**
     * Uses its own id argument rather than the id field, so the user list can be asked for with a
     * different id than the column's.
     */
    fun getUserList(id: String) {
        repository.getUsersByTag("3", id)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(BaseHttpObserver(userList))
    }

    override fun getData(map: MutableMap<String, String>): Observable<BaseResponse<BaseList<ThreadMessageEntity>>> {
        return repository.getColumnThreadList(map)
    }


}
