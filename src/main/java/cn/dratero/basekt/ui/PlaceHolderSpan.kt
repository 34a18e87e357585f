/*
 * A span that draws nothing and reports the screen width as its size, so it reserves a blank gap
 * as wide as the screen in the text.
 */
package cn.dratero.basekt.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import com.blankj.utilcode.util.ScreenUtils

class PlaceHolderSpan : ReplacementSpan() {
  override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
    return  ScreenUtils.getScreenWidth()
  }

  override fun draw(
    canvas: Canvas,
    text: CharSequence?,
    start: Int,
    end: Int,
    x: Float,
    top: Int,
    y: Int,
    bottom: Int,
    paint: Paint
  ) {
  }
}
