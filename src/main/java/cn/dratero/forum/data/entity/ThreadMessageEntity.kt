/*
 * Models one reply or system notification item for a list. The server's fields are kept as
 * nullable strings, and a few getters derive display values from them on each read. The item's
 * view type comes from thread_class, which its setter clamps. The follow state, tag icon and large
 * image URL are computed when read. The Parcel constructor and writeToParcel must visit the fields
 * in the same order, because the parcel stores values by position, not by name.
 */
package cn.dratero.forum.data.entity

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

import androidx.core.content.ContextCompat

import cn.dratero.base.entity.ThreadInfo
import cn.dratero.base.util.ImgExtUtils
import com.blankj.utilcode.util.Utils
import cn.dratero.basekt.data.entity.PagerEntity
import cn.dratero.forum.R

import com.chad.library.adapter.base.entity.MultiItemEntity

import data.dao.SkimHistoryRepository

/**
 * 提醒：回复提醒，系统提醒
 */
open class ThreadMessageEntity : PagerEntity, MultiItemEntity, ThreadInfo {

    var alias: String? = null
    var author: String? = null
    var authorid: String? = null
    var avatar: String? = null
    var content: String? = null
    var display_time: String? = null
    var fid: String? = null
    var is_children: String? = null
    var forum_name: String? = null
    var lid: String? = null
    var message: String? = null
    var message_url: String? = null
    var name: String? = null
    var new: String? = null
    var pid: String? = null
    var post: String? = null
    var post_author: String? = null
    var post_authorid: String? = null
    var post_deleted: String? = null
    var post_url: String? = null
    var ppid: String? = null
    var thread_class: String? = null
        set(value) {
            field = value
            if (value != null) {
                // Text that is not a number is kept unchanged here, and getItemType later treats
                // it as 0. For example, "3" is stored as "0", while "-1" and "abc" stay as given.
                val number = value.toIntOrNull()
                if (number != null && number.toInt() > 2) {
                    // types above 2 fall back to 0
                    field = "0"
                }
            }
        }
    var thread_deleted: String? = null
    var thread_images: List<ThreadImageEntity>? = null
    var tid: String? = null
    var title: String? = null
    var type: String? = null
    var typeid: String? = null
    var url: String? = null
    var group_name: String? = null
    var thread_tag: String? = null
    var credits: String? = null
    var replies: String? = null
    var has_video: String? = null
    var has_image: String? = null
    var is_edited: String? = null
    var likes: String? = null
    var is_likes: String? = null
    var follow_status: String? = null
    var attachment: String? = null
    var views: String? = null
    var comment_url: String? = null
    var thread_pid: String? = null
    var image: String? = null
    var is_new: String? = null
    var aid: String? = null
    var hot_comments: List<HotCommentsEntity>? = null
    var post_images: List<PostImage>? = null
    var thread_tag_name: String? = null
    var icon: String? = null

    val followStatus: String
        get() {
            // The signed-in user is looked up on every read, so the result follows login changes
            // without the item being rebuilt.
            val bean = SkimHistoryRepository.getCurrentUser()
            // The result is "-1" when the viewer wrote this item or follow_status is "1" or "2",
            // and "0" otherwise. For example, follow_status "2" from another author gives "-1",
            // and a null follow_status from another author gives "0". With no user, only
            // follow_status decides.
            return if (bean != null && bean.uid != null && authorid == bean.uid) "-1" else if (follow_status == "1") "-1" else if (follow_status == "2") "-1" else "0"
        }

