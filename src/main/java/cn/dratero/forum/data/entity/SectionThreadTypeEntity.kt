package cn.dratero.forum.data.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 版块内帖子分类，如：默认、BT音乐、绅士音乐、图片等
 */
@Parcelize
data class SectionThreadTypeEntity(
    val is_hot: String? = null,
    val is_station: String? = null,
    val is_top: String? = null,
    val name: String? = null,
    val type_id: String? = null,
    var new_count: String? = null
) : Parcelable
