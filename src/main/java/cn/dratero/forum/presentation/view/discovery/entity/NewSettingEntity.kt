/*
 * Wraps the discovery payload as the nullable data field of an HttpResponse subclass.
 */
package cn.dratero.forum.presentation.view.discovery.entity

import cn.dratero.base.http.HttpResponse

data class NewSettingEntity(val data: NewSettingDataEntity? = null) : HttpResponse()
