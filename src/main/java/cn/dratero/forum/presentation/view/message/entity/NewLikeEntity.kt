/*
 * Wraps new-like page data in the shared HTTP response type; data may be null.
 */
package cn.dratero.forum.presentation.view.message.entity

import cn.dratero.base.http.HttpResponse

data class NewLikeEntity(
    val data: NewLikeDataEntity? = null
) : HttpResponse()
