/*
 * Clips a view to a rectangle whose bottom corners are rounded by radius dp.
 */
package cn.dratero.base.util

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class BottomRoundViewOutlineProvider(val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // The top edge sits one radius above the view, which hides the upper rounded corners.
        outline.setRoundRect(Rect(0, -view.context.dp2px(radius).toInt(), view.width, view.height), view.context.dp2px(radius))
    }

}
