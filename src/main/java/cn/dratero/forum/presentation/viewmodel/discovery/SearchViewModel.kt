/*
 * Searches threads for the keyword held in keywordMLD, loads further pages, fetches keyword
 * suggestions and sends likes. search loads page 1 into searchListMLD. moreSearch works out the
 * next page from that list, but it returns a new LiveData instead of writing to searchListMLD. A
 * FollowStatusListener is registered at construction and removed in onCleared; it merges updates
 * into followStatusMap and posts that map on followEvent. Both search calls ask for pageSize
 * items, which is 20.
 */
package cn.dratero.forum.presentation.viewmodel.discovery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.forum.api.ForumRepository
import app.http.RxSchedulers
import cn.dratero.base.http.BaseResponse
import cn.dratero.basekt.net.BaseList
import cn.dratero.basekt.rx.BaseHttpObserver
import cn.dratero.forum.data.entity.AutoMatedKeywordEntity
import cn.dratero.forum.data.entity.SearchListEntity
import follow.FollowManager
import follow.FollowStatusListener
import java.util.HashMap

class SearchViewModel() : ViewModel() {

    private val pageSize = 20
    val repository = ForumRepository()
    val searchListMLD = MutableLiveData<BaseResponse<SearchListEntity>>()
    val keywordMLD = MutableLiveData<String>("鬼剑士")
    val keywordList = MutableLiveData<BaseResponse<BaseList<AutoMatedKeywordEntity>>>()
    var followEvent = MutableLiveData<HashMap<String, String>>()

    fun getAutomatedKeyword(keyword: String) {
        val map = hashMapOf<String, String>()
        map["title"] = keyword
        repository.getSearchRelated(map)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(BaseHttpObserver(keywordList))
    }

    var followStatusMap: HashMap<String, String> = hashMapOf()
    val listener = object : FollowStatusListener {
        override fun onFollowStatusChanged(followStatusMap: MutableMap<String, String>) {
            this@SearchViewModel.followStatusMap.putAll(followStatusMap)
            followEvent.postValue(this@SearchViewModel.followStatusMap)
        }
    }

    init {
        // listener is declared above this block, so it is already initialized when it is
        // registered.
        FollowManager.getInstance().addListener(listener)
    }

    /**
     * Each call gets its own LiveData, so separate likes never share a result. A null pid or type
     * is sent as an empty string.
     */
    fun like(pid: String?, type: String?) : MutableLiveData<BaseResponse<Any>> {
        val mal = MutableLiveData<BaseResponse<Any>>()
        val hashMap = hashMapOf<String, String>()
        hashMap["pid"] = pid ?: ""
        hashMap["type"] = type ?: ""
        repository.setLikes(hashMap)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(BaseHttpObserver(mal))
        return mal
    }

    fun moreSearch(): MutableLiveData<BaseResponse<SearchListEntity>> {
        val map = hashMapOf<String, String>()
        val mutableLiveData = MutableLiveData<BaseResponse<SearchListEntity>>()
        // An empty list gives page 1. Otherwise the page is the last item's page plus one: a last
        // page of 2 gives 3, and a missing list or missing data gives 0 + 1 = 1.
        val page =
            if (searchListMLD.value?.data?.thread_list?.isEmpty() == true) {
                1
            } else {
                (searchListMLD.value?.data?.thread_list?.let { it[it.size - 1].page }
                    ?: 0) + 1
            }
        // This check passes when the list is missing or non-empty. Only in that case are the
        // returned items stamped with the page they were requested as; after an empty list they
        // keep the page values they arrived with.
        if (searchListMLD.value?.data?.thread_list?.isEmpty() != true) {
            mutableLiveData.observeForever {
                it?.data?.thread_list?.forEach {
                    it.page = page
                }
            }
        }
        // moreSearch never updates searchListMLD, so the page only moves forward if the caller
        // adds the returned items to searchListMLD.
        map["title"] = keywordMLD.value ?: ""
        map["page"] = "$page"
        map["pageSize"] = "$pageSize"
        repository.searchThreads(map)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(BaseHttpObserver(mutableLiveData))
        return mutableLiveData
    }

    override fun onCleared() {
        super.onCleared()
        FollowManager.getInstance().removeListener(listener)
    }

    fun search() {
        val map = hashMapOf<String, String>()
        // Restarting at page 1 and replacing searchListMLD resets the base that moreSearch counts
        // pages from.
        map["type"] = "0"
        map["title"] = keywordMLD.value ?: ""
        map["page"] = "1"
        map["pageSize"] = "$pageSize"
        repository.searchThreads(map)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(BaseHttpObserver(searchListMLD))
    }
}
