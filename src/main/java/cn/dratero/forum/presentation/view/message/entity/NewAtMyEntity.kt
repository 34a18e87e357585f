/*
 * Extends HttpResponse with one optional data payload that defaults to null.
 */
package cn.dratero.forum.presentation.view.message.entity

import cn.dratero.base.http.HttpResponse

data class NewAtMyEntity(
    val data: NewAtMyDataEntity? = null
) : HttpResponse()
