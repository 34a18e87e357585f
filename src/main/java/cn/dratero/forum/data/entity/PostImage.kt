/*
 * Wraps one post image URL and derives the small, middle and big variants through ImgExtUtils on
 * every access, without caching. Parcelable support writes and reads only that single string.
 */
package cn.dratero.forum.data.entity

import android.os.Parcel
import android.os.Parcelable

import cn.dratero.base.util.ImgExtUtils

data class PostImage(val image_url: String) : Parcelable {

    val imageSmall get() = ImgExtUtils.getSmallUrl(image_url)
    val imageBig get() = ImgExtUtils.getBigUrl(image_url)
    val imageMiddle get() = ImgExtUtils.getMiddleUrl(image_url)


    /**
     * A null read from the parcel becomes an empty string, so image_url is never null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostImage> {
        override fun createFromParcel(parcel: Parcel): PostImage {
            return PostImage(parcel)
        }

        override fun newArray(size: Int): Array<PostImage?> {
            return arrayOfNulls(size)
        }
    }

}
