/*
 * A span that replaces the characters it covers with its title string, measured and drawn with the
 * paint that the text layout supplies.
 */
package cn.dratero.basekt.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.style.ReplacementSpan

/**
 * 用 title 替换原文绘制的 span
 */
class ColgBoldSpan(val title: String) : ReplacementSpan() {
    override fun getSize(
        paint: Paint, text: CharSequence?, start: Int,
        end: Int, fm: Paint.FontMetricsInt?
    ): Int {
        val rect = Rect()
        // The width comes from the title's bounds, not from the covered text; fm is not changed,
        // so line height still follows the paint.
        paint.getTextBounds(title, 0, title.length, rect)
        return rect.width()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        // The title is drawn on the line's baseline y, starting at the span's x offset.
        canvas.drawText(title, x, y.toFloat(), paint)
    }
}
