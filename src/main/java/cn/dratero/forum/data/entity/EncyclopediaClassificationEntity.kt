/*
 * Holds an encyclopedia category's id and title, and can be written to an Android Parcel and
 * rebuilt from one through CREATOR.
 */
package cn.dratero.forum.data.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * @description 百科 分区信息
 */
data class EncyclopediaClassificationEntity(
        val strategy_class_id: String = "",
        val title: String = ""
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them; a null string becomes empty.
     */
    constructor(source: Parcel) : this(
            source.readString() ?: "",
            source.readString() ?: ""
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(strategy_class_id)
        writeString(title)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android needs when it rebuilds the
         * object from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EncyclopediaClassificationEntity> = object : Parcelable.Creator<EncyclopediaClassificationEntity> {
            override fun createFromParcel(source: Parcel): EncyclopediaClassificationEntity = EncyclopediaClassificationEntity(source)
            override fun newArray(size: Int): Array<EncyclopediaClassificationEntity?> = arrayOfNulls(size)
        }
    }
}
