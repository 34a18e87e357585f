package cn.dratero.base.util

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class LeftRoundViewOutlineProvider(val radius: Float) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        // The outline ends radius to the right of the view, so its right corners lie partly or
        // wholly outside it.
        val radiusPx = MetricsUtils.dp2px(view.context, radius)
        val rect = Rect(0, 0, view.width + radiusPx.toInt(), view.height)
        outline.setRoundRect(rect, radiusPx)
    }
}
