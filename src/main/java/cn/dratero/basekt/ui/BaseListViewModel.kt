/*
 * Runs paged list requests of 20 items. load fetches page 1 into listMLD, while loadMore gets the
 * next page number from PagingHelper and returns a new LiveData for that page. Both build
 * parameters from getParameter() and add order and sort_type only when they are set. They then add
 * page and pageSize, which overwrite any same-named keys that getParameter() returned.
 */
package cn.dratero.basekt.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.http.RxSchedulers
import cn.dratero.base.entity.Pager
import cn.dratero.base.http.BaseResponse
import cn.dratero.basekt.PagingHelper
import cn.dratero.basekt.net.BaseList
import cn.dratero.basekt.rx.BaseHttpObserver
import io.reactivex.Observable

abstract class BaseListViewModel<T : Pager> : ViewModel() {
    private val pageSize = 20
    val listMLD = MutableLiveData<BaseResponse<BaseList<T>>>()
    var sort_type: Int? = null
    var order: String? = null
    var loadListener: IViewModelLoadListener? = null

    abstract fun getData(parameter: MutableMap<String, String>): Observable<BaseResponse<BaseList<T>>>

    abstract fun getParameter(): MutableMap<String, String>

    fun load() {
        PagingHelper.firstPage(listMLD)
        val params = try {
            getParameter()
        } catch (e: Exception) {
            mutableMapOf<String, String>()
        }
        order?.let {
            params["order"] = it
        }
        sort_type?.let {
            params["sort_type"] = it.toString()
        }
        params["page"] = 1.toString()
        params["pageSize"] = pageSize.toString()
        // Called before the request is made; loadMore never calls it.
        loadListener?.onLoad()
        getData(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(BaseHttpObserver(listMLD))
    }

    fun loadMore(): MutableLiveData<BaseResponse<BaseList<T>>> {
        val params = getParameter()
        val mld = MutableLiveData<BaseResponse<BaseList<T>>>()
        order?.let {
            params["order"] = it
        }
        sort_type?.let {
            params["sort_type"] = it.toString()
        }
        params["page"] = PagingHelper.nextPage(listMLD, mld).toString()
        params["pageSize"] = pageSize.toString()
        getData(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(BaseHttpObserver(mld))
        // Callers observe this LiveData for the new page; listMLD is given to nextPage but not to
        // the observer.
        return mld
    }
}
