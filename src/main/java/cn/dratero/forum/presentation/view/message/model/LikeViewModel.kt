/*
 * Pages through like notices the same way AtMyViewModel pages mentions: a refresh restarts at page
 * 1, a load-more advances page, and the request is skipped once page passes pageCont. Results, or
 * an error-carrying NewLikeEntity, go to result, and the notice counts in each response are saved
 * before UpTabNoticeEvent is posted.
 */
package cn.dratero.forum.presentation.view.message.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import remote.ForumRemote
import com.blankj.utilcode.util.SPUtils
import cn.dratero.forum.presentation.view.message.entity.NewLikeEntity
import cn.dratero.forum.presentation.view.message.entity.UpTabNoticeEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class LikeViewModel : MessageViewModel() {
    var result: MutableLiveData<NewLikeEntity> = MutableLiveData()
    var page = 1
    var pageCont = 2
    var isRefresh = true

    fun getLikesMeList(isRefresh: Boolean) {
        this.isRefresh = isRefresh

        viewModelScope.launch(Dispatchers.IO) {
            try {
                if (isRefresh) {
                    page = 1
                } else {
                    page += 1
                }
                if (page > pageCont) {
                    return@launch
                }

                val entity: NewLikeEntity = ForumRemote.getLikesMe(page.toString())

                // Only a response with page_info changes the bound; otherwise the previous
                // pageCont stays in force.
                entity.data?.page_info?.let { pageCont = it.page_count }

                result.postValue(entity)

                entity.data?.postNotice?.let { SPUtils.getInstance().put("postNotice", it.notice_count) }
                entity.data?.likesNotice?.let { SPUtils.getInstance().put("likesNotice", it.notice_count) }
                entity.data?.atNotice?.let { SPUtils.getInstance().put("atNotice", it.notice_count) }
                entity.data?.chatNotice?.let { SPUtils.getInstance().put("chatNotice", it.notice_count) }
                // Posted after all four writes, so a receiver reading those SPUtils keys gets this
                // response's counts; a missing notice object leaves its stored count unchanged.
                EventBus.getDefault().post(UpTabNoticeEvent())
            } catch (e: Exception) {
                val r = NewLikeEntity().apply { setError(e.message.toString()) }
                result.postValue(r)
            }
        }
    }
}
