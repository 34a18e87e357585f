/*
 * A span that hides the characters it covers by taking zero width and drawing nothing, while they
 * stay in the underlying text.
 */
package cn.dratero.basekt.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class ErasureSpan : ReplacementSpan() {
    // 这是 span 占据宽度,返回 0，就像没有内容一样
    override fun getSize(
        paint: Paint, text: CharSequence?, start: Int,
        end: Int, fm: Paint.FontMetricsInt?
    ): Int {
        return 0
    }

    // 这是 span 的绘制,这里什么都不用画,因为不需要展现 span 内容
    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
    }
}
