package cn.dratero.base.util

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class RightRoundViewOutlineProvider(val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // Starting the left edge the radius in px before the view pushes the left corners out of
        // view, so only the right corners show rounded.
        val rect = Rect(
                -MetricsUtils.dp2px(view.context, radius).toInt(), 0, view.width,
                view.height)
        outline.setRoundRect(rect, MetricsUtils.dp2px(view.context, radius))
    }
}
