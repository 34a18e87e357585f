/*
 * Holds one followed user's profile fields as nullable strings and makes them Parcelable, so
 * instances can pass between Android components; a page index comes from PagerEntity.
 */
package cn.dratero.basekt.data.entity

import android.os.Parcel
import android.os.Parcelable

class FollowListEntity(
    val avatar: String? = null,
    val follow_status: String? = null,
    val group_name: String? = null,
    val initials: String? = null,
    val tag_icon: String? = null,
    val tag_title: String? = null,
    val uid: String? = null,
    val username: String? = null
) : PagerEntity(), Parcelable {
    /**
     * Reads the eight strings in the order writeToParcel writes them, so reordering only one side
     * shifts values into the wrong fields. The inherited page index is not parceled, so rebuilt
     * copies restart at 1.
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
        parcel.writeString(follow_status)
        parcel.writeString(group_name)
        parcel.writeString(initials)
        parcel.writeString(tag_icon)
        parcel.writeString(tag_title)
        parcel.writeString(uid)
        parcel.writeString(username)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks this up by the name CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<FollowListEntity> {
        override fun createFromParcel(parcel: Parcel): FollowListEntity {
            return FollowListEntity(parcel)
        }

        override fun newArray(size: Int): Array<FollowListEntity?> {
            return arrayOfNulls(size)
        }
    }
}
