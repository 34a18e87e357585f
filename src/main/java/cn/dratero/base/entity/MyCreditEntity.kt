/*
 * Response type whose data field holds one page of credit records.
 */
package cn.dratero.base.entity

import cn.dratero.base.http.HttpResponse

data class MyCreditEntity(
    val data: MyCreditDataEntity? = null
): HttpResponse()
