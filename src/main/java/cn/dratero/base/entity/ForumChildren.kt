/*
 * A named group of ForumBean entries that can be parcelled. The id and the name are written first,
 * then the child list after a presence flag and a count. Each child is written and read through
 * ForumBean's own parcel methods, so the two classes must stay in step.
 */
package cn.dratero.base.entity

import android.os.Parcel
import android.os.Parcelable

class ForumChildren(
    var id: String? = null,
    var name: String? = null,
    var children: List<ForumBean>? = null
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes, and rebuilds a null list as null and an empty
     * list as an empty ArrayList.
     */
    constructor(parcel: Parcel) : this(
            id = parcel.readString(),
            name = parcel.readString(),
            children = parcel.run {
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
            }
    )


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        // Writes 0 for a null list, or 1 and then the size and each child; for example, three
        // children give 1, 3 and then three bean records.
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
    }

    companion object CREATOR : Parcelable.Creator<ForumChildren> {
        override fun createFromParcel(parcel: Parcel): ForumChildren {
            return ForumChildren(parcel)
        }

        override fun newArray(size: Int): Array<ForumChildren?> {
            return arrayOfNulls(size)
        }
    }
}
