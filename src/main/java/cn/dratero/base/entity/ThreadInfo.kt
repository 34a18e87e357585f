/*
 * Parcelable contract exposing a mutable, nullable post url and tid. BaseThreadInfo implements it
 * with properties that forward straight to its own url and tid, and @Parcelize generates its
 * Parcel code.
 */
package cn.dratero.base.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

interface ThreadInfo : Parcelable {
    var postUrl: String?
    var postTid: String?

    @Parcelize
    class BaseThreadInfo(var url: String? = null, var tid: String? = null) :
        ThreadInfo, Parcelable {

        override var postUrl: String?
            get() = url
            set(value) {
                url = value
            }

        override var postTid: String?
            get() = tid
            set(value) {
                tid = value
            }
    }
}
