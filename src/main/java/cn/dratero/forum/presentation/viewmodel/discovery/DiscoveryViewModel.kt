/*
 * Loads the discovery screen's data into separate LiveData fields: the discovery list, keyword
 * suggestions for typed text, and recommended search words. Each loader builds its request,
 * applies the RxSchedulers transformer and subscribes a BaseHttpObserver around its LiveData. None
 * of them returns a value, so results reach callers only through those fields. The loaders share
 * no state and can be called in any order.
 */
package cn.dratero.forum.presentation.viewmodel.discovery

import androidx.lifecycle.MutableLiveData
import app.forum.api.ForumRepository
import app.http.RxSchedulers
import cn.dratero.base.http.BaseResponse
import cn.dratero.base.mvvm.BaseViewModel
import cn.dratero.base.util.PcMobileSectionSwitcher
import cn.dratero.basekt.net.BaseList
import cn.dratero.basekt.rx.BaseHttpObserver
import cn.dratero.forum.data.entity.AutoMatedKeywordEntity
import cn.dratero.forum.data.entity.DiscoveryEntity
import cn.dratero.forum.data.entity.RecommendWordsListEntity
import cn.dratero.forum.presentation.view.adapter.RecommendWordsAdapter

class DiscoveryViewModel : BaseViewModel() {
    val repository = ForumRepository()

    val discoveryList = MutableLiveData<BaseResponse<BaseList<DiscoveryEntity>>>()
    val keywordList = MutableLiveData<BaseResponse<BaseList<AutoMatedKeywordEntity>>>()
    val wordsList = MutableLiveData<BaseResponse<RecommendWordsListEntity>>()
    val wordsAdapter = RecommendWordsAdapter()
    val pcMobileState = MutableLiveData<String>()

    fun getAutomatedKeyword(keyword: String) {
        // A fresh map is built on each call, and it holds only the typed text under "title".
        val map = hashMapOf<String, String>()
        map["title"] = keyword
        repository.getSearchRelated(map)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(BaseHttpObserver(keywordList))
    }

    fun getDiscovery() {
        repository.getDiscoveryList()
            .compose(RxSchedulers.applySchedulers())
            .subscribe(BaseHttpObserver(discoveryList))
    }

    fun getSearchRecommendWords() {
        // dnfType is read when this is called, so a later section switch affects only later
        // requests.
        repository.getSearchRecommendWords(PcMobileSectionSwitcher.dnfType)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(BaseHttpObserver(wordsList))
    }


}
