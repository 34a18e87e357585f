/*
 * Fetches the discovery page's settings, its paged recommended thread list and search
 * recommendation words from one forum API endpoint, publishing each result through a LiveData
 * field. Every request sends a string parameter map with app_mod, act and the current dnf_type.
 * getDiscovery runs both suspend fetchers for the first load, and getDiscoveryNext reruns
 * getRecommendThread with the page from the inherited getNextPage. Only the search-words request
 * catches failures, posting an entity that carries the error message.
 */
package cn.dratero.forum.presentation.view.discovery.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.http.RetrofitHttp
import cn.dratero.base.util.PcMobileSectionSwitcher
import com.blankj.utilcode.util.SPUtils
import cn.dratero.forum.presentation.view.discovery.entity.NewRecommendWordsListEntity
import cn.dratero.forum.presentation.view.discovery.entity.NewSettingEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class NewDiscoveryModel : BaseViewModel() {

    var recommendWordsResult = MutableLiveData<NewRecommendWordsListEntity>()
    var discoverySettingResult = MutableLiveData<NewSettingEntity>()
    /**
     * Receives both the first page from getDiscovery and each later page from getDiscoveryNext.
     */
    var discoveryResult = MutableLiveData<NewSettingEntity>()

    suspend fun getDiscoverySetting(): NewSettingEntity {
        val params: MutableMap<String, String> = HashMap()
        params["app_mod"] = "ColgAppDiscovery"
        params["act"] = "getDiscoverySetting"
        params["dnf_type"] = PcMobileSectionSwitcher.dnfType
        // Falls back to the current Unix time in seconds when nothing is stored, e.g.
        // 1234567890123 ms becomes "1234567890".
        params["discovery_time"] = SPUtils.getInstance().getString("discovery_time", (System.currentTimeMillis() / 1000).toString())
        return coroutineScope {
            RetrofitHttp.post("api/mobile/index.php?module=ColgAppApi&version=12", params, NewSettingEntity::class.java)
        }
    }

    suspend fun getRecommendThread(page: Int): NewSettingEntity {
        val params: MutableMap<String, String> = HashMap()
        params["app_mod"] = "ColgAppDiscovery"
        params["act"] = "getRecommendThread"
        params["dnf_type"] = PcMobileSectionSwitcher.dnfType
        params["discovery_time"] = SPUtils.getInstance().getString("discovery_time", (System.currentTimeMillis() / 1000).toString())
        params["page"] = page.toString()
        params["pageSize"] = "20"
        val entity = coroutineScope {
            RetrofitHttp.post("api/mobile/index.php?module=ColgAppApi&version=12", params, NewSettingEntity::class.java)
        }
        // updatePageCont is called only when both data and page_info are non-null.
        entity.data?.page_info?.let {
            updatePageCont(it.page_count)
        }
        return entity
    }

    fun getDiscovery() {
        // 使用多协程异步请求
        viewModelScope.launch {
            val s = async { getDiscoverySetting() }
            val s1 = async { getRecommendThread(getHomePage(1)) }
            // Both requests run concurrently, but awaiting s first means the settings are always
            // posted before the thread list, even if the list arrives first.
            discoverySettingResult.postValue(s.await())
            discoveryResult.postValue(s1.await())
        }
    }

    fun getDiscoveryNext() {
        viewModelScope.launch {
            discoveryResult.postValue(getRecommendThread(getNextPage()))
        }
    }

    fun getSearchRecommendWords() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val params: MutableMap<String, String> = HashMap()
                params["app_mod"] = "ColgAppDiscovery"
                params["act"] = "getSearchRecommendWords"
                params["dnf_type"] = PcMobileSectionSwitcher.dnfType
                recommendWordsResult.postValue(RetrofitHttp.post("api/mobile/index.php?module=ColgAppApi&version=12", params, NewRecommendWordsListEntity::class.java))
            } catch (e: Exception) {
                val empty = NewRecommendWordsListEntity().apply {
                    // A null exception message becomes the text "null" through toString.
                    setError(e.message.toString())
                }
                recommendWordsResult.postValue(empty)
            }
        }
    }

}
