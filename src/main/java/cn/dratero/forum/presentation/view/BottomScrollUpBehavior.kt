/*
 * A CoordinatorLayout behavior for a panel that starts just below a header view and slides up over
 * it as the user scrolls. On the first pass, layout places the panel under the header, and after
 * that it keeps whatever top offset scrolling has given the panel. Measuring gives the panel the
 * parent's full height. Nested pre-scroll moves the panel before the scrolling child sees the
 * delta: up until it sits 10dp below another view, and down until it is back under the header. It
 * consumes exactly the distance moved.
 */
package cn.dratero.forum.presentation.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

import com.blankj.utilcode.util.SizeUtils

class BottomScrollUpBehavior : CoordinatorLayout.Behavior<View> {
    private val bounds = Rect()

    constructor() : super()
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        val lp = child.layoutParams as CoordinatorLayout.LayoutParams
        // A top of 0 means the panel has not been offset yet, so it is placed under the header
        // with the parent's height. For example, a header bottom of 600 and a parent height of
        // 1920 give top 600 and bottom 2520.
        if (child.top == 0) {
            // 2131362385 is R.id.img_header
            val topView: View = parent.findViewById(2131362385)
            bounds.left = parent.paddingLeft + lp.leftMargin
            bounds.right = parent.width - parent.paddingRight - lp.rightMargin
            bounds.top = topView.bottom
            bounds.bottom = parent.height + topView.bottom
        } else {
            // Otherwise the current top and height are kept so that a relayout does not undo the
            // scroll offset; only the horizontal bounds are recomputed.
            bounds.left = parent.paddingLeft + lp.leftMargin
            bounds.right = parent.width - parent.paddingRight - lp.rightMargin
            bounds.top = child.top
            bounds.bottom = child.top + child.height
        }
        child.layout(bounds.left, bounds.top, bounds.right, bounds.bottom)
        return true
    }

    override fun onMeasureChild(parent: CoordinatorLayout, child: View, parentWidthMeasureSpec: Int, widthUsed: Int, parentHeightMeasureSpec: Int, heightUsed: Int): Boolean {
        val childLpHeight = child.layoutParams.height
        // Match-parent gets exactly the parent's height and wrap-content at most that height.
        // Fixed heights return false, so the CoordinatorLayout measures them itself.
        if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT
                || childLpHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed,
                    View.MeasureSpec.makeMeasureSpec(
                            View.MeasureSpec.getSize(parentHeightMeasureSpec),
                            if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST),
                    heightUsed)
            return true
        }
        return false
    }

    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)

        val offset = coordinatorLayout.findViewById<View>(2131362353).bottom + SizeUtils.dp2px(10F)

        // Scrolling up moves the panel up by dy but not past offset. With top 600 and offset 200,
        // dy 50 moves it to 550 and consumes 50, while dy 500 stops it at 200, consumes 400 and
        // leaves 100 for the target.
        if (dy > 0 && child.top > offset) {
            if (Math.abs(dy) > Math.abs(child.top - offset)) {
                consumed[1] = Math.abs(child.top - offset)
                ViewCompat.offsetTopAndBottom(child, offset - child.top)
            } else {
                ViewCompat.offsetTopAndBottom(child, -dy)
                consumed[1] = dy
            }
        } else if (dy < 0 && child.top < coordinatorLayout.findViewById<View>(2131362385).bottom) {
            // Scrolling down moves the panel back toward the header's bottom and caps it there;
            // consumed is negative like dy. With top 200 and header bottom 600, dy -500 consumes
            // -400 and lands the panel at 600.
            if (Math.abs(dy) > Math.abs(child.top - coordinatorLayout.findViewById<View>(2131362385).bottom)) {
                consumed[1] = child.top - coordinatorLayout.findViewById<View>(2131362385).bottom
                ViewCompat.offsetTopAndBottom(child, coordinatorLayout.findViewById<View>(2131362385).bottom - child.top)
            } else {
                ViewCompat.offsetTopAndBottom(child, -dy)
                consumed[1] = dy
            }
        }
    }

    /**
     * Accepts every nested scroll on any axis; onNestedPreScroll acts only on the vertical delta.
     */
    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, nestedScrollAxes: Int, type: Int): Boolean {
        return true
    }
}
