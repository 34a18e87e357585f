/*
 * Holds a thread url and tid behind the ThreadInfo properties, and flattens both to a Parcel and
 * back through the Parcel constructor and CREATOR, always url first, then tid.
 */
package cn.dratero.base.entity

import android.os.Parcel
import android.os.Parcelable

data class NewThreadInfo(
    var url: String? = null,
    var tid: String? = null
) : ThreadInfo {

    // Never hands out null; falls back to an empty string
    override var postUrl: String?
        get() = url ?: ""
        set(value) {
            url = value
        }

    override var postTid: String?
        get() = tid ?: ""
        set(value) {
            tid = value
        }

    /**
     * Reads in the order writeToParcel writes, url then tid, so a change on one side must be
     * mirrored on the other.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(tid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewThreadInfo> {
        override fun createFromParcel(parcel: Parcel): NewThreadInfo {
            return NewThreadInfo(parcel)
        }

        override fun newArray(size: Int): Array<NewThreadInfo?> {
            return arrayOfNulls(size)
        }
    }
}
