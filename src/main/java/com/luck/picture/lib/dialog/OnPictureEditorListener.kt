package com.luck.picture.lib.dialog

/**
 * 编辑完成回调
 */
interface OnPictureEditorListener {
    //合成后的图片
    fun onPicture(path: String)
}
