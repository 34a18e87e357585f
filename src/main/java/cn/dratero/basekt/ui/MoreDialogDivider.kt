/*
 * An item decoration that draws a horizontal line under each row of a grid with columnCount
 * columns. The lines use the line_cutting color and are inset by padding on both sides. Only the
 * onDraw taking a state does any work; the other overrides just call super.
 */
package cn.dratero.basekt.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils

class MoreDialogDivider(val columnCount: Int, val padding: Int) : RecyclerView.ItemDecoration() {
  val paint = Paint().apply {
    color = ContextCompat.getColor(Utils.getApp(), R.color.line_cutting)
  }

  override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    if (parent.childCount == 0) {
      return
    }
    // count is the number of rows rounded up: 7 children over 3 columns gives 2 + 1 = 3 rows.
    val count = parent.childCount / columnCount + if (parent.childCount % columnCount > 0
      ) 1 else 0
    for (i in 0 until count) {
      // startPosition indexes the attached children, not adapter positions, so the lines follow
      // the rows on screen.
      val startPosition = i * columnCount
      // The bottom of the first attached child in each row sets the line's y.
      val view = parent.getChildAt(startPosition)
      // The line runs from padding to the measured width minus padding; for example, width 1080
      // with padding 30 gives x from 30 to 1050.
      c.drawLine(
          padding.toFloat(),
          view.bottom.toFloat(),
          (parent.measuredWidth - padding).toFloat(),
          view.bottom.toFloat(),
          paint
      )
    }
    super.onDraw(c, parent, state)
  }

  override fun onDrawOver(c: Canvas, parent: RecyclerView) {
    super.onDrawOver(c, parent)
  }

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    super.getItemOffsets(outRect, view, parent, state)
  }

  override fun onDraw(c: Canvas, parent: RecyclerView) {
    super.onDraw(c, parent)
  }

  override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    super.onDrawOver(c, parent, state)
  }

  override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
    super.getItemOffsets(outRect, itemPosition, parent)
  }
}
