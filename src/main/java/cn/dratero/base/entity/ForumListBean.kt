/*
 * A top-level category holding recommended forums and groups of child forums, and it can be
 * parcelled. Both lists are written after a presence flag and a count, and their elements are
 * written by ForumBean and ForumChildren themselves. Equality and hashing look only at id.
 * getDefaultForum goes through the recommended forums first and then each group in order, and
 * returns the first forum that has an id.
 */
package cn.dratero.base.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 版块信息相关实体
 */
class ForumListBean(
    var id: String? = null,
    var name: String? = null,
    var img: String? = null,
    var recommend: List<ForumBean>? = null,
    var children: ArrayList<ForumChildren>? = null
) : Parcelable {
    /**
     * The reads follow the write order: id, name, img, recommend, then children. Any change on one
     * side must be made on the other as well.
     */
    constructor(parcel: Parcel) : this(
            id = parcel.readString(),
            name = parcel.readString(),
            img = parcel.readString(),
            recommend = parcel.run {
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
            children =  parcel.run {
                if (readInt() != 0) {
                    val size = readInt()
                    arrayListOf<ForumChildren>().apply {
                        for (i in 0 until size) {
                            add(ForumChildren.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                }
            }
    )

    /**
     * Only id is compared, so two categories with different names or lists still count as equal
     * when their ids match, and two with null ids are equal too.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ForumListBean

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, which agrees with equals treating any two null ids as equal.
        return id?.hashCode() ?: 0
    }

    /**
     * 获取默认版块
     */
    fun getDefaultForum(): ForumBean? {
        // Suppose recommend is [null id, "12"]: the method returns "12" and never looks at
        // children. If every recommended forum lacks an id, or recommend is null, the search moves
        // on to the groups.
        recommend?.forEach { forum ->
            if (forum.id != null) {
                return forum
            }
        }
        // Groups with a null children list are skipped.
        children?.forEach { forums ->
            forums.children?.forEach { forum ->
                if (forum.id != null) {
                    return forum
                }
            }
        }
        // This is reached when no forum anywhere has an id, including when both lists are null or
        // empty.
        return null
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(img)
        recommend.let {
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
        // The groups use the same flag and count layout as recommend, so an empty list is written
        // as 1, 0.
        children.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it.size)
                it.forEach { forumChildren ->
                    forumChildren.writeToParcel(out, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ForumListBean> {
        override fun createFromParcel(parcel: Parcel): ForumListBean {
            return ForumListBean(parcel)
        }

        override fun newArray(size: Int): Array<ForumListBean?> {
            return arrayOfNulls(size)
        }
    }
}
