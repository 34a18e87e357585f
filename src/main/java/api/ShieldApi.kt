package api

import app.http.RetrofitHttp
import cn.dratero.base.http.HttpResponse

/**
 * Before a reply: fails with 312002 when the thread's author has blocked the caller, 312003 when
 * the replied-to user has.
 */
object ShieldApi {

    suspend fun shieldPost(authorId: String, uid: String): HttpResponse =
        RetrofitHttp.post(
            "api/mobile/index.php?module=ColgAppApi&version=12",
            hashMapOf("app_mod" to "ColgAppLikes", "act" to "checkShield", "authorid" to authorId, "uid" to uid),
            HttpResponse::class.java
        )
}
