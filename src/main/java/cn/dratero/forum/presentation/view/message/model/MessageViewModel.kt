/*
 * Base ViewModel for the message screens, holding the calls they share: refreshing the four stored
 * notice counts and resetting one notice type on the server. Both run on an IO coroutine and hand
 * results back from the background with postValue or EventBus.
 */
package cn.dratero.forum.presentation.view.message.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import remote.ForumRemote
import cn.dratero.base.http.HttpResponse
import com.blankj.utilcode.util.SPUtils
import cn.dratero.forum.presentation.view.message.entity.NoticeCountEntity
import cn.dratero.forum.presentation.view.message.entity.UpMessageNoticeEvent
import cn.dratero.forum.presentation.view.message.entity.UpTabNoticeEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

open class MessageViewModel : ViewModel() {
    /**
     * Receives the server reply to removeNotice, or an HttpResponse carrying the exception message
     * when the call throws.
     */
    var removeNotice: MutableLiveData<HttpResponse> = MutableLiveData()

    fun getNoticeCountList() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val entity: NoticeCountEntity = ForumRemote.getNoticeCount()

                entity.data?.postNotice?.let { SPUtils.getInstance().put("postNotice", it.notice_count) }
                entity.data?.likesNotice?.let { SPUtils.getInstance().put("likesNotice", it.notice_count) }
                entity.data?.atNotice?.let { SPUtils.getInstance().put("atNotice", it.notice_count) }
                entity.data?.chatNotice?.let { SPUtils.getInstance().put("chatNotice", it.notice_count) }
                // Both events go out after the writes; UpMessageNoticeEvent is posted only here,
                // not by the paging subclasses.
                EventBus.getDefault().post(UpMessageNoticeEvent())
                EventBus.getDefault().post(UpTabNoticeEvent())
            } catch (e: java.lang.Exception) {
                // A failed fetch is only logged, so the stored counts stay as they were and
                // neither event is posted.
                e.printStackTrace()
            }

        }
    }

    /**
     * 重置消息数量
     */
    fun removeNotice(type: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                removeNotice.postValue(ForumRemote.removeNotice(type))
            } catch (e: java.lang.Exception) {
                val r = HttpResponse().apply { setError(e.message.toString()) }
                removeNotice.postValue(r)
            }
        }
    }
}
