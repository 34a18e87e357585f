/*
 * Clips a view to a rounded rectangle covering its full bounds. The dp radius is converted with
 * dp2px, so the 0.5 offset is included in the px radius.
 */
package cn.dratero.base.util

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class RoundViewOutlineProvider(val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val rect = Rect(0, 0, view.width, view.height)
        outline.setRoundRect(rect, MetricsUtils.dp2px(view.context, radius))
    }
}
