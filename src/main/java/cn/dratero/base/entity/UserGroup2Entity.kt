/*
 * HttpResponse subclass carrying an optional UserGroup2DataEntity as data.
 */
package cn.dratero.base.entity

import cn.dratero.base.http.HttpResponse

data class UserGroup2Entity(val data: UserGroup2DataEntity? = null) : HttpResponse()
