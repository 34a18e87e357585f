/*
 * Feeds the recommend list by overriding the BaseListViewModel hooks: getData fetches a page from
 * the repository with a given map, and getParameter supplies the map to start from. The top focus
 * activities are loaded separately into focusActivitiesMLD.
 */
package cn.dratero.forum.presentation.viewmodel.community

import androidx.lifecycle.MutableLiveData
import app.forum.api.ForumRepository
import app.http.RxSchedulers
import cn.dratero.base.http.BaseResponse
import cn.dratero.basekt.net.BaseList
import cn.dratero.basekt.rx.BaseHttpObserver
import cn.dratero.basekt.ui.BaseListViewModel
import cn.dratero.forum.data.entity.RecommendEntity
import cn.dratero.forum.data.entity.RecommendListEntity
import io.reactivex.Observable
import java.util.HashMap

class RecommendViewModel : BaseListViewModel<RecommendEntity>() {
    val repository = ForumRepository()
    val focusActivitiesMLD = MutableLiveData<BaseResponse<RecommendListEntity>>()

    fun getRecommendFocusActivities() {
        // focusActivitiesMLD is typed as the whole BaseResponse, not just its data, so observers
        // can check the response status themselves.
        repository.getRecommendTopList()
            .compose(RxSchedulers.applySchedulers())
            .subscribe(BaseHttpObserver(focusActivitiesMLD))
    }

    override fun getData(map: MutableMap<String, String>): Observable<BaseResponse<BaseList<RecommendEntity>>> {
        return repository.getRecommendList(map)
    }

    override fun getParameter(): MutableMap<String, String> {
        // A new empty map is returned on each call, so unlike the section list no forum, type or
        // sort keys are added here.
        return HashMap()
    }
}
