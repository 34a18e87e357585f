/*
 * Callback that receives the path of the clipped picture.
 */
package com.luck.picture.lib.dialog

/**
 * 剪切回调
 */
interface OnPictureClipListener {
    fun onPicture(path: String)
}