    /**
     * A drawable is resolved from the application context on each read. "1" and "2" pick the hot
     * and nice tags, and any other value, including null, gives the top tag.
     */
    val tagUrl: Drawable?
        get() = when (thread_tag) {
            "1" -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.tag_hot)
            "2" -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.tag_nice)
            else -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.tag_top)
        }

    /**
     * A null image is passed on as an empty string, so this getter never returns null.
     */
    val imageBig: String
        get() = ImgExtUtils.getBigUrl(image ?: "")

    /**
     * A null or non-numeric thread_class gives 0. Numbers above 2 have already become "0" in the
     * setter, so the view type is 0, 1, 2 or whatever non-positive number was stored.
     */
    override fun getItemType(): Int {
            return thread_class?.toIntOrNull() ?: 0
        }

    constructor()

    override var postTid: String?
        // Falls back to aid when tid is null, but the setter writes only tid.
        get() = tid ?: aid ?: ""
        set(value) {
            tid = value
        }

    /**
     * Reads never return null, because a null url comes back as an empty string. The setter stores
     * the value as given, null included.
     */
    override var postUrl: String?
        get() = url ?: ""
        set(value) {
            url = value
        }

    /**
     * Restores the fields in the exact order writeToParcel writes them. hot_comments, post_images,
     * thread_tag_name and icon are not in the parcel, so they stay null. thread_class goes through
     * its setter here.
     */
    constructor(parcel: Parcel) : this() {
        alias = parcel.readString()
        author = parcel.readString()
        authorid = parcel.readString()
        avatar = parcel.readString()
        content = parcel.readString()
        display_time = parcel.readString()
        fid = parcel.readString()
        is_children = parcel.readString()
        forum_name = parcel.readString()
        lid = parcel.readString()
        message = parcel.readString()
        message_url = parcel.readString()
        name = parcel.readString()
        new = parcel.readString()
        pid = parcel.readString()
        post = parcel.readString()
        post_author = parcel.readString()
        post_authorid = parcel.readString()
        post_deleted = parcel.readString()
        post_url = parcel.readString()
        ppid = parcel.readString()
        thread_class = parcel.readString()
        thread_deleted = parcel.readString()
        // thread_images sits between thread_deleted and tid in both methods. Moving it on one side
        // only would shift every later field onto the wrong property.
        thread_images = parcel.createTypedArrayList(ThreadImageEntity.CREATOR)
        tid = parcel.readString()
        title = parcel.readString()
        type = parcel.readString()
        typeid = parcel.readString()
        url = parcel.readString()
        group_name = parcel.readString()
        thread_tag = parcel.readString()
        credits = parcel.readString()
        replies = parcel.readString()
        has_video = parcel.readString()
        has_image = parcel.readString()
        is_edited = parcel.readString()
        likes = parcel.readString()
        is_likes = parcel.readString()
        follow_status = parcel.readString()
        attachment = parcel.readString()
        views = parcel.readString()
        comment_url = parcel.readString()
        thread_pid = parcel.readString()
        image = parcel.readString()
        is_new = parcel.readString()
        aid = parcel.readString()
    }

    /**
     * Any field added to the class must be written here and read in the Parcel constructor at the
     * same position, or every later field will read the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alias)
        parcel.writeString(author)
        parcel.writeString(authorid)
        parcel.writeString(avatar)
        parcel.writeString(content)
        parcel.writeString(display_time)
        parcel.writeString(fid)
        parcel.writeString(is_children)
        parcel.writeString(forum_name)
        parcel.writeString(lid)
        parcel.writeString(message)
        parcel.writeString(message_url)
        parcel.writeString(name)
        parcel.writeString(new)
        parcel.writeString(pid)
        parcel.writeString(post)
        parcel.writeString(post_author)
        parcel.writeString(post_authorid)
        parcel.writeString(post_deleted)
        parcel.writeString(post_url)
        parcel.writeString(ppid)
        parcel.writeString(thread_class)
        parcel.writeString(thread_deleted)
        parcel.writeTypedList(thread_images)
        parcel.writeString(tid)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(typeid)
        parcel.writeString(url)
        parcel.writeString(group_name)
        parcel.writeString(thread_tag)
        parcel.writeString(credits)
        parcel.writeString(replies)
        parcel.writeString(has_video)
        parcel.writeString(has_image)
        parcel.writeString(is_edited)
        parcel.writeString(likes)
        parcel.writeString(is_likes)
        parcel.writeString(follow_status)
        parcel.writeString(attachment)
        parcel.writeString(views)
        parcel.writeString(comment_url)
        parcel.writeString(thread_pid)
        parcel.writeString(image)
        parcel.writeString(is_new)
        parcel.writeString(aid)
    }

    /**
     * 0 declares that the parcelled values contain no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances from a parcel, and each one is built
     * through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ThreadMessageEntity> {
        override fun createFromParcel(parcel: Parcel): ThreadMessageEntity {
            return ThreadMessageEntity(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<ThreadMessageEntity?> {
            return arrayOfNulls(size)
        }
    }
}
