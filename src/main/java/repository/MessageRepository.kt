package repository

import app.http.RetrofitHttp
import cn.dratero.forum.presentation.view.message.entity.NewPrivateMessageEntity
import cn.dratero.forum.presentation.view.message.entity.NewReplyMyEntity

/**
 * The message centre's private chat list and replies-to-me list.
 */
object MessageRepository {

    private const val URL = "api/mobile/index.php?module=ColgAppApi&version=12"

    suspend fun getPrivateChatList(page: String): NewPrivateMessageEntity =
        RetrofitHttp.post(URL, hashMapOf("app_mod" to "ColgAppChat", "act" to "getMyChatList", "page" to page), NewPrivateMessageEntity::class.java)

    /**
     * type "0" replies to my threads, "1" to my posts, anything else both.
     */
    suspend fun getReplyMy(page: String, type: String): NewReplyMyEntity =
        RetrofitHttp.post(URL, hashMapOf("app_mod" to "my_app", "act" to "getReplyMyList", "type" to type, "order" to "1", "page" to page), NewReplyMyEntity::class.java)
}
