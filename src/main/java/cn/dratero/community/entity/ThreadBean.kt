/*
 * Holds one forum thread entry as nullable strings plus a page index, and lets it be passed
 * between Android components as a Parcelable. writeToParcel writes the 25 string fields in
 * declaration order and then pageIndex. CREATOR reads them back by position in that same order
 * into the primary constructor, so the field order is the contract between the two. The ThreadInfo
 * and Pager members keep no state of their own: they read and write tid, thread_url and pageIndex.
 */
package cn.dratero.community.entity

import android.os.Parcel
import android.os.Parcelable
import cn.dratero.base.entity.Pager
import cn.dratero.base.entity.ThreadInfo

/**
 * Every constructor parameter has a default, so ThreadBean() builds an entry with all strings null
 * and pageIndex 0; numeric-looking values such as replies, views and dateline are kept as strings.
 */
class ThreadBean(
    var id: String? = null,
    var lid: String? = null,
    var is_video: String? = null,
    var tid: String? = null,
    var fid: String? = null,
    var name: String? = null,
    var posttableid: String? = null,
    var author: String? = null,
    var authorid: String? = null,
    var subject: String? = null,
    var dateline: String? = null,
    var lastpost: String? = null,
    var lastposter: String? = null,
    var replies: String? = null,
    var comments: String? = null,
    var highlight: String? = null,
    var attachment: String? = null,
    var avatar: String? = null,
    var thread_url: String? = null,
    var color: String? = null,
    var display_time: String? = null,
    var views: String? = null,
    var hot: String? = null,
    var medal_url: String? = null,
    var stamp_url: String? = null,
    var pageIndex: Int = 0
) : ThreadInfo, Pager, Parcelable {
    /**
     * The Pager page is backed directly by pageIndex, so it survives parcelling as the final int.
     */
    override fun getPage(): Int = pageIndex

    override fun setPage(page: Int) {
        pageIndex = page
    }

    /**
     * postTid is an alias for tid: writing either one changes the same value.
     */
    override var postTid: String?
        get() = tid
        set(value) {
            tid = value
        }

    /**
     * postUrl is an alias for thread_url in the same way.
     */
    override var postUrl: String?
        get() = thread_url
        set(value) {
            thread_url = value
        }


    /**
     * Returns 0 because the parcel holds only strings and an int, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel exactly; a field added or moved on
     * only one side shifts every later value. writeString accepts null and readString returns it
     * as null, so null fields round-trip.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(lid)
        out.writeString(is_video)
        out.writeString(tid)
        out.writeString(fid)
        out.writeString(name)
        out.writeString(posttableid)
        out.writeString(author)
        out.writeString(authorid)
        out.writeString(subject)
        out.writeString(dateline)
        out.writeString(lastpost)
        out.writeString(lastposter)
        out.writeString(replies)
        out.writeString(comments)
        out.writeString(highlight)
        out.writeString(attachment)
        out.writeString(avatar)
        out.writeString(thread_url)
        out.writeString(color)
        out.writeString(display_time)
        out.writeString(views)
        out.writeString(hot)
        out.writeString(medal_url)
        out.writeString(stamp_url)
        // pageIndex goes last as an int, matching the single readInt at the end of
        // createFromParcel.
        out.writeInt(pageIndex)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThreadBean> =
            object : Parcelable.Creator<ThreadBean> {
                override fun createFromParcel(parcel: Parcel): ThreadBean {
                    // Arguments are positional: the n-th readString fills the n-th constructor
                    // parameter, so the fourth read lands in tid because tid was written fourth.
                    return ThreadBean(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt()
                    )
                }

                // Supplies a null-filled array of the requested size when the framework unparcels
                // arrays of ThreadBean.
                override fun newArray(size: Int): Array<ThreadBean?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Each string is wrapped in single quotes, and a null field prints as 'null' through string
     * concatenation; pageIndex is printed unquoted.
     */
    override fun toString(): String {
        return "ThreadBean{" +
                "id='" + id + '\'' +
                ", lid='" + lid + '\'' +
                ", is_video='" + is_video + '\'' +
                ", tid='" + tid + '\'' +
                ", fid='" + fid + '\'' +
                ", name='" + name + '\'' +
                ", posttableid='" + posttableid + '\'' +
                ", author='" + author + '\'' +
                ", authorid='" + authorid + '\'' +
                ", subject='" + subject + '\'' +
                ", dateline='" + dateline + '\'' +
                ", lastpost='" + lastpost + '\'' +
                ", lastposter='" + lastposter + '\'' +
                ", replies='" + replies + '\'' +
                ", comments='" + comments + '\'' +
                ", highlight='" + highlight + '\'' +
                ", attachment='" + attachment + '\'' +
                ", avatar='" + avatar + '\'' +
                ", thread_url='" + thread_url + '\'' +
                ", color='" + color + '\'' +
                ", display_time='" + display_time + '\'' +
                ", views='" + views + '\'' +
                ", hot='" + hot + '\'' +
                ", medal_url='" + medal_url + '\'' +
                ", stamp_url='" + stamp_url + '\'' +
                ", pageIndex=" + pageIndex +
                '}'
    }
}
