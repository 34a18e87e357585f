/*
 * Holds one thread search result as nullable strings and turns some of them into display values
 * for a multi-type list adapter. followStatus checks the author against the logged-in user, tagUrl
 * maps thread_tag to a badge drawable, and getViewType maps thread_class to a layout type.
 * addLikes and subLikes change likes in place on this instance.
 */
package cn.dratero.forum.presentation.view.discovery.entity

import app.ui.adapter.BaseDataAdapter
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import cn.dratero.forum.R
import cn.dratero.forum.data.entity.HotCommentsEntity
import cn.dratero.forum.data.entity.PostImage
import cn.dratero.forum.data.entity.ThreadImageEntity
import data.dao.SkimHistoryRepository

class NewSearchThreadListEntity(
    var icon: String? = null,
    var alias: String? = null,
    var author: String? = null,
    var authorid: String? = null,
    var avatar: String? = null,
    var content: String? = null,
    var display_time: String? = null,// 发布时间
    var fid: String? = null,  // 帖子栏目ID
    var lid: String? = null,
    var message: String? = null,
    var message_url: String? = null,
    var name: String? = null,//栏目名称
    var new: String? = null,
    var pid: String = "", // 帖子楼层ID
    var post: String? = null,
    var post_author: String? = null,  // 回复者昵称
    var post_authorid: String? = null,  // 回复者UID
    var post_deleted: String? = null,
    var post_url: String? = null,
    var ppid: String? = null,
    var thread_class: String? = null, // 同时作为列表的 viewType
    var thread_deleted: String? = null,
    var thread_images: List<ThreadImageEntity>? = null,  // 图片
    var tid: String? = null,  // 帖子ID
    var title: String? = null,  // 帖子标题
    var type: String? = null,
    var typeid: String? = null,
    var url: String? = null,
    var group_name: String? = null, // 用户分类
    var thread_tag: String? = null,  // 帖子标签：1精华/2热门
    var credits: String? = null,
    var replies: String? = null,  // 回复/评论数
    var has_video: String? = null,   // 包含视频？
    var has_image: String? = null,   // 包含图片？
    var is_edited: String? = null,  // 已编辑？
    var likes: String? = null, // 点赞数
    var is_likes: String? = null, // 是否点赞？
    var follow_status: String? = null, // 关注状态
    var attachment: String? = null,
    var views: String? = null,  // 浏览数
    var comment_url: String? = null,
    var thread_pid: String? = null,
    var image: String? = null,
    val post_images: List<PostImage>? = null, // 图片
    var hot_comments: List<HotCommentsEntity>? = null,
) : BaseDataAdapter.MultiItem {

    // Recomputed on each read: "-1" when the current user wrote the thread or follow_status is "1"
    // or "2", otherwise "0"; e.g. another author with follow_status "2" gives "-1", null gives
    // "0".
    val followStatus: String
        get() {
            // Null when no user is logged in, which skips the self check so only follow_status
            // decides.
            val uid = SkimHistoryRepository.getCurrentUser()?.uid
            // 作者是当前登录用户时返回 -1
            return if (uid != null && uid == authorid) {
                "-1"
            } else {
                when (follow_status) {
                    // 已关注时同样返回 -1
                    "1", "2" -> "-1"
                    else -> "0"   // 默认为0
                }
            }
        }

    // Loads a fresh drawable from the application context on every read: "1" gives the jingpin
    // icon, "2" the hot icon, anything else including null the none icon.
    val tagUrl: Drawable?
        get() = when (thread_tag) {
            "1" -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.icon_thread_type_jingpin)
            "2" -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.icon_thread_type_hot)
            else -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.icon_thread_type_none)
        }

    fun addLikes() {
        // Null or non-numeric likes count as 0, so null becomes "1" and "7" becomes "8".
        likes = (likes?.toIntOrNull() ?: 0).plus(1).toString()
    }

    fun subLikes() {
        // Null or non-numeric likes count as 1, so they become "0"; "7" becomes "6".
        likes = (likes?.toIntOrNull() ?: 1).minus(1).toString()
    }

    override fun getViewType(): Int {
        // Null or non-numeric thread_class falls back to view type 0; e.g. "3" gives 3, "abc"
        // gives 0.
        return when (thread_class) {
            null -> 0
            else -> thread_class!!.toIntOrNull() ?: 0
        }
    }
}
