/*
 * A Parcelable holder of five nullable privacy-setting strings, whose parceling code the Parcelize
 * plugin generates from the constructor properties.
 */
package cn.dratero.base.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class UserPrivacySettingBean(
    var watch_my_thread: String? = null, //谁可以看我的主题数
    var watch_my_post: String? = null,  //谁可以看我的回复数
    var watch_my_likes: String? = null, //谁可以看我的点赞
    var watch_my_follow: String? = null, //谁可以看我关注的人
    var watch_my_fans: String? = null  //谁可以看我的粉丝
) : Parcelable
