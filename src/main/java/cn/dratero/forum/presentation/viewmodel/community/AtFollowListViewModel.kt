/*
 * Fetches the follow list through getFollowList in pages of 20, as a plain listing and as a
 * username search. Each mode keeps its own first-page LiveData. load and search request page 1
 * into listMLD or searchListMLD and notify loadListener first. loadMore and searchMore ask
 * PagingHelper for the next page number relative to those holders, and return a fresh LiveData per
 * call. The four requests differ only in the page number and whether a username parameter is sent.
 */
package cn.dratero.forum.presentation.viewmodel.community

import androidx.lifecycle.MutableLiveData

import app.forum.api.ForumRepository
import app.http.RxSchedulers

import cn.dratero.base.http.BaseResponse
import cn.dratero.base.mvvm.BaseViewModel
import cn.dratero.basekt.PagingHelper
import cn.dratero.basekt.data.entity.FollowListEntity
import cn.dratero.basekt.rx.BaseHttpObserver
import cn.dratero.basekt.ui.IViewModelLoadListener
import cn.dratero.forum.data.entity.FollowList

class AtFollowListViewModel : BaseViewModel() {
    /**
     * Sent as the pageSize parameter on every request, so each page asks for 20 entries.
     */
    private val pageSize = 20
    /**
     * order and sort_type are optional query parameters, read when a request is built. Each one is
     * added only while it is non-null, so set them before calling load or search.
     */
    var order:String? = null
    var sort_type:String? = null
    val repository = ForumRepository()

    val listMLD = MutableLiveData<BaseResponse<FollowList<FollowListEntity>>>()
    val searchListMLD = MutableLiveData<BaseResponse<FollowList<FollowListEntity>>>()

    var loadListener:IViewModelLoadListener? = null

    /**
     * Used only by search and searchMore as the username parameter. It starts non-null, so it is
     * sent unless set to null.
     */
    var username: String? = ""


    fun load() {
        // listMLD is handed to PagingHelper here and again in loadMore's nextPage call, which ties
        // follow-up pages to this first-page holder.
        PagingHelper.firstPage(listMLD)
        val map = HashMap<String, String>().apply {
            order?.let { put("order",it) }
            sort_type?.let { put("sort_type",it) }
            put("page","1")
            put("pageSize","$pageSize")
        }

        // The listener is notified before the request is subscribed, and a null listener is
        // skipped.
        loadListener?.onLoad()
        repository.getFollowList(map)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(BaseHttpObserver(listMLD))
    }

    /**
     * Each call creates its own LiveData for that page. The caller must observe the returned
     * object rather than listMLD to get the extra rows.
     */
    fun loadMore():MutableLiveData<BaseResponse<FollowList<FollowListEntity>>>{
        val map = try {
            HashMap<String, String>().apply {
            }
        } catch (e:Exception){
            HashMap()
        }.apply {
            order?.let { put("order",it) }
            sort_type?.let { put("sort_type",it) }
        }


        val liveData = MutableLiveData<BaseResponse<FollowList<FollowListEntity>>>()
        map.apply {
            order?.let { put("order",it) }
            sort_type?.let { put("sort_type",it) }
            // The page number comes from PagingHelper, which works from listMLD and the new
            // liveData rather than a counter kept in this class.
            put("page", PagingHelper.nextPage(listMLD,liveData).toString())
            put("pageSize","$pageSize")
        }

        repository.getFollowList(map)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(BaseHttpObserver(liveData))
        return liveData
    }

    fun search() {
        // Search paging runs against searchListMLD, separate from listMLD, so a search does not
        // disturb the plain list's pages.
        PagingHelper.firstPage(searchListMLD)
        val map = try {
            HashMap<String, String>().apply {
                username?.let { put("username",it) }
            }
        } catch (e:Exception){
            HashMap()
        }.apply {
            order?.let { put("order",it) }
            sort_type?.let { put("sort_type",it) }
            put("page","1")
            put("pageSize","$pageSize")
        }

        loadListener?.onLoad()
        repository.getFollowList(map)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(BaseHttpObserver(searchListMLD))
    }

    /**
     * Works like loadMore but keeps the username filter and derives the page from searchListMLD.
     */
    fun searchMore():MutableLiveData<BaseResponse<FollowList<FollowListEntity>>>{
        val map = try {
            HashMap<String, String>().apply {
                username?.let { put("username",it) }
            }
        } catch (e:Exception){
            HashMap()
        }.apply {
            order?.let { put("order",it) }
            sort_type?.let { put("sort_type",it) }
        }
        val liveData = MutableLiveData<BaseResponse<FollowList<FollowListEntity>>>()
        map.apply {
            order?.let { put("order",it) }
            sort_type?.let { put("sort_type",it) }
            put("page",PagingHelper.nextPage(searchListMLD,liveData).toString())
            put("pageSize","$pageSize")
        }
        repository.getFollowList(map)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(BaseHttpObserver(liveData))
        return liveData

    }


}
