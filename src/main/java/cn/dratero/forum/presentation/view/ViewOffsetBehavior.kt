/*
 * Lays out a CoordinatorLayout child in the normal way, then reapplies the offsets held by a
 * ViewOffsetHelper, so a relayout does not lose them. Pending offsets are applied once on the next
 * layout pass and then cleared.
 */
package cn.dratero.forum.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.image.ViewOffsetHelper

open class ViewOffsetBehavior<V : View> : CoordinatorLayout.Behavior<V> {

    constructor()
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    private var viewOffsetHelper: ViewOffsetHelper? = null

    /**
     * A non-zero value is applied and reset to 0 on the next onLayoutChild, and 0 means nothing is
     * pending.
     */
    private var pendingTopOffset = 0

    private var pendingLeftOffset = 0

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        layoutChild(parent, child, layoutDirection)

        if (viewOffsetHelper == null) {
            // Created lazily on the first layout and bound to that child.
            viewOffsetHelper = ViewOffsetHelper(child)
        }
        viewOffsetHelper!!.saveLayout()
        // The fresh layout position is saved first, then the current offsets are laid on top of
        // it.
        viewOffsetHelper!!.applyOffsets()

        // 顶部边界在当前的顶部边界中的偏移
        if (pendingTopOffset != 0) {
            viewOffsetHelper!!.setTopAndBottomOffset(pendingTopOffset)
            pendingTopOffset = 0
        }
        if (pendingLeftOffset != 0) {
            viewOffsetHelper!!.setLeftAndRightOffset(pendingLeftOffset)
            pendingLeftOffset = 0
        }

        // Returning true tells CoordinatorLayout the child has been laid out.
        return true
    }

    /**
     * 按CoordinatorLayout的默认方式布局子View
     */
    fun layoutChild(
        parent: CoordinatorLayout, child: V,
        layoutDirection: Int,
    ) {
        // 调用CoordinatorLayout自己实现的onLayoutChild方法
        parent.onLayoutChild(child, layoutDirection)
    }
}
