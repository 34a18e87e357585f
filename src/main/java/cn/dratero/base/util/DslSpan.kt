/*
 * Describes the styles one appended piece of text can carry; calls inside an append block add
 * spans, and DslSpannableStringBuilderImpl attaches all of them to exactly that piece.
 */
package cn.dratero.base.util

import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt

/**
 * Receiver of the append lambda; sizes are absolute pixels and colors are packed ARGB ints.
 */
interface DslSpan {
    /**
     * 图像
     */
    fun setImage(drawable: Drawable?, rect: Rect? = null)

    /**
     * 背景色
     */
    fun setBackgroundColor(@ColorInt color: Int)

    /**
     * 可点击状态
     */
    fun setClick(@ColorInt color: Int, underlineText: Boolean, onClick: (View) -> Unit)

    /**
     * 设置颜色
     */
    fun setColor(@ColorInt color: Int)

    /**
     * 设置大小(单位为 像素)
     */
    fun setSize(size: Int)

    /**
     * 设置删除线
     */
    fun setStrikethrough()

    /**
     * 设置样式
     */
    fun setStyle(style: Int = Typeface.NORMAL)

    /**
     * 设置下划线
     */
    fun setUnderLine(underline: Boolean)
}
