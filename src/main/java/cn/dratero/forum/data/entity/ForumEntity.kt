/*
 * Describes a forum section that can hold nested child sections, and makes it Parcelable so a
 * whole tree can pass through an Android Parcel. writeToParcel writes ten strings, then a presence
 * flag and a child count, and recurses into each child. Creator.createFromParcel must read in
 * exactly that order, and it rebuilds the children through the same CREATOR.
 */
package cn.dratero.forum.data.entity

import android.os.Parcel
import android.os.Parcelable

data class ForumEntity(
        val alias: String? = null,
        val fid: String? = null,
        val icon: String? = null,
        val id: String? = null,
        val is_recom: String? = null,
        val pic: String? = null,
        val remark: String? = null,
        val type_id: String? = null,
        var is_subscribed: String? = null,
        var p_id: String? = null,
        val children: List<ForumEntity>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ForumEntity> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(alias)
        out.writeString(fid)
        out.writeString(icon)
        out.writeString(id)
        out.writeString(is_recom)
        out.writeString(pic)
        out.writeString(remark)
        out.writeString(type_id)
        out.writeString(is_subscribed)
        out.writeString(p_id)
        val childrenList = children
        // A 0 flag marks a null list so that it comes back as null rather than empty. A 1 is
        // followed by the size, so an empty list writes 1 and then 0.
        if (childrenList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(childrenList.size)
            childrenList.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }


    class Creator : Parcelable.Creator<ForumEntity> {
        override fun createFromParcel(parcel: Parcel): ForumEntity {
            val alias1 = parcel.readString()
            val fid1 = parcel.readString()
            val icon1 = parcel.readString()
            val id1 = parcel.readString()
            val is_recom1 = parcel.readString()
            val pic1 = parcel.readString()
            val remark1 = parcel.readString()
            val type_id1 = parcel.readString()
            val isSubscribed = parcel.readString()
            val pId = parcel.readString()
            // children
            val childrenList = if (parcel.readInt() == 0) {
                null
            } else {
                val listSize = parcel.readInt()
                val newList = ArrayList<ForumEntity>(listSize)
                for (index in 0 until listSize) {
                    // Each child reads its own nested slice of the parcel recursively, mirroring
                    // the recursive writes in writeToParcel.
                    newList.add(CREATOR.createFromParcel(parcel))
                }
                newList
            }
            // 实例化
            return ForumEntity(alias1, fid1, icon1, id1, is_recom1, pic1, remark1, type_id1, isSubscribed, pId, childrenList)
        }

        /**
         * Every slot of the returned array starts as null.
         */
        override fun newArray(size: Int): Array<ForumEntity?> {
            return arrayOfNulls<ForumEntity>(size)
        }
    }
}
