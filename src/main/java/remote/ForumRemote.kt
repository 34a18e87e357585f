/*
 * Each suspend function posts a form map to the same endpoint through RetrofitHttp.post, picks the
 * server handler by app_mod and act, and returns the body parsed into the given entity class. The
 * list calls take page as a string and send order "1".
 */
package remote

import app.http.RetrofitHttp
import cn.dratero.base.http.HttpResponse
import cn.dratero.forum.presentation.view.message.entity.NewAtMyEntity
import cn.dratero.forum.presentation.view.message.entity.NewLikeEntity
import cn.dratero.forum.presentation.view.message.entity.NoticeCountEntity

/**
 * The message centre's notice requests: @me and likes lists, the four notice counts, and marking
 * one kind read (type 1 likes, 2 @me, 3 replies, 4 private messages).
 */
object ForumRemote {

    /**
     * The module and version travel in the query string; everything else goes in the posted map.
     */
    private const val URL = "api/mobile/index.php?module=ColgAppApi&version=12"

    suspend fun getNoticeCount(): NoticeCountEntity =
        RetrofitHttp.post(URL, hashMapOf("app_mod" to "app_notice", "act" to "getNoticeCount"), NoticeCountEntity::class.java)

    suspend fun getAtMe(page: String): NewAtMyEntity =
        RetrofitHttp.post(URL, hashMapOf("app_mod" to "my_app", "act" to "getAtMeList", "order" to "1", "page" to page), NewAtMyEntity::class.java)

    suspend fun getLikesMe(page: String): NewLikeEntity =
        RetrofitHttp.post(URL, hashMapOf("app_mod" to "ColgAppNotice", "act" to "getLikesMeList", "order" to "1", "page" to page), NewLikeEntity::class.java)

    /**
     * type is sent as given, with no check here.
     */
    suspend fun removeNotice(type: String): HttpResponse =
        RetrofitHttp.post(URL, hashMapOf("app_mod" to "app_notice", "act" to "removeNotice", "type" to type), HttpResponse::class.java)
}
