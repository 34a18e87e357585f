/*
 * File helpers for recursive delete, recursive size sum, size formatting in 1024-based units and
 * an external storage mount check; they work on java.io.File and share no state.
 */
package cn.dratero.base.util

import android.os.Environment
import java.io.File
import java.math.BigDecimal

object FileUtil {

    /**
     * 删除文件夹或文件
     */
    fun delete(file: File?) {
        // Directories are walked and only non-directory entries reach delete(); a null file does
        // nothing.
        if (file?.isDirectory == true) {
            file.listFiles()?.forEach {
                delete(it)
            }
        } else {
            file?.delete()
        }
    }

    /**
     * 格式化文件大小
     *
     * @param size 文件大小
     * @return 格式数小后的文件大小
     */
    fun formatSize(size: Double): String {
        val kb = size / 1024;
        // Units step by 1024 and round half up to two places: 1536.0 gives "1.50KB", below 1024
        // bytes gives "0KB", and TB is the largest unit.
        if (kb < 1) {
            return "0KB";
        }
        val mb = kb / 1024;
        if (mb < 1) {
            return BigDecimal(kb.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        val gb = mb / 1024;
        if (gb < 1) {
            return BigDecimal(mb.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }

        val tb = gb / 1024;
        if (tb < 1) {
            return BigDecimal(gb.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        val zb = BigDecimal(tb.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        return "${zb}TB"
    }

    /**
     * 取得文件夹大小
     * @param file 文件
     * @return 文件大小
     */
    fun getSize(file: File): Long {
        var size: Long = 0
        try {
            // listFiles is null for a plain file, so getSize of a file returns 0; an exception
            // returns the sum so far.
            val fList = file.listFiles()
            fList?.forEach {
                // 如果下面还有文件
                size += if (it.isDirectory) {
                    getSize(it)
                } else {
                    it.length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return size
    }

    /**
     * 判断sd卡是否存在
     * @return 存在返回true 不存在返回false
     */
    fun isSDCardAlive(): Boolean {
        // Only the fully mounted state counts; a read-only mount returns false.
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

}
