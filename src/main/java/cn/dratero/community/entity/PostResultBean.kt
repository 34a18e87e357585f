/*
 * Carries a post result's url, tid, alias and authorid. It exposes tid and url through
 * ThreadInfo's postTid and postUrl and can be passed through a Parcel.
 */
package cn.dratero.community.entity

import android.os.Parcel
import android.os.Parcelable
import cn.dratero.base.entity.ThreadInfo

/** 发帖结果bean  */
class PostResultBean(var url: String? = null, var tid: String? = null,
                     var alias: String? = null, var authorid: String? = null) : ThreadInfo, Parcelable {

    /**
     * Reads and writes the same tid field, so setting postTid changes what writeToParcel stores.
     */
    override var postTid: String?
        get() = tid
        set(value: String?) {
            this.tid = value
        }

    override var postUrl: String?
        get() = url
        set(value: String?) {
            this.url = value
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the four strings in constructor order, and createFromParcel reads them back in that
     * same order, so the two lists must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(tid)
        dest.writeString(alias)
        dest.writeString(authorid)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<PostResultBean> = object : Parcelable.Creator<PostResultBean> {
            override fun createFromParcel(source: Parcel): PostResultBean {
                return PostResultBean(source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString())
            }

            override fun newArray(size: Int): Array<PostResultBean?> {
                return kotlin.arrayOfNulls(size)
            }
        }
    }
}
