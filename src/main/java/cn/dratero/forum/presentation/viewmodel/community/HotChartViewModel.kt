/*
 * Fetches the hot chart for PcMobileSectionSwitcher.dnfType into result, with an adapter kept
 * alongside to display it.
 */
package cn.dratero.forum.presentation.viewmodel.community

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.forum.api.ForumRepository
import app.http.RxSchedulers

import cn.dratero.base.http.BaseResponse
import cn.dratero.base.util.PcMobileSectionSwitcher
import cn.dratero.basekt.rx.BaseHttpObserver
import cn.dratero.forum.data.entity.HotChartListEntity
import cn.dratero.forum.presentation.view.adapter.HotChartAdapter

class HotChartViewModel : ViewModel() {
    private val repository = ForumRepository()
    var result = MutableLiveData<BaseResponse<HotChartListEntity>>()
    val adapter = HotChartAdapter()

    fun getHotChartList() {
        // dnfType is read each time this runs, so a call made after a section switch requests that
        // section's chart.
        repository.getHotChartList(PcMobileSectionSwitcher.dnfType)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(BaseHttpObserver(result))
    }
}
