/*
 * Draws an ImageSpan's drawable vertically centred on the text line.
 */
package cn.dratero.base.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class VerticalAlignImageSpan(drawable: Drawable, verticalAlignment: Int) :
    ImageSpan(drawable, verticalAlignment) {

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint,
    ) {
        // image to draw
        val b: Drawable = drawable
        // font metrics of text to be replaced
        val fm = paint.fontMetrics
        // This is the midpoint between the ascent and descent lines, where y is the baseline. For
        // example, with y=100, ascent=-40 and descent=10, the result is (-40+200+10)/2 = 85.
        val textHeight: Float = (fm.ascent + y + y + fm.descent) / 2
        // For bounds whose top is 0, this equals the drawable's height. With a height of 30,
        // centerY is 85-15 = 70.
        val drHeight: Int = b.bounds.bottom + b.bounds.top
        val centerY = textHeight - drHeight / 2

        // Saving and restoring the canvas keeps the translate from shifting anything drawn after
        // this span.
        canvas.save()
        // 计算y方向的位移
        canvas.translate(x, centerY)
        b.draw(canvas)
        canvas.restore()
    }
}
