/*
 * Holds the nullable list of report entries for a response.
 */
package cn.dratero.forum.data.entity

data class ReportDataEntity(
    val list: List<ReportListEntity>? = null
)
