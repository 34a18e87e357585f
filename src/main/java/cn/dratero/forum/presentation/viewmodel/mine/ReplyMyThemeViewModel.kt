/*
 * Pages through replies to the user's themes with type "0", ten items a page, posting responses
 * into result. onRefresh restarts at page 1 and onLoadMore advances the page before fetching. A
 * failed load-more decrements page only while it still matches the failed request.
 */
package cn.dratero.forum.presentation.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.forum.api.ForumRepository

import cn.dratero.base.http.BaseResponse
import cn.dratero.basekt.rx.BaseHttpObserver
import cn.dratero.forum.data.entity.ReplyMyListEntity
import cn.dratero.forum.presentation.view.adapter.ReplyMyThemeAdapter

import app.http.RxSchedulers

import com.chad.library.adapter.base.BaseQuickAdapter

import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class ReplyMyThemeViewModel : ViewModel() {

    val repository = ForumRepository()
    var result: MutableLiveData<BaseResponse<ReplyMyListEntity>> = MutableLiveData()
    var replyMyThemeAdapter: ReplyMyThemeAdapter = ReplyMyThemeAdapter()
    /**
     * Shared by refresh, load-more and the error rollback, and read when each request is built.
     */
    var page = 1
    var isRefresh = true

    fun getReplyMyList() {
        val map: MutableMap<String, String> = HashMap()
        map["type"] = "0"
        map["page"] = page.toString()
        map["pageSize"] = "10"
        // If a refresh resets page to 1 before this request fails, the check below sees a
        // different page and skips the rollback.
        val requestedPage = page
        // Example: page 2 fails on load-more and page becomes 1, so the following load-more
        // requests 2 again.
        repository.getReplyMyList(map).compose(RxSchedulers.applySchedulers())
            .doOnError { if (!isRefresh && page == requestedPage && page > 1) page-- }
            .subscribe(BaseHttpObserver(result))
    }

    fun onLoadMore(): BaseQuickAdapter.RequestLoadMoreListener {

        return  BaseQuickAdapter.RequestLoadMoreListener {
            // The increment happens before the fetch, so the request asks for the next page.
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
            // The indicator is finished immediately, not when the response comes back.
            refreshHost.finishRefresh()
        }
    }


}
