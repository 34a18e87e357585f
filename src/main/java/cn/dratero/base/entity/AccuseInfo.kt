/*
 * Holds a report's type, user_id, pid and fid as strings and moves them through a Parcel.
 * writeToParcel writes the four fields in declaration order, and createFromParcel reads them back
 * in that same order, so the two must change together.
 */
package cn.dratero.base.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 举报信息数据
 */
class AccuseInfo(var type: String = "",
                 var user_id: String = "",
                 var pid: String = "",
                 var fid: String = "") : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.run {
      writeString(type)
      writeString(user_id)
      writeString(pid)
      writeString(fid)
    }
  }

  class Creator : Parcelable.Creator<AccuseInfo> {
    override fun createFromParcel(parcel: Parcel): AccuseInfo {
      // A null read becomes an empty string, matching the constructor defaults.
      return AccuseInfo(parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "")
    }

    override fun newArray(size: Int): Array<AccuseInfo?> {
      return arrayOfNulls(size)
    }
  }

  override fun toString(): String {
    return "AccuseInfo{" +
        "type='" + type + '\''.toString() +
        ", user_id='" + user_id + '\''.toString() +
        ", pid='" + pid + '\''.toString() +
        ", fid='" + fid + '\''.toString() +
        '}'.toString()
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AccuseInfo> = Creator()
  }
}
