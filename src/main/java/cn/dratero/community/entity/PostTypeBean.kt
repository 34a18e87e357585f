/*
 * Holds a post type's type_id, name, is_hot, is_top, is_station and sortType strings and passes
 * them through a Parcel as six strings.
 */
package cn.dratero.community.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 帖子类型实体
 */
class PostTypeBean(
        var type_id: String? = null,
        var name: String? = null,
        var is_hot: String? = null,
        var is_top: String? = null,
        var is_station: String? = null,
        var sortType: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the constructor argument order that createFromParcel reads
     * in. Swapping two writes would silently swap those fields on the receiving side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.type_id)
        dest.writeString(this.name)
        dest.writeString(this.is_hot)
        dest.writeString(this.is_top)
        dest.writeString(this.is_station)
        dest.writeString(this.sortType)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<PostTypeBean> = object : Parcelable.Creator<PostTypeBean> {
            override fun createFromParcel(source: Parcel): PostTypeBean {
                return PostTypeBean(source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString())
            }

            // Makes an all-null array of the requested size for Parcelable array reads.
            override fun newArray(size: Int): Array<PostTypeBean?> {
                return kotlin.arrayOfNulls(size)
            }
        }
    }
}
