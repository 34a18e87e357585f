/*
 * Section data holding a forum and its thread type entries, copied through a Parcel by hand.
 * writeToParcel puts a 0/1 presence flag before each field and a count before the list items, and
 * createFromParcel reads them back in the same order; changing one side without the other shifts
 * every later read.
 */
package cn.dratero.forum.data.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SectionEntity(
    val forum: ForumEntity? = null,
    val list: List<SectionThreadTypeEntity>? = null
) : Parcelable{

    companion object CREATOR : Parcelable.Creator<SectionEntity> {
        override fun createFromParcel(parcel: Parcel): SectionEntity {
            // Flag 0 gives null, otherwise the forum's creator reads on.
            val forum = if (parcel.readInt() == 0) null else ForumEntity.CREATOR.createFromParcel(parcel)
            val list = if(parcel.readInt() == 0) null else ArrayList<SectionThreadTypeEntity>().apply {
                // A count of 0 yields an empty list, not null.
                repeat(parcel.readInt()) {
                    add(parcelableCreator<SectionThreadTypeEntity>().createFromParcel(parcel))
                }
            }
            return SectionEntity(forum,list)
        }

        override fun newArray(size: Int): Array<SectionEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (forum == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            forum.writeToParcel(parcel,flags)
        }
        if (list == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (sectionThreadTypeEntity in list) {
                sectionThreadTypeEntity.writeToParcel(parcel,flags)
            }
        }
    }

}
