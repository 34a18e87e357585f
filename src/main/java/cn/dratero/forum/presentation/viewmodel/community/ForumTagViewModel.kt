/*
 * Supplies the forum type list and the thread tag list for the forum whose id is held in fid.
 * loadForumList and loadTagList push their responses into forumList and tagList. getData gives the
 * BaseListViewModel base the same thread-type request as an Observable, for its own list handling.
 */
package cn.dratero.forum.presentation.viewmodel.community

import androidx.lifecycle.MutableLiveData

import app.forum.api.ForumRepository
import app.http.RxSchedulers

import cn.dratero.base.entity.ForumListBean
import cn.dratero.base.http.BaseResponse
import cn.dratero.basekt.data.entity.TagBean
import cn.dratero.basekt.net.BaseList
import cn.dratero.basekt.rx.BaseHttpObserver
import cn.dratero.basekt.ui.BaseListViewModel

import io.reactivex.Observable

import java.util.HashMap

class ForumTagViewModel : BaseListViewModel<TagBean>() {
    val repository = ForumRepository()
    var forumList = MutableLiveData<BaseResponse<BaseList<ForumListBean>>>()
    var tagList = MutableLiveData<BaseResponse<BaseList<TagBean>>>()
    /**
     * Read when loadTagList or getData runs, so set it before calling either.
     */
    var fid = ""

    override fun getParameter(): MutableMap<String, String> {
        return HashMap<String, String>().apply {
            put(fid, fid)
        }
    }

    fun loadForumList() {
        repository
            .getForumTypeList()
            .compose(RxSchedulers.applySchedulers())
            .subscribe(BaseHttpObserver(forumList))
    }

    fun loadTagList() {
        repository
            .getThreadTypes(fid)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(BaseHttpObserver(tagList))
    }

    /**
     * The request depends only on fid. Subscribing is left to the caller, so nothing is fetched
     * until the base class subscribes.
     */
    override fun getData(map: MutableMap<String, String>): Observable<BaseResponse<BaseList<TagBean>>> {
        return repository
            .getThreadTypes(fid)
            .compose(RxSchedulers.applySchedulers())
    }
}
