package cn.dratero.forum.data.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Description : 职业，list 为其下的职业，isExpand 为选择页中分组的展开状态
 *
 */
@Parcelize
data class ProfessionEntity(
    val profession_id: String? = null,
    val title: String? = null,
    val icon: String? = null,
    val image: String? = null,
    val list: List<ProfessionEntity>? = null,
    var isExpand: Boolean = false
) : Parcelable
