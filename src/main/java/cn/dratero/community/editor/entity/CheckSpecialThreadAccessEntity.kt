package cn.dratero.community.editor.entity

import cn.dratero.base.http.HttpResponse

/**
 * 检查特殊主题权限响应
 */
data class CheckSpecialThreadAccessEntity(
        val data: CheckSpecialThreadAccessDataEntity? = null
) : HttpResponse() {

}
