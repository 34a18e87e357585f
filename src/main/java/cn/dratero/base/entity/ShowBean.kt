/*
 * One list entry with thread and author fields that also serves as a paged item, a ThreadInfo and
 * a multi-type adapter entry. getItemType picks layout type 0 or 1, and getPage and setPage read
 * and write pageIndex. postTid and postUrl forward to tid and url and keep null as null, unlike
 * NewThreadInfo. @Parcelize writes every constructor property.
 */
package cn.dratero.base.entity

import android.os.Parcelable
import android.text.TextUtils

import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.parcelize.Parcelize

@Parcelize
class ShowBean(
    var pageIndex: Int = 0,
    var cid: String? = null,
    var tid: String? = null,
    var fid: String? = null,
    var authorid: String? = null,
    var author: String? = null,
    var subject: String? = null,
    var views: String? = null,
    var replies: String? = null,
    var cover_image: String? = null,
    var url: String? = null,
    var avatar: String? = null,
    var alias: String? = null,
    var is_friend: String? = null,
    var show_type: String? = null,
    var remark: String? = null,
    var dateline: String? = null
) : Pager, Parcelable, ThreadInfo, MultiItemEntity {
    // Without show_type the layout follows whether there is a cover image
    override fun getItemType(): Int = if (TextUtils.isEmpty(show_type)) {
            // TextUtils.isEmpty treats null and "" alike, so a missing cover gives type 1 in both
            // cases.
            if (TextUtils.isEmpty(cover_image)) {
                1
            } else {
                0
            }
        } else {
            // Only "0" gives type 0. Any other non-empty value, such as "2", gives 1 whatever
            // cover_image holds.
            if ("0" == show_type) {
                0
            } else {
                1
            }
        }

    override fun getPage(): Int = this.pageIndex

    override fun setPage(page: Int) {
        this.pageIndex = page
    }

    override var postTid: String?
        get() = tid
        set(value) {
            tid = value
        }

    override var postUrl: String?
        get() = url
        set(value) {
            url = value
        }
}
