/*
 * Answer payload: flag defaults to 0, and the strings default to null.
 */
package cn.dratero.base.entity

data class CommunityAnswerInfoDataEntity(
    var flag: Int = 0,
    var msg: String? = null,
    var url: String? = null,
    var is_allow_invitation_code: String? = null
)
