/*
 * Loads the private chat list one page at a time on the IO dispatcher and posts each response, or
 * an entity carrying the error, to result. A successful load also stores the four notice counts in
 * SPUtils and then posts UpTabNoticeEvent.
 */
package cn.dratero.forum.presentation.view.message.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.SPUtils
import cn.dratero.forum.presentation.view.message.entity.NewPrivateMessageEntity
import cn.dratero.forum.presentation.view.message.entity.UpTabNoticeEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import repository.MessageRepository

class PrivateMessageViewModel : MessageViewModel() {
    var result: MutableLiveData<NewPrivateMessageEntity> = MutableLiveData()
    var page = 1
    /**
     * Page limit; starts at 2 and is replaced by each response's page_count when present.
     */
    var pageCont: Int = 2
    var isRefresh = true
    fun getMyChatList(boolean: Boolean) {
        // Set on the caller's thread before the coroutine runs, so it matches the most recent
        // call.
        isRefresh = boolean
        viewModelScope.launch(Dispatchers.IO) {
            try {
                if (boolean) {
                    page = 1
                } else {
                    page++
                }
                // no more pages to load
                if (page > pageCont) return@launch
                val response = MessageRepository.getPrivateChatList(page.toString())
                // Example: page_count 3 lets pages 1 to 3 load, while the next load-more makes
                // page 4 and returns without posting.
                pageCont = response.data?.page_info?.page_count ?: pageCont
                result.postValue(response)
                response.data?.postNotice?.apply { SPUtils.getInstance().put("postNotice",notice_count) }
                response.data?.likesNotice?.apply { SPUtils.getInstance().put("likesNotice",notice_count) }
                response.data?.atNotice?.apply { SPUtils.getInstance().put("atNotice",notice_count) }
                response.data?.chatNotice?.apply { SPUtils.getInstance().put("chatNotice",notice_count) }
                // Sent only after all present counts are written.
                EventBus.getDefault().post(UpTabNoticeEvent())

            } catch (e: Exception) {
                val response = NewPrivateMessageEntity()
                // Observers get a value on failure too, with the exception message as its error.
                response.setError(e.message.toString())
                result.postValue(response)
            }
        }
    }
}
