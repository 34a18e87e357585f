/*
 * Invitation links and remark text, together with a list of forum ids, that can be parcelled.
 * Fields are written in declaration order, and the id list goes through the Parcel string-list
 * helpers, which keep null distinct from an empty list.
 */
package cn.dratero.base.entity

import android.os.Parcel
import android.os.Parcelable

class InvitationBean(
    var code_url: String? = null,
    var question_url: String? = null,
    var invitation_remark: String? = null,
    var display_fids: List<String>? = null
) : Parcelable {
    /**
     * These are positional arguments, so their order must match the order of the writes in
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code_url)
        parcel.writeString(question_url)
        parcel.writeString(invitation_remark)
        parcel.writeStringList(display_fids)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InvitationBean> {
        override fun createFromParcel(parcel: Parcel): InvitationBean {
            return InvitationBean(parcel)
        }

        override fun newArray(size: Int): Array<InvitationBean?> {
            return arrayOfNulls(size)
        }
    }
}
