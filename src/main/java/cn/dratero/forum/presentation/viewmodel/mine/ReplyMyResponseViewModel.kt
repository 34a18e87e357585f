/*
 * Fetches replies to the user with type "1" by hand-rolled paging, ten items a page. It posts each
 * response into result through BaseHttpObserver. Refresh resets page to 1, and load-more
 * increments it before fetching. A failed load-more rolls page back so that the next attempt asks
 * for the same page again.
 */
package cn.dratero.forum.presentation.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.forum.api.ForumRepository

import cn.dratero.base.http.BaseResponse
import cn.dratero.basekt.rx.BaseHttpObserver
import cn.dratero.forum.data.entity.ReplyMyListEntity
import cn.dratero.forum.presentation.view.adapter.ReplyMyResponseAdapter

import app.http.RxSchedulers

import com.chad.library.adapter.base.BaseQuickAdapter

import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class ReplyMyResponseViewModel : ViewModel() {

    val repository = ForumRepository()
    var result: MutableLiveData<BaseResponse<ReplyMyListEntity>> = MutableLiveData()
    var replyMyResponseAdapter: ReplyMyResponseAdapter = ReplyMyResponseAdapter()
    /**
     * Always at least 1 when a request starts, because refresh resets it and load-more only counts
     * up.
     */
    var page = 1
    var isRefresh = true

    fun getReplyMyList() {
        val map: MutableMap<String, String> = HashMap()
        map["type"] = "1"
        map["page"] = page.toString()
        map["pageSize"] = "10"
        // Captured so that the error handler can tell whether page changed while the request was
        // in flight.
        val requestedPage = page
        // Example: page 3 fails during load-more and page drops back to 2, so the next load-more
        // asks for 3 again. Refreshes and stale requests are left alone.
        repository.getReplyMyList(map).compose(RxSchedulers.applySchedulers())
            .doOnError { if (!isRefresh && page == requestedPage && page > 1) page-- }
            .subscribe(BaseHttpObserver(result))
    }

    fun onLoadMore(): BaseQuickAdapter.RequestLoadMoreListener {

        return BaseQuickAdapter.RequestLoadMoreListener {
            page++
            isRefresh = false
            getReplyMyList()
        }
    }

    fun onRefresh(): OnRefreshListener {
        return OnRefreshListener { refreshHost ->
            page = 1
            isRefresh = true
            getReplyMyList()
            // finishRefresh runs right after the request is started, before any response arrives.
            refreshHost.finishRefresh()
        }
    }


}
