package api

import app.http.RetrofitHttp
import cn.dratero.community.editor.entity.CheckSpecialThreadAccessEntity

/**
 * 检查特殊主题权限: whether the current user may start a poll in forum fid, and the poll limits
 * (choices, days, options, credits) that apply there.
 */
object CheckAccessApi {

    suspend fun checkAccess(fid: String): CheckSpecialThreadAccessEntity {
        val params = hashMapOf(
            "app_mod" to "app_thread",
            "act" to "checkSpecialThreadAccess",
            "fid" to fid
        )
        return RetrofitHttp.post(
            "api/mobile/index.php?module=ColgAppApi&version=12",
            params,
            CheckSpecialThreadAccessEntity::class.java
        )
    }
}
