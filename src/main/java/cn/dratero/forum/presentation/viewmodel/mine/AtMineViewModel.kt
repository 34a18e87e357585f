/*
 * Fetches the user's mention list, ten per page, and builds the listeners that drive its paging.
 * The refresh listener resets page to 1 and sets isRefresh, and the load-more listener advances
 * page and clears isRefresh. Both then call getAtMeList, which delivers each response to result,
 * so an observer can use isRefresh to replace or append rows.
 */
package cn.dratero.forum.presentation.viewmodel.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.forum.api.ForumRepository
import cn.dratero.base.http.BaseResponse
import cn.dratero.basekt.rx.BaseHttpObserver
import cn.dratero.forum.data.entity.AtMineEntity
import cn.dratero.forum.presentation.view.adapter.AtMineAdapter
import app.http.RxSchedulers
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class AtMineViewModel : ViewModel() {

    val repository = ForumRepository()

    var result = MutableLiveData<BaseResponse<AtMineEntity>>()

    var atMineAdapter = AtMineAdapter()
    var page = 1
    var isRefresh = true

    fun getAtMeList() {
        val params = HashMap<String, String>()
        params["order"] = "1"
        params["page"] = page.toString()
        params["pageSize"] = "10"
        repository.getAtMineList(params)
            .compose(RxSchedulers.ioToMain())
            .subscribe(BaseHttpObserver(result))
    }

    fun onLoadMore(): BaseQuickAdapter.RequestLoadMoreListener {
        return BaseQuickAdapter.RequestLoadMoreListener {
            page += 1
            isRefresh = false
            getAtMeList()
        }
    }

    fun onRefresh(): OnRefreshListener {
        // The lambda parameter named page is the refresh layout, so the field is reached as
        // this.page. finishRefresh runs right after the request starts, not when it returns.
        return OnRefreshListener { page ->
            this.page = 1
            isRefresh = true
            getAtMeList()
            page.finishRefresh()
        }
    }
}
