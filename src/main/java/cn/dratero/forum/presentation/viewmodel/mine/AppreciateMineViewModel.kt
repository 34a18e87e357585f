/*
 * Fetches the list of likes the user has received, ten per page, and builds the listeners that
 * drive its paging. The refresh listener resets page to 1 and sets isRefresh, and the load-more
 * listener advances page and clears isRefresh. Both then call getLikesMeList, whose response goes
 * to result, so an observer can check isRefresh to decide whether to replace or append rows.
 */
package cn.dratero.forum.presentation.viewmodel.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.forum.api.ForumRepository
import cn.dratero.base.http.BaseResponse
import cn.dratero.basekt.rx.BaseHttpObserver
import cn.dratero.forum.data.entity.LikeMineEntity
import cn.dratero.forum.presentation.view.adapter.AppreciateMineAdapter
import app.http.RxSchedulers
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class AppreciateMineViewModel : ViewModel() {

    val repository = ForumRepository()

    var result = MutableLiveData<BaseResponse<LikeMineEntity>>()

    var appreciateMineAdapter = AppreciateMineAdapter()
    /**
     * The page number sent with each request; the listeners set it before they fetch.
     */
    var page = 1
    var isRefresh = true

    fun getLikesMeList() {
        val params = HashMap<String, String>()
        params["order"] = "1"
        params["page"] = page.toString()
        params["pageSize"] = "10"
        repository.getLikesMeDetail(params)
            .compose(RxSchedulers.ioToMain())
            .subscribe(BaseHttpObserver(result))
    }

    fun reportRed() {
        repository.removeNotice(1)
    }

    fun onLoadMore(): BaseQuickAdapter.RequestLoadMoreListener {
        return BaseQuickAdapter.RequestLoadMoreListener {
            page += 1
            isRefresh = false
            getLikesMeList()
        }
    }

    fun onRefresh(): OnRefreshListener {
        // The lambda parameter named page is the refresh layout, so the field has to be reached as
        // this.page. finishRefresh runs as soon as the request starts, not when it returns.
        return OnRefreshListener { page ->
            this.page = 1
            isRefresh = true
            getLikesMeList()
            page.finishRefresh()
        }
    }
}
