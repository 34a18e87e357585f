/*
 * This is the Gson target for the BV lookup response, and getVideoInfo reads the cid of the first
 * entry in data.
 */
package cn.dratero.base.util

data class BvUrlEntity(
        var code: String? = null,
        var message: String? = null,
        var ttl: String? = null,
        var data: List<UrlDataEntity>? = null
)
