/*
 * One poll option, an id and a title, written to a Parcel as two strings. PollData rebuilds lists
 * of these through the CREATOR companion.
 */
package cn.dratero.base.entity

import android.os.Parcel
import android.os.Parcelable

class PollDataOptions() : Parcelable {
    var poll_option_id: String? = null
    var title: String? = null

    constructor(parcel: Parcel) : this() {
        // Must match writeToParcel: id first, then title. A null string round-trips as null.
        poll_option_id = parcel.readString()
        title = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(poll_option_id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PollDataOptions> {
        override fun createFromParcel(parcel: Parcel): PollDataOptions {
            return PollDataOptions(parcel)
        }

        override fun newArray(size: Int): Array<PollDataOptions?> {
            return arrayOfNulls(size)
        }
    }
}
