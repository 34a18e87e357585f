package cn.dratero.base.util

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object BitmapHelper {

    /**
     * The file path behind an album or file Uri, or "" when the system doesn't tell it.
     */
    fun getBitmapPathFromUri(context: Context, uri: Uri): String {
        if ("file" == uri.scheme) {
            return uri.path ?: ""
        }
        @Suppress("DEPRECATION")
        val column = MediaStore.Images.Media.DATA
        return try {
            context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(cursor.getColumnIndexOrThrow(column)) ?: "" else ""
            } ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
