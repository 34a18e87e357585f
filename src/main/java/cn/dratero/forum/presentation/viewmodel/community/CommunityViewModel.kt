/*
 * Holds LiveData state for the community screen and requests suggestion words for
 * PcMobileSectionSwitcher.dnfType into wordsList, with an adapter kept alongside to show them.
 */
package cn.dratero.forum.presentation.viewmodel.community

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.forum.api.ForumRepository
import app.http.RxSchedulers

import cn.dratero.base.http.BaseResponse
import cn.dratero.base.util.PcMobileSectionSwitcher
import cn.dratero.basekt.rx.BaseHttpObserver
import cn.dratero.forum.data.entity.RecommendWordsListEntity
import cn.dratero.forum.data.entity.SectionEntity
import cn.dratero.forum.presentation.view.adapter.RecommendWordsAdapter

class CommunityViewModel : ViewModel() {
    val repository = ForumRepository()

    val pcMobileState = MutableLiveData<String>()
    /**
     * Starts at 0, and is a MutableLiveData so observers see each order change.
     */
    var orderType = MutableLiveData(0)
    val sectionMLD = MutableLiveData<BaseResponse<SectionEntity>>()


    val wordsList =
        MutableLiveData<BaseResponse<RecommendWordsListEntity>>() //联想词和推荐词请求返回数据
    val wordsAdapter = RecommendWordsAdapter()



    /** 联想词和推荐词请求 */
    fun getSearchRecommendWords() {
        // dnfType is read at each call, so a section switch takes effect on the next request.
        repository.getSearchRecommendWords(PcMobileSectionSwitcher.dnfType).compose(RxSchedulers.applySchedulers())
            .subscribe(BaseHttpObserver(wordsList))
    }


}
