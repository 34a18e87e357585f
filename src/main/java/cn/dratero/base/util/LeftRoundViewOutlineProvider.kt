package cn.dratero.base.util

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class LeftRoundViewOutlineProvider(val radius: Float) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        // The outline begins radius to the left of the view, so its left corners lie partly or
        // wholly outside it.
        val rect = Rect(-radius.toInt(), 0, view.width, view.height)
        outline.setRoundRect(rect, MetricsUtils.dp2px(view.context, radius))
    }
}
