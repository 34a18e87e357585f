/*
 * A vertical LinearLayout that acts as a nested-scrolling parent, so vertical drags from a
 * scrolling descendant move this layout and a list container before the descendant scrolls itself.
 * For positive dy, onNestedPreScroll first scrolls the layout up to a computed maximum while
 * sliding the category bar sideways, and then shrinks listLayout's top margin until it reaches
 * emptyLayout. For negative dy, it undoes the scroll first and then grows listLayout's margin
 * until it reaches guru. onLayout re-aligns guru and recyclerView with emptyLayout whenever the
 * matching field is non-null. Every child is looked up by id on each call, so those ids must exist
 * in the inflated layout.
 */
package cn.dratero.forum.presentation.view.discovery

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.view.NestedScrollingParent2

import com.blankj.utilcode.util.SizeUtils
import cn.dratero.forum.R

import app.discovery.DisplayUtils

import kotlin.math.max
import kotlin.math.min

class ColumnLayout : LinearLayout, NestedScrollingParent2 {

    /**
     * Only whether this is null matters: onLayout never reads the stored value.
     */
    var guruTop: Int? = null
    var recyclerViewTop: Int? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * When a flag is set, the view is shifted so its top equals emptyLayout's top; for example, an
     * emptyLayout top of 300 and a guru top of 120 move guru down by 180.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val listTop = findViewById<View>(R.id.emptyLayout)
        guruTop?.also {
            val guru = findViewById<View>(R.id.guru)
            guru.offsetTopAndBottom(listTop.top - guru.top)
        }
        recyclerViewTop?.also {
            val recyclerView = findViewById<View>(R.id.recyclerView)
            recyclerView.offsetTopAndBottom(listTop.top - recyclerView.top)
        }
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {

    }

    /**
     * Accepts every nested scroll on any axis and of any type, so onNestedPreScroll sees all drags
     * from descendants.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        return true
    }

    override fun onStopNestedScroll(target: View, type: Int) {

    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {

    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        val backLayout = findViewById<View>(R.id.backLayout)
        val headerLayout = (parent as ViewGroup).findViewById<View>(R.id.headerLayout)
        val emptyLayout = findViewById<View>(R.id.emptyLayout)
        val guru = findViewById<View>(R.id.guru)
        val category = findViewById<View>(R.id.category)
        val listLayout = findViewById<View>(R.id.listLayout)

        // This is the vertical midpoint of the category bar in this layout's coordinates.
        val top = (category.top + category.bottom) / 2
        val headerCenter = (headerLayout.top + headerLayout.bottom) / 2
        val yOffset = 2

        // 分类栏中线与头部中线对齐时的最大滚动距离
        val toolbarMaxH = backLayout.measuredHeight + top - headerCenter + yOffset + DisplayUtils.getOffset(context)
        // The whole upward branch runs only while the layout has scrolled less than backLayout's
        // height.
        if (dy > 0 && (scrollY < backLayout.measuredHeight)) {
            val listLocation = IntArray(2)
            listLayout.getLocationInWindow(listLocation)
            val emptyLocation = IntArray(2)
            emptyLayout.getLocationInWindow(emptyLocation)

            if (scrollY < toolbarMaxH) {
                // Clamping keeps scrollY from passing toolbarMaxH; with scrollY 90, a maximum of
                // 100 and dy 30, the layout scrolls 10 and the remaining 20 goes to the child.
                val y = min(dy, toolbarMaxH - scrollY)
                scrollBy(0, y)
                consumed[1] = y
                (category.layoutParams as MarginLayoutParams).let {
                    // The start margin grows in proportion to scroll progress, from 0 up to
                    // headerLayout.right plus 8dp at toolbarMaxH, which slides the category bar
                    // beside the header.
                    it.marginStart = (scrollY.toFloat() / toolbarMaxH * (headerLayout.right + SizeUtils.dp2px(8f))).toInt()
                    category.layoutParams = it
                }
            } else if (listLocation[1] > emptyLocation[1]) {
                // Both values are negative, so max picks the smaller step; with dy 30, list at 500
                // and empty at 480, y is -20, the margin drops by 20 and 20 is consumed.
                val y = max(-dy, emptyLocation[1] - listLocation[1])
                (listLayout.layoutParams as RelativeLayout.LayoutParams).let {
                    it.topMargin = it.topMargin + y
                    listLayout.layoutParams = it
                }
                consumed[1] = -y
            }
        } else if (dy < 0) {
            if (scrollY > 0) {
                // Clamping stops scrollY from going below 0; with scrollY 15 and dy -40, the
                // scroll is only -15.
                val y = max(dy, -scrollY)
                scrollBy(0, y)
                consumed[1] = y
                (category.layoutParams as MarginLayoutParams).let {
                    it.marginStart = (scrollY.toFloat() / toolbarMaxH * (headerLayout.right + SizeUtils.dp2px(8f))).toInt()
                    category.layoutParams = it
                }
            } else {
                // Once the layout is back at the top, further downward drags pull listLayout down
                // until it lines up with guru.
                val listLocation = IntArray(2)
                listLayout.getLocationInWindow(listLocation)
                val guruLocation = IntArray(2)
                guru.getLocationInWindow(guruLocation)

                if (listLocation[1] < guruLocation[1]) {
                    // With dy -30, list at 400 and guru at 420, y is -20, so the top margin grows
                    // by 20 and -20 is reported as consumed.
                    val y = max(dy, listLocation[1] - guruLocation[1])
                    (listLayout.layoutParams as RelativeLayout.LayoutParams).let {
                        it.topMargin = it.topMargin - y
                        listLayout.layoutParams = it
                    }
                    consumed[1] = y
                }
            }
        }
    }

}
