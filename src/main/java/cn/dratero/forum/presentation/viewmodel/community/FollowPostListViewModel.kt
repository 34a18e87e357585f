/*
 * Drives a paged feed of posts from followed users and keeps follow states in sync.
 * getFollowPostList requests the current page and type into result. The load-more and refresh
 * listeners adjust page and isRefresh before calling it. A FollowStatusListener registered with
 * FollowManager at construction merges each change into followStatusMap and posts the whole map to
 * followEvent. onCleared unregisters that listener.
 */
package cn.dratero.forum.presentation.viewmodel.community

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.forum.api.ForumRepository
import follow.FollowManager
import follow.FollowStatusListener
import org.greenrobot.eventbus.EventBus
import app.http.RxSchedulers
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.BaseQuickAdapter

import cn.dratero.base.http.BaseResponse
import cn.dratero.basekt.rx.BaseHttpObserver
import cn.dratero.forum.data.entity.FollowPostListEntity
import cn.dratero.forum.presentation.view.adapter.FollowInterestedAdapter
import cn.dratero.forum.presentation.view.adapter.FollowThreadAdapter

import java.util.HashMap

class FollowPostListViewModel : ViewModel() {
    private val repository = ForumRepository()
    var result = MutableLiveData<BaseResponse<FollowPostListEntity>>()

    var followThreadAdapter = FollowThreadAdapter()
    var followInterestedAdapter = FollowInterestedAdapter()

    /**
     * page starts at 1 and is sent as-is. isRefresh is set true by a refresh and false by a
     * load-more, and is never sent to the server.
     */
    var page = 1
    var isRefresh = true
    /**
     * Sent as the type parameter on every list request, so a change takes effect on the next
     * fetch.
     */
    var type = "0"

    var isThreadList = MutableLiveData<Boolean>().apply { value = false }

    var followEvent = MutableLiveData<HashMap<String, String>>()
    val listener: FollowStatusListener
    var followStatusMap = HashMap<String, String>()

    init {
        // 同步关注状态变化
        listener = object : FollowStatusListener {
            override fun onFollowStatusChanged(status: Map<String, String>) {
                // The map accumulates, so each post carries every status seen so far, not just
                // this change. postValue lets the callback arrive off the main thread.
                followStatusMap.putAll(status)
                followEvent.postValue(followStatusMap)
            }
        }
        FollowManager.getInstance().addListener(listener)
    }


    fun getFollowPostList() {
        val map = HashMap<String, String>().apply {
            put("page", "$page")
            put("pageSize", "20")
            put("type", "$type")
        }
        repository.getFollowPostList(map)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(BaseHttpObserver(result))
    }

    //点赞
    fun like(pid: String?, type: String?):MutableLiveData<BaseResponse<Any>> {
        // A fresh LiveData per call lets each like action observe its own response.
        val likeLiveData = MutableLiveData<BaseResponse<Any>>()
        val map = HashMap<String, String>().apply {
            // A null pid or type is sent as an empty value rather than left out.
            put("pid", "${pid ?: ""}")
            put("type", "${type ?: ""}")
        }
        repository
            .setLikes(map)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(BaseHttpObserver(likeLiveData))
        return likeLiveData
    }


    public override fun onCleared() {
        super.onCleared()
        // Balances the addListener call in init, so the listener does not stay registered after
        // the ViewModel is cleared.
        FollowManager.getInstance().removeListener(listener)
    }


    fun onLoadMore() = BaseQuickAdapter.RequestLoadMoreListener {
        // page is advanced before the request. For example, from page 2 the next fetch sends page
        // 3.
        page++
        isRefresh = false
        getFollowPostList()
    }

    fun onRefresh() = OnRefreshListener { host ->
        page = 1
        //刷新
        isRefresh = true
        getFollowPostList()
        // finishRefresh runs right after the request starts, not when its response arrives. The
        // EventBus string event after it is posted on every refresh.
        host.finishRefresh()

        //通知刷新搜索推荐词
        EventBus.getDefault().post("getSearchRecommendWords")
    }
}
