package cn.dratero.forum.data.entity

import cn.dratero.base.http.HttpResponse

/**
 * 举报信息实体类
 */
data class ReportEntity(
    val data: ReportDataEntity? = null
) : HttpResponse()
