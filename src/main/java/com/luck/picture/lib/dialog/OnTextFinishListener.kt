/*
 * Callback called through onFinish with a Bitmap and a text string.
 */
package com.luck.picture.lib.dialog

import android.graphics.Bitmap

interface OnTextFinishListener {
    fun onFinish(bitmap: Bitmap, text: String)
}
