package cn.dratero.forum.data.entity

import android.os.Parcel
import android.os.Parcelable

import cn.dratero.base.util.ImgExtUtils

/**
 *
 *      "image_url": "/data/attachment/albums/2018/05/16/0ad3c3bdd569c0f8f4af842abb_thumb.jpg",
 *      "url": "/data/attachment/albums/2018/05/16/0ad3c3bdd569c0f8f4af842abb.jpg"
 */
data class ThreadImageEntity(val image_url: String, val url: String) : Parcelable {


    constructor(source: Parcel) : this(
        source.readString() ?: "", source.readString() ?: ""
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image_url)
        dest.writeString(url)
    }

    override fun describeContents() = 0


    /**
     * 获取小地址
     */
    val imageSmall: String
        get() = ImgExtUtils.getSmallUrl(image_url)

    /**
     * 获取中地址
     */
    val imageMiddle: String
        get() = ImgExtUtils.getMiddleUrl(image_url)

    val imageBig: String
        get() = ImgExtUtils.getBigUrl(image_url)


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThreadImageEntity> = object : Parcelable.Creator<ThreadImageEntity> {
            override fun createFromParcel(source: Parcel): ThreadImageEntity = ThreadImageEntity(source)
            override fun newArray(size: Int): Array<ThreadImageEntity?> = arrayOfNulls(size)
        }
    }
}
