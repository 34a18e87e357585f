/*
 * Keeps a view shifted by chosen top and left offsets from its laid-out position. saveLayout
 * records that position after layout. The setters store the offsets, and applyOffsets moves the
 * view the rest of the way. After each layout pass, call saveLayout and then applyOffsets.
 */
package app.image

import android.view.View
import androidx.core.view.ViewCompat

class ViewOffsetHelper(private val view: View) {

    private var layoutTop = 0
    private var layoutLeft = 0
    private var topOffset = 0
    private var leftOffset = 0

    private var verticalEnabled = true
    private var horizontalEnabled = true

    fun applyOffsets() {
        // The shift is the wanted offset minus the current one: with layoutTop 100, top 110 and
        // topOffset 30, the view moves by 20 to reach 130.
        ViewCompat.offsetTopAndBottom(view, topOffset - (view.top - layoutTop))
        ViewCompat.offsetLeftAndRight(view, leftOffset - (view.left - layoutLeft))
    }

    fun saveLayout() {
        layoutTop = view.top
        layoutLeft = view.left
    }

    fun setLeftAndRightOffset(leftOffset: Int): Boolean {
        // Returns false, and does not move the view, when horizontal movement is disabled or the
        // offset is unchanged.
        if (horizontalEnabled && this.leftOffset != leftOffset) {
            this.leftOffset = leftOffset
            applyOffsets()
            return true
        }
        return false
    }

    fun setTopAndBottomOffset(topOffset: Int): Boolean {
        if (verticalEnabled && this.topOffset != topOffset) {
            this.topOffset = topOffset
            applyOffsets()
            return true
        }
        return false
    }

}
