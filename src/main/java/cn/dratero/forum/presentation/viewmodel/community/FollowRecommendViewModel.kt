/*
 * Loads a paged list of recommended accounts to follow into result. It keeps follow states in sync
 * through a FollowManager listener that is registered in init and removed in onCleared. The
 * load-more and refresh listeners move page and isRefresh, then re-request. Each status change is
 * merged into followStatusMap, and the whole map is posted to followEvent.
 */
package cn.dratero.forum.presentation.viewmodel.community

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.forum.api.ForumRepository
import follow.FollowManager
import follow.FollowStatusListener
import app.http.RxSchedulers
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.BaseQuickAdapter

import cn.dratero.base.http.BaseResponse
import cn.dratero.basekt.rx.BaseHttpObserver
import cn.dratero.forum.data.entity.RecommendFollowEntity
import cn.dratero.forum.presentation.view.adapter.RecommendFollowAdapter

import java.util.HashMap

class FollowRecommendViewModel : ViewModel() {
    private val repository = ForumRepository()
    var result = MutableLiveData<BaseResponse<RecommendFollowEntity>>()

    var recommendFollowAdapter = RecommendFollowAdapter()


    var page = 1
    var page_count = 1
    var isRefresh = true


    var followEvent = MutableLiveData<HashMap<String, String>>()
    val listener: FollowStatusListener
    var followStatusMap = HashMap<String, String>()

    init {
        // 同步关注状态变化
        listener = object : FollowStatusListener {
            override fun onFollowStatusChanged(status: Map<String, String>) {
                // Posts the merged map, so observers get every status received so far.
                followStatusMap.putAll(status)
                followEvent.postValue(followStatusMap)
            }
        }
        FollowManager.getInstance().addListener(listener)
    }

    fun getRecommendFollowList() {
        val map = HashMap<String, String>().apply {
            put("page", "$page")
            // Page size is fixed at 20, and no sort or filter parameters are sent.
            put("pageSize", "20")
        }
        repository.getRecommendFollowList(map)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(BaseHttpObserver(result))


    }

    public override fun onCleared() {
        super.onCleared()
        FollowManager.getInstance().removeListener(listener)
    }


    fun onLoadMore() = BaseQuickAdapter.RequestLoadMoreListener {
        // Incremented before the fetch, so the first load-more after a refresh asks for page 2.
        page++
        isRefresh = false
        getRecommendFollowList()
    }

    fun onRefresh() = OnRefreshListener { host ->
        page = 1
        //刷新
        isRefresh = true
        getRecommendFollowList()
        // Ends the pull-to-refresh state as soon as the request starts rather than when the data
        // arrives.
        host.finishRefresh()
    }
}
