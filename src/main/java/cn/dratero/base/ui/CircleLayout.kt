/*
 * A RelativeLayout that draws its children clipped to a circle centred in the view. dispatchDraw
 * rebuilds the clip path from the measured size on each draw.
 */
package cn.dratero.base.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.RelativeLayout

class CircleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val clipPath = Path()

    override fun dispatchDraw(canvas: Canvas) {
        canvas ?: return
        // The path is reused across draws, so it is cleared before the new circle is added.
        clipPath.reset()
        // Half the smaller side plus 5 px: a 100x60 view gets min(50, 30) + 5 = 35, so the circle
        // reaches a little past the short edges.
        val radius = (measuredWidth / 2.0f).coerceAtMost(measuredHeight / 2.0f) + 5
        clipPath.addCircle(
            measuredWidth / 2.0f,
            measuredHeight / 2.0f,
            radius,
            Path.Direction.CCW
        )
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
    }
}
