/*
 * Loads the thread types of the current forum venue into sectionMLD. The venue comes from a JSON
 * copy cached in SharedPreferences or, when nothing is cached, from the server's forum type list.
 * On the uncached path the chosen default forum is saved back, so later calls take the cached
 * path. The class also subscribes to forums and fetches users by tag. Each request goes through
 * RxSchedulers and a BaseHttpObserver.
 */
package cn.dratero.forum.presentation.viewmodel.community

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.forum.api.ForumRepository
import app.http.RxSchedulers
import cn.dratero.base.entity.ForumBean
import cn.dratero.base.entity.ForumListBean
import cn.dratero.base.http.BaseResponse
import cn.dratero.base.util.ForumUtils
import cn.dratero.base.util.PcMobileSectionSwitcher
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import cn.dratero.basekt.net.BaseList
import cn.dratero.basekt.rx.BaseHttpObserver
import cn.dratero.forum.data.entity.GuruList
import cn.dratero.forum.data.entity.SectionEntity
import cn.dratero.forum.data.entity.UserEntity
import com.google.gson.Gson
import java.util.HashMap

class SectionViewpagerViewModel : ViewModel() {
    val repository = ForumRepository()
    val sectionMLD = MutableLiveData<BaseResponse<SectionEntity>>()
    val userList = MutableLiveData<BaseResponse<GuruList<UserEntity>>>()

    fun getSection() {
        val params = HashMap<String, String>()
        val context = SPUtils.getInstance()
        val currentForumString = context.getString("currentForum", "")
        // A null or empty stored string both count as no cached venue.
        if (currentForumString.isNullOrEmpty()) {
            repository.getForumTypeList()
                .flatMap {
                    // The entry picked depends on PcMobileSectionSwitcher.section: "pc" selects
                    // index 0, and any other value selects index 1.
                    var index = 0
                    if (PcMobileSectionSwitcher.section != "pc") {
                        index = 1
                    }
                    var forumListBean: ForumBean? = null
                    // A failed cast, a list too short for the index, or any other exception is
                    // logged and swallowed. forumListBean then stays null, lid and fid are sent as
                    // empty strings, and the thread type request still runs.
                    try {
                        val forumList = (it.data as BaseList<*>?)?.list
                        forumListBean = (forumList?.get(index) as ForumListBean?)?.getDefaultForum()
                        //将当前场馆保存到本地
                        if (forumListBean != null) {
                            // The forum is saved to both SPUtils and ForumUtils. The SPUtils copy
                            // under "currentForum" is what the cached branch reads on the next
                            // call.
                            SPUtils.getInstance().put("currentForum", Gson().toJson(forumListBean))
                            ForumUtils.get().setCurrentForum(Gson().toJson(forumListBean))
                        }
                    } catch (e: Exception) {
                        LogUtils.e(e.toString())
                    }
                    params["lid"] = forumListBean?.id ?: ""
                    params["fid"] = forumListBean?.fid ?: ""
                    return@flatMap repository.getForumThreadType(params)
                }
                .compose(RxSchedulers.applySchedulers())
                .subscribe(BaseHttpObserver(sectionMLD))
        } else {
            //本地如果有数据则直接拉去场馆详情
            val forumListBean = Gson().fromJson(currentForumString, ForumBean::class.java)
            // An id or fid missing from the cached JSON is sent as an empty string, the same as on
            // the server path.
            params["lid"] = forumListBean?.id ?: ""
            params["fid"] = forumListBean?.fid ?: ""
            repository.getForumThreadType(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(BaseHttpObserver(sectionMLD))
        }
    }

    /**
     * 订阅游戏场馆
     */
    fun subscribeForum(pid: String, lids: String): MutableLiveData<BaseResponse<Any>> {
        // Each call returns a new LiveData, which the caller has to observe to learn whether the
        // subscription succeeded.
        val mutableLiveData = MutableLiveData<BaseResponse<Any>>()
        repository.subscribeForum(pid, lids)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(BaseHttpObserver(mutableLiveData))
        return mutableLiveData
    }

    /**
     * 根据标签获取用户列表
     */
    fun getUserList(id: String) {
        // The first argument is fixed at "4" for every call. Results go to the shared userList, so
        // overlapping calls report through the same LiveData.
        repository.getUsersByTag("4", id)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(BaseHttpObserver(userList))
    }
}
