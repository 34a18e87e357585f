/*
 * Carries the fields of a thread or post being edited between Android components as a Parcelable.
 * These are ids, subject, message, media hosts and extensions, forum info and poll data. Every
 * field is nullable and starts null. The Parcel constructor and writeToParcel must handle the
 * fields in the same order, and CREATOR rebuilds instances from a Parcel through that constructor.
 */
package cn.dratero.basekt.data.entity

import android.os.Parcel
import android.os.Parcelable
import cn.dratero.base.entity.PollData

class ThreadEditorBean(): Parcelable {

    var tid: String? = null
    var pid: String? = null
    var fid: String? = null
    var typeid: String? = null
    var type_name: String? = null
    var subject: String? = null
    var message: String? = null
    var is_thread: String? = null
    var senior: String? = null
    var cover_image: String? = null
    var image_host: String? = null
    var extension_jpg: String? = null
    var extension_gif: String? = null
    var video_host: String? = null
    var forum_name: String? = null
    var post: String? = null
    var post_author: String? = null
    var forum_icon: String? = null
    var poll_data: PollData? = null

    /**
     * Reads in exactly the order writeToParcel writes. A field added, removed or moved must change
     * both lists at the same position, or each later value lands in the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        tid = parcel.readString()
        pid = parcel.readString()
        fid = parcel.readString()
        typeid = parcel.readString()
        type_name = parcel.readString()
        subject = parcel.readString()
        message = parcel.readString()
        is_thread = parcel.readString()
        senior = parcel.readString()
        cover_image = parcel.readString()
        image_host = parcel.readString()
        extension_jpg = parcel.readString()
        extension_gif = parcel.readString()
        video_host = parcel.readString()
        forum_name = parcel.readString()
        post = parcel.readString()
        post_author = parcel.readString()
        forum_icon = parcel.readString()
        // Uses PollData's class loader so the nested Parcelable can be resolved; a null poll_data
        // written by writeParcelable comes back as null.
        poll_data = parcel.readParcelable(PollData::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tid)
        parcel.writeString(pid)
        parcel.writeString(fid)
        parcel.writeString(typeid)
        parcel.writeString(type_name)
        parcel.writeString(subject)
        parcel.writeString(message)
        parcel.writeString(is_thread)
        parcel.writeString(senior)
        parcel.writeString(cover_image)
        parcel.writeString(image_host)
        parcel.writeString(extension_jpg)
        parcel.writeString(extension_gif)
        parcel.writeString(video_host)
        parcel.writeString(forum_name)
        parcel.writeString(post)
        parcel.writeString(post_author)
        parcel.writeString(forum_icon)
        parcel.writeParcelable(poll_data, flags)
    }

    /**
     * Zero marks that no file descriptors are among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android's Parcelable
     * machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<ThreadEditorBean> {
        override fun createFromParcel(parcel: Parcel): ThreadEditorBean {
            return ThreadEditorBean(parcel)
        }

        override fun newArray(size: Int): Array<ThreadEditorBean?> {
            return arrayOfNulls(size)
        }
    }

}
