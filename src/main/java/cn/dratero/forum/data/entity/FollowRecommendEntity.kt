/*
 * Describes a recommended user as a list item that Android can pass between components through a
 * Parcel. The secondary constructor reads fields back by position, so it must keep the order
 * writeToParcel uses. CREATOR rebuilds instances through that constructor. followStatus maps the
 * raw status into one of three strings.
 */
package cn.dratero.forum.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

data class FollowRecommendEntity(
        val avatar: String,
        var follow_status: String? = null,
        val group_name: String,
        val summary: String,
        val tag_icon: String,
        val tag_title: String,
        val uid: String,
        val username: String)
    : MultiItemEntity, Parcelable {

    /**
     * Any null string read back becomes "", including a null follow_status. A round trip therefore
     * turns a null status into "", and followStatus gives "0.5" for both.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readString()?:"") {
    }

    val followStatus: String
        get() {
        if (follow_status == "1") {
            return "1"
        }
        return if (follow_status == "2") "2" else "0.5"
    }

    override fun getItemType(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(follow_status)
        parcel.writeString(group_name)
        parcel.writeString(summary)
        parcel.writeString(tag_icon)
        parcel.writeString(tag_title)
        parcel.writeString(uid)
        parcel.writeString(username)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FollowRecommendEntity> {
        override fun createFromParcel(parcel: Parcel): FollowRecommendEntity {
            return FollowRecommendEntity(parcel)
        }

        override fun newArray(size: Int): Array<FollowRecommendEntity?> {
            return arrayOfNulls(size)
        }
    }

}
