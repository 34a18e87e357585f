/*
 * Writes a bitmap as a full-quality JPEG named IMG_<millis>.jpg into the shared Pictures
 * collection on a new thread, then passes the path and Uri to the callback through
 * MainThreadExecutor. From Android Q, the MediaStore row is created first and the image is
 * streamed into it, so the returned path is empty. Before Q, the file is written directly and then
 * registered with its absolute path. Any exception is printed and no callback is made.
 */
package cn.dratero.base.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

/**
 * Saves a picture into the system album (Pictures) off the main thread, then calls back on the
 * main thread with the file path (empty when the system keeps the path to itself) and the album
 * Uri; nothing is called back when saving fails.
 */
class AlbumHelper {

    fun saveSystemAlbum(context: Context, bitmap: Bitmap, callback: (String, Uri) -> Unit) {
        // Only the application context is kept, so the worker thread holds no reference to the
        // caller's Activity.
        val appContext = context.applicationContext
        Thread {
            try {
                val (path, uri) = save(appContext, bitmap)
                MainThreadExecutor.get().execute { callback(path, uri) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }

    private fun save(context: Context, bitmap: Bitmap): Pair<String, Uri> {
        val name = "IMG_" + System.currentTimeMillis() + ".jpg"
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            // A null insert means no row was created; the exception ends in the catch above, with
            // no callback.
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: throw IllegalStateException("album refused $name")
            context.contentResolver.openOutputStream(uri).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out ?: throw IllegalStateException("no stream for $uri"))
            }
            return Pair("", uri)
        }
        @Suppress("DEPRECATION")
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        dir.mkdirs()
        val file = File(dir, name)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        @Suppress("DEPRECATION")
        values.put(MediaStore.Images.Media.DATA, file.absolutePath)
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: Uri.fromFile(file)
        return Pair(file.absolutePath, uri)
    }
}
