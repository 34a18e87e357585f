package cn.dratero.base.util

/**
 * Gson model of the av lookup response: its data is one entry, of which the bvid is read.
 */
data class AvUrlEntity(
        var code: String? = null,
        var message: String? = null,
        var ttl: String? = null,
        var data: UrlDataEntity? = null
)
