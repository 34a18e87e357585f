/*
 * Sends a reply as a parameter map through ForumRepository.addPostComment and publishes the
 * response in replyMLD.
 */
package cn.dratero.forum.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.forum.api.ForumRepository
import app.http.RxSchedulers
import cn.dratero.base.http.BaseResponse
import cn.dratero.basekt.rx.BaseHttpObserver
import data.dao.SkimHistoryRepository

/**
 * 回复的 ViewModel
 */
class ReplyViewModel : ViewModel() {

    val repository = ForumRepository()

    val replyMLD = MutableLiveData<BaseResponse<Any>>()

    // 回复内容
    val messageMLD = MutableLiveData<String>()

    // 回复给对象
    val replyDstMLD = MutableLiveData<String>()

    /**
     * 发送 内容
     */
    fun reply(tid: String?, pid: String?, message: String?) {
        val params = HashMap<String, String>()
        // A null tid, pid or message becomes an empty string.
        params["tid"] = tid ?: ""
        params["pid"] = pid ?: ""
        try {
            // If getting the current user throws, the exception is swallowed and the uid key is
            // left out of the map, while a null uid becomes an empty string.
            params["uid"] = SkimHistoryRepository.getCurrentUser().uid ?: ""
        } catch (ignore: Exception) {
        }

        params["message"] = message ?: ""
        repository.addPostComment(params).compose(RxSchedulers.io_main()).subscribe(BaseHttpObserver(replyMLD))
    }
}
