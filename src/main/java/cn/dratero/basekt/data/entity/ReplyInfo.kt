/*
 * One reply record with author, text, ids and medal data as non-null fields, mostly strings; being
 * a data class, its equals, hashCode and copy cover every field. Fields named like flags, such as
 * is_likes, are typed as strings.
 */
package cn.dratero.basekt.data.entity

data class ReplyInfo(
    val author: String,
    val authorid: String,
    val avatar: String,
    val comments: String,
    val credits: String,
    val date_str: String,
    val dateline: String,
    val fid: String,
    val group_color: String,
    val grouptitle: String,
    val is_banned: String,
    val is_dislike: String,
    val is_fold: String,
    val is_likes: String,
    val is_owner: String,
    val is_shield: String,
    val likes: String,
    val medal_app_image: List<MedalAppImage>,
    val medal_image: String,
    val medal_selected: String,
    val medalid: String,
    val message: String,
    val os_type: String,
    val page: String,
    val pid: String,
    val status: String,
    val tid: String,
    val url: String
)
