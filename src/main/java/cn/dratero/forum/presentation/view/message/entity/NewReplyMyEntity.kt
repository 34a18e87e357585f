/*
 * Response wrapper adding a nullable reply payload to the HttpResponse base.
 */
package cn.dratero.forum.presentation.view.message.entity

import cn.dratero.base.http.HttpResponse

data class NewReplyMyEntity(
    val data: NewReplyMyDataEntity? = null
) : HttpResponse()
