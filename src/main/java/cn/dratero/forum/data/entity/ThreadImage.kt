package cn.dratero.forum.data.entity

import android.os.Parcel
import android.os.Parcelable

data class ThreadImage(val image_url: String ) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThreadImage> {
        override fun createFromParcel(parcel: Parcel): ThreadImage {
            return ThreadImage(parcel)
        }

        override fun newArray(size: Int): Array<ThreadImage?> {
            return arrayOfNulls(size)
        }
    }

}
