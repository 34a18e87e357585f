/*
 * A content provider that serves no data: every query, insert, update, delete and type lookup
 * returns null or zero. Its one effect is that onCreate stores the instance in the companion's
 * static field when the system creates the provider.
 */
package cn.dratero.base.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

class BaseContent : ContentProvider() {
    var initialized = false

    override fun onCreate(): Boolean {
        instance = this
        initialized = false
        return false
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun query(
        uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun update(
        uri: Uri, values: ContentValues?, selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        return 0
    }

    companion object {
        /**
         * Holds the last instance whose onCreate ran, and is null before that.
         */
        var instance: BaseContent? = null
    }
}
