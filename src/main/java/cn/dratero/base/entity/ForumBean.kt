/*
 * A forum or a section header that moves between Android components as a Parcel and appears as a
 * row in a multi-type list. The parcel constructor reads the fields back in the same order that
 * writeToParcel writes them. Child forums and the parent forum are written recursively after a
 * presence flag, so the whole tree travels inline. getItemType gives 0 for header rows and 1 for
 * forum rows.
 */
package cn.dratero.base.entity

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.Expose

class ForumBean(
    var id: String? = null,
    var alias: String? = null,
    var fid: String? = null,
    var type_id: String? = null,
    var pic: String? = null,
    var remark: String? = null,
    var icon: String? = null,
    var is_recom: String? = null,
    var isTitle: Boolean = false,
    var title: String = "",
    var children: List<ForumBean>? = null,
    var isSelected: Boolean = false,
    var itemViewType: Int = 0,
    var parentForum: ForumBean? = null,
    @Expose(serialize = false, deserialize = false)
    var platformType: String? = "pc", // 用来区分是那个版块的type
) : Parcelable, MultiItemEntity {

    /**
     * Each read must match the matching write in writeToParcel, because a Parcel has no field
     * names; moving one read moves every read after it.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readString(),
        alias = parcel.readString(),
        fid = parcel.readString(),
        type_id = parcel.readString(),
        pic = parcel.readString(),
        remark = parcel.readString(),
        icon = parcel.readString(),
        is_recom = parcel.readString(),
        isTitle = parcel.readInt() != 0,
        title = parcel.readString()!!,
        children = parcel.run {
            // A flag of 0 stands for a null list; otherwise a count follows and then that many
            // nested beans, each read by this same constructor.
            if (readInt() != 0) {
                val size = readInt()
                arrayListOf<ForumBean>().apply {
                    for (i in 0 until size) {
                        add(ForumBean.CREATOR.createFromParcel(parcel))
                    }
                }
            } else {
                null
            }
        },
        isSelected = parcel.readInt() != 0,
        itemViewType = parcel.readInt(),
        parentForum = parcel.run { if (readInt() != 0) ForumBean.CREATOR.createFromParcel(parcel) else null },
        platformType = parcel.readString()
    )


    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, isTitle = true gives 0, so the adapter can give headers a different layout from
     * forum rows.
     */
    override fun getItemType(): Int {
        return if (isTitle) 0 else 1
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(alias)
        out.writeString(fid)
        out.writeString(type_id)
        out.writeString(pic)
        out.writeString(remark)
        out.writeString(icon)
        out.writeString(is_recom)
        out.writeInt(if (isTitle) 1 else 0)
        out.writeString(title)
        // Two children are written as 1, 2 and then the fields of each child. An empty list is
        // written as 1, 0 and reads back as an empty list rather than null.
        children.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it.size)
                it.forEach { forumBean ->
                    forumBean.writeToParcel(out, flags)
                }
            }
        }
        out.writeInt(if (isSelected) 1 else 0)
        out.writeInt(itemViewType)
        // The parent gets the same presence flag, and its fields follow inline, including its own
        // children and its own parent.
        parentForum.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        out.writeString(platformType)
    }

    companion object CREATOR : Parcelable.Creator<ForumBean> {
        override fun createFromParcel(parcel: Parcel): ForumBean {
            return ForumBean(parcel)
        }

        override fun newArray(size: Int): Array<ForumBean?> {
            return arrayOfNulls(size)
        }
    }
}
