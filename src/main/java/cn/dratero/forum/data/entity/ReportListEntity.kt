package cn.dratero.forum.data.entity

/**
 * 举报信息条目
 * [report_id] 举报的id
 * [author] 用户名
 * [forbidden_speak_count] 禁言次数
 * [report_date] 最后一次举报时间
 * [position] 所在板块
 * [url] 点击的拷贝帖
 * [see_more] 是否展开
 */
data class ReportListEntity(
    var see_more: Boolean = false,
    val report_id: String? = "",
    val author: String? = "",
    val forbidden_speak_count: String? = "",
    val report_date: String? = "",
    val position: String? = "",
    val url: String? = "",
    val report_reason_list: List<String>? = ArrayList()
)
