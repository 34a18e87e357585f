/*
 * Models one row of the user's comment and notification feed, with server fields kept as nullable
 * strings and paging support from PagerEntity. As a MultiItemEntity it gives the list adapter a
 * layout type derived from type. Computed members turn raw flags into values the UI can use:
 * followStatus checks the logged-in user from SkimHistoryRepository, and getTagUrl loads a
 * drawable through the application context. thread_class is only written through a setter that
 * clamps values above 2.
 */
package cn.dratero.forum.data.entity

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder

import androidx.core.content.ContextCompat

import cn.dratero.base.entity.UserBean
import com.blankj.utilcode.util.Utils
import cn.dratero.basekt.data.entity.PagerEntity
import cn.dratero.forum.R

import com.chad.library.adapter.base.entity.MultiItemEntity

import data.dao.SkimHistoryRepository

class MyCommentsEntity : PagerEntity(), MultiItemEntity {
    var new: String? = null
    var is_edited: String? = null
    var url: String? = null
    var fid: String? = null
    var name: String? = null
    var icon: String? = null
    var tid: String? = null
    var pid: String? = null
    var thread_pid: String? = null
    var message: String? = null
    var lid: String? = null
    var authorid: String? = null
    var author: String? = null
    /** 类型 1.系统通知 2.我的评论  */
    var type: String? = null
    var display_time: String? = null
    var likes: String? = null
    var replies: String? = null
    var views: String? = null
    /**  0 普通帖，1 系统推荐帖，2 热门帖  */
    var thread_tag: String? = null
    /** 提升积分数量  */
    var credits: String? = null
    var has_video: String? = null
    var title: String? = null
    var has_image: String? = null
    var is_likes: String? = null
    var thread_images: List<ThreadImageEntity>? = null
    var image: String? = null
    private var thread_class: String? = null
    var avatar: String? = null
    var hot_comments: List<HotCommentsEntity>? = null
    var follow_status: String? = null
    /** 帖子是否被删除 0否 1是  */
    var thread_deleted: String? = null
    var post: String? = null
    var post_url: String? = null
    var post_deleted: String? = null
    var post_images: List<PostImage>? = null
        private set
    var content: String? = null
    var alias: String? = null
    var ppid: String? = null
    var post_author: String? = null
    var post_authorid: String? = null
    var group_name: String? = null
    /** 当前登录用户关注评论者的状态 -1 自己 0 无关联 1 我关注 2 多重关系/互相关注  */
    val followStatus: String
        get() {
            val user: UserBean? = SkimHistoryRepository.getCurrentUser()
            val uid = user?.uid
            // The current user's own comment gives "-1", and a follow_status of "1" or "2" also
            // gives "-1". Anything else, including null, gives "0". If no user is logged in, uid
            // is null, so only follow_status decides the result.
            return if (uid != null && uid == authorid) "-1" else if (follow_status == "1" || follow_status == "2") "-1" else "0"
        }
    var typeid: String? = null
    var comment_url: String? = null
    var attachment: String? = null
    var message_url: String? = null
    var spannableText: SpannableStringBuilder? = null
    /**
     * Only type "1" selects layout 1. Null or any other value selects layout 0.
     */
    override fun getItemType(): Int = if (type == "1") 1 else 0

    /**
     * Non-numeric or null input is stored as given, because toIntOrNull yields null, which becomes
     * 0 and is not greater than 2. For example, "5" becomes "0", while "abc" stays "abc".
     */
    fun setThread_class(thread_class: String?) {
        this.thread_class = thread_class
        // Values above 2 fall back to the default class
        if ((thread_class?.toIntOrNull() ?: 0) > 2) {
            this.thread_class = "0"
        }
    }

    fun getThread_class(): String? {
        return thread_class
    }

    /**
     * A thread_tag of "1" gives the recommend icon and "2" gives the hot icon. Null or any other
     * value gives the floor icon. Each call loads a new drawable.
     */
    fun getTagUrl(): Drawable? {
        return if (thread_tag == "1") {
            ContextCompat.getDrawable(Utils.getApp(), R.mipmap.ic_recommend)
        } else if (thread_tag == "2") {
            ContextCompat.getDrawable(Utils.getApp(), R.mipmap.ic_hot)
        } else {
            ContextCompat.getDrawable(Utils.getApp(), R.mipmap.ic_floor)
        }
    }
}
