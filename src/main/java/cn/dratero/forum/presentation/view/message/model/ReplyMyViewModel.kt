/*
 * Loads replies to the user one page at a time on the IO dispatcher and posts each response, or an
 * entity carrying the error, to result. After a successful load it saves the four notice counts in
 * SPUtils and then posts UpTabNoticeEvent.
 */
package cn.dratero.forum.presentation.view.message.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.SPUtils
import cn.dratero.forum.presentation.view.message.entity.NewReplyMyEntity
import cn.dratero.forum.presentation.view.message.entity.UpTabNoticeEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import repository.MessageRepository

class ReplyMyViewModel : MessageViewModel() {
    var result: MutableLiveData<NewReplyMyEntity> = MutableLiveData()
    var page = 1
    /**
     * Page limit; starts at 2 and is overwritten by page_count from each response that has one.
     */
    var pageCont: Int = 2
    var isRefresh = true
    fun getReplyMyList(boolean: Boolean) {

        isRefresh = boolean
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // True restarts at page 1, and false moves to the next page.
                if (boolean) {
                    page = 1
                } else {
                    page++
                }
                // no more pages to load
                if (page > pageCont) return@launch
                val response = MessageRepository.getReplyMy(page.toString(), "-1")
                // A missing page_count keeps the previous limit.
                pageCont = response.data?.page_info?.page_count ?: pageCont
                result.postValue(response)
                // A count is saved only when its notice object is present.
                response.data?.postNotice?.apply { SPUtils.getInstance().put("postNotice", notice_count) }
                response.data?.likesNotice?.apply { SPUtils.getInstance().put("likesNotice", notice_count) }
                response.data?.atNotice?.apply { SPUtils.getInstance().put("atNotice", notice_count) }
                response.data?.chatNotice?.apply { SPUtils.getInstance().put("chatNotice", notice_count) }
                EventBus.getDefault().post(UpTabNoticeEvent())
            } catch (e: Exception) {
                // Failures post a fresh entity holding the exception message.
                val response = NewReplyMyEntity()
                response.setError(e.message.toString())
                result.postValue(response)
            }

        }
    }
}
