package cn.dratero.base.util

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class RightRoundViewOutlineProvider(val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // Extending the right edge by the radius in px pushes the right corners out of view, so
        // only the left corners show rounded.
        val rect = Rect(
                0, 0, view.width + MetricsUtils.dp2px(view.context, radius).toInt(),
                view.height)
        outline.setRoundRect(rect, MetricsUtils.dp2px(view.context, radius))
    }
}
