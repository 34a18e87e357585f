/*
 * Poll settings (max_choices, days and an option list) made parcelable by hand. writeToParcel
 * writes the two ints and then the typed list, and the Parcel constructor reads them back in that
 * same order.
 */
package cn.dratero.base.entity

import android.os.Parcel
import android.os.Parcelable

class PollData() : Parcelable {
    var max_choices: Int = 0
    var days: Int = 0
    var options: MutableList<PollDataOptions?>? = null

    constructor(parcel: Parcel) : this() {
        max_choices = parcel.readInt()
        days = parcel.readInt()
        // Each element is rebuilt through the PollDataOptions CREATOR, and a list written as null
        // comes back as null.
        options = parcel.createTypedArrayList(PollDataOptions)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(max_choices)
        parcel.writeInt(days)
        parcel.writeTypedList(options)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PollData> {
        override fun createFromParcel(parcel: Parcel): PollData {
            return PollData(parcel)
        }

        override fun newArray(size: Int): Array<PollData?> {
            return arrayOfNulls(size)
        }
    }
}
