/*
 * A Parcelable pair of nullable tag icon and title strings, parceled by generated Parcelize code.
 */
package cn.dratero.base.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class UserTagBean(
    var tag_icon: String? = null,
    var tag_title: String? = null
) : Parcelable
