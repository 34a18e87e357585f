/*
 * Represents one private-message conversation and is pageable through PagerEntity. It exposes the
 * other participant to chat code through IChatFriendInfo. It is Parcelable through a hand-written
 * CREATOR, and writing and reading use one fixed field order.
 */
package cn.dratero.forum.data.entity

import android.os.Parcel
import android.os.Parcelable

import cn.dratero.base.bean.IChatFriendInfo
import cn.dratero.basekt.data.entity.PagerEntity

data class PrivateMessageEntity(
    val avatar: String? = "",
    val display_time: String? = "",
    var is_new: String? = "",
    val last_message: String? = "",
    val plid: String? = "",
    val touid: String? = "",
    val tousername: String? = "",
    val type: String? = ""
) : PagerEntity(), IChatFriendInfo {
    /**
     * Reads the eight strings in exactly the order that writeToParcel writes them. Reordering
     * either side would shift values into the wrong fields. Unlike PostImage, nulls are kept as
     * nulls.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(display_time)
        parcel.writeString(is_new)
        parcel.writeString(last_message)
        parcel.writeString(plid)
        parcel.writeString(touid)
        parcel.writeString(tousername)
        parcel.writeString(type)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PrivateMessageEntity> {
        override fun createFromParcel(parcel: Parcel): PrivateMessageEntity = PrivateMessageEntity(parcel)

        override fun newArray(size: Int): Array<PrivateMessageEntity?> = arrayOfNulls(size)
    }

    /**
     * Each interface getter maps a null field to an empty string, so chat code always receives a
     * non-null value.
     */
    override fun avatar(): String {
        return avatar.orEmpty()
    }

    override fun userId(): String {
        return touid.orEmpty()
    }

    override fun userName(): String {
        return tousername.orEmpty()
    }
}
