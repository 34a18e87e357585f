package cn.dratero.forum.data.entity

import android.os.Parcel
import android.os.Parcelable

import cn.dratero.base.bean.IChatFriendInfo
import cn.dratero.basekt.data.entity.PagerEntity

/**
 * 系统信息
 */
data class SystemMessageEntity(
    /**
     * 用户名称
     */
    val author: String?,

    /**
     * 用户id
     */
    val authorid: String?,

    /**
     * 用户头像
     */
    val avatar: String?,
    /**
     * 显示消息发布时间
     */
    val display_time: String?,
    /**
     * 群聊id
     */
    val gpmid: String?,

    val id: String?,

    val new: String?,

    /**
     * 内容信息
     */
    val note: String?,

    val note_type: String?

) : PagerEntity(), IChatFriendInfo {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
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
        parcel.writeString(author)
        parcel.writeString(authorid)
        parcel.writeString(avatar)
        parcel.writeString(display_time)
        parcel.writeString(gpmid)
        parcel.writeString(id)
        parcel.writeString(new)
        parcel.writeString(note)
        parcel.writeString(note_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun userId(): String {
        return authorid ?: ""
    }

    override fun userName(): String {
        return author ?: ""
    }

    override fun avatar(): String {
        return avatar ?: ""
    }

    companion object CREATOR : Parcelable.Creator<SystemMessageEntity> {
        override fun createFromParcel(parcel: Parcel): SystemMessageEntity {
            return SystemMessageEntity(parcel)
        }

        override fun newArray(size: Int): Array<SystemMessageEntity?> {
            return arrayOfNulls(size)
        }
    }
}
