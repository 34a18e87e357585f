/*
 * Backs a search screen by running search, related-suggestion and like requests on the IO
 * dispatcher inside viewModelScope, and hands the results to observers through LiveData with
 * postValue. Search paging state stays in the view model, so each search call either resets to
 * page 1 or moves one page further. A listener registered with FollowManager at construction
 * merges follow-status updates into a shared map and republishes that map. Request failures are
 * never thrown to callers; they become an entity carrying the error message, or a fallback list.
 */
package cn.dratero.forum.presentation.view.discovery.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.forum.api.SearchHistory
import app.http.RetrofitHttp
import cn.dratero.base.http.HttpResponse
import cn.dratero.forum.presentation.view.discovery.entity.NewSearchEntity
import cn.dratero.forum.presentation.view.discovery.entity.NewSearchRelatedEntity
import follow.FollowManager
import follow.FollowStatusListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 搜索ViewModel
 */
class NewSearchViewModel : ViewModel() {

    // 用户关注状态事件监听
    private val followStatusChangedListener = object : FollowStatusListener {
        override fun onFollowStatusChanged(map: Map<String, String>) {
            // putAll merges, so statuses from earlier updates are kept and newer values overwrite
            // the same keys; the same map instance is posted each time.
            followStatusMap.putAll(map)
            followStatusEvent.postValue(followStatusMap)
        }
    }

    // 用户关注状态事件
    var followStatusEvent = MutableLiveData<HashMap<String, String>>()
    var followStatusMap = HashMap<String, String>()

    // 搜索结果
    var searchResult: MutableLiveData<NewSearchEntity> = MutableLiveData()
    var searchRelatedResult: MutableLiveData<List<String>> = MutableLiveData()
    /**
     * Page of the most recent search request; a refresh followed by two load-more calls leaves it
     * at 3.
     */
    var page = 1
    var isRefresh = true

    /**
     * Registered once per instance; onCleared removes this same listener object, so the two calls
     * must stay paired.
     */
    init {
        // 用户关注状态事件监听注册
        FollowManager.getInstance().addListener(followStatusChangedListener)
    }

    override fun onCleared() {
        super.onCleared()
        // 用户关注状态事件监听注销
        FollowManager.getInstance().removeListener(followStatusChangedListener)
    }

    /**
     * 获取搜索结果列表
     */
    fun search(isRefresh: Boolean, title: String, type: String) {
        this.isRefresh = isRefresh
        // The page change happens inside this coroutine, before the request is sent, whether or
        // not the request then succeeds.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                when (isRefresh) {
                    true -> page = 1
                    false -> page++
                }
                val params = HashMap<String, String>().apply {
                    put("app_mod", "ColgAppDiscovery")
                    put("act", "search")
                    put("title", title)
                    put("type", type)
                    put("page", page.toString())
                    put("pageSize", "20")
                }
                // Empty titles are still searched but are not added to history.
                if (!TextUtils.isEmpty(title)) {
                    SearchHistory.addHistory(title)
                }
                // postValue is needed because this runs on an IO thread, not the main thread.
                searchResult.postValue(
                    RetrofitHttp.post(
                        "api/mobile/index.php?module=ColgAppApi&version=12",
                        params,
                        NewSearchEntity::class.java
                    )
                )
            } catch (e: Exception) {
                // If the exception has no message, toString on the null message gives the text
                // "null".
                val search = NewSearchEntity()
                search.setError(e.message.toString())
                searchResult.postValue(search)
            }
        }
    }

    /**
     * 点赞
     */
    fun setLikes(pid: String, type: String): MutableLiveData<HttpResponse> {
        // Each call creates its own LiveData, so the caller must observe the returned object to
        // get this like's result.
        val data: MutableLiveData<HttpResponse> = MutableLiveData()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val params = HashMap<String, String>().apply {
                    put("app_mod", "ColgAppLikes")
                    put("act", "setLikes")
                    put("pid", pid)
                    put("type", type)
                }
                data.postValue(
                    RetrofitHttp.post(
                        "api/mobile/index.php?module=ColgAppApi&version=12",
                        params,
                        HttpResponse::class.java
                    )
                )
            } catch (e: Exception) {
                val httpResponse = HttpResponse()
                httpResponse.setError(e.message.toString())
                data.postValue(httpResponse)
            }
        }
        return data
    }

    /**
     * 获取相关搜索列表
     */
    fun getSearchRelated(title: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val params = HashMap<String, String>().apply {
                    put("app_mod", "ColgAppDiscovery")
                    put("act", "getSearchRelated")
                    put("title", title)
                }
                // If data or list is null, nothing is posted and observers keep their previous
                // suggestions.
                RetrofitHttp.post(
                    "api/mobile/index.php?module=ColgAppApi&version=12",
                    params,
                    NewSearchRelatedEntity::class.java
                ).data?.list?.let {
                    searchRelatedResult.postValue(it)
                }
            } catch (e: Exception) {
                // 请求失败时回退为本地搜索历史
                searchRelatedResult.postValue(SearchHistory.getHistory())
            }
        }
    }

}
