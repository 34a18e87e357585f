/*
 * HttpResponse subclass whose payload is an optional UserBean in data.
 */
package cn.dratero.base.entity

import cn.dratero.base.http.HttpResponse

data class UserEntity(val data: UserBean? = null) : HttpResponse()
