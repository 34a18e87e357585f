/*
 * Carries the answer payload as the data field of an HttpResponse.
 */
package cn.dratero.base.entity

import cn.dratero.base.http.HttpResponse

data class CommunityAnswerInfoEntity(
    var data: CommunityAnswerInfoDataEntity? = null
) : HttpResponse()
