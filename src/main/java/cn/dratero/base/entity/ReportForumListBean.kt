/*
 * A fid and title pair whose Parcel code @Parcelize generates.
 */
package cn.dratero.base.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ReportForumListBean(var fid: String? = null, var title: String? = null) : Parcelable
