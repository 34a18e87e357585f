/*
 * Builds an outline that rounds only the top corners of a view.
 */
package cn.dratero.base.util

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

/**
 * 方角多出的截去方便设置圆角
 */
class TopRoundViewOutlineProvider(val radius: Float) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        val width = view.width
        // The outline rect is stretched below the view by the radius passed through dp2px. Its
        // bottom rounded corners then lie outside the view's visible area.
        val height = view.height + view.context.dp2px(radius).toInt()
        val rect = Rect(0, 0, width, height)
        outline.setRoundRect(rect, view.context.dp2px(radius))
    }
}
