/*
 * Lets one scrollable child inside a ViewPager2 keep drags along the pager's axis while it can
 * still scroll, and hands other drags to the pager. On each intercept pass it finds the nearest
 * ViewPager2 ancestor and records the touch-down point in startX and startY. On later moves it
 * compares the offset from that point with touchSlop to decide whether ancestors may intercept. It
 * changes only that flag, and its return value is FrameLayout's own.
 */
package cn.dratero.forum.presentation.view.discovery

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    @JvmField
    var touchSlop = 0
    @JvmField
    var startX = 0f
    @JvmField
    var startY = 0f

    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            // Walks up through every ancestor, so the pager need not be the direct parent. With no
            // ViewPager2 above, handleTouchEvent does nothing.
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }
    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    @Suppress("SameParameterValue")
    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // delta is finger movement, and content scrolls the opposite way. A delta of 30 checks
        // direction -1, toward the start, and a delta of 0 checks direction 0.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun handleTouchEvent(ev: MotionEvent) {
        val parentVP = parentViewPager ?: return
        val orientation = parentVP.orientation

        // If the child cannot scroll either way, no flag is set and the pager handles the gesture
        // as usual.
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }

        when {
            ev.action == MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                // Blocks ancestors at once, before the drag direction is known.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            ev.action == MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - startX
                val dy = ev.y - startY
                val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                // Movement along the pager's axis is halved. For a horizontal pager, dx 40 and dy
                // 30 give 20 against 30, so the drag is treated as perpendicular.
                val scaledDx = dx.absoluteValue * (if (isVpHorizontal) .5f else 1f)
                val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f
                // Below the slop nothing changes, so the block set on touch-down stays in place.
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        // Gesture is perpendicular, allow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Gesture is parallel, query child if movement in that direction is possible
                        if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
                            // Child can scroll, disallow all parents to intercept
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // Child cannot scroll, allow all parents to intercept
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }
}
