/*
 * Lays out RecyclerView items in an endless loop, horizontally or vertically, by wrapping adapter
 * positions modulo itemCount. onLayoutChildren lets LinearLayoutManager do its layout, then adds
 * extra views and may scroll once to center an item. Each scroll call fills views at the revealed
 * edge, shifts all children, then recycles views past the opposite edge. It always reports the
 * full distance as consumed, so there is no end to stop at.
 */
package cn.dratero.forum.presentation.view.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 循环展示 item 的 LayoutManager
 */
class RepeatLayoutManager @JvmOverloads constructor(val context: Context) : LinearLayoutManager(context) {

    /**
     * Adds views after the last child while dx > 0, or before the first child otherwise, until the
     * laid-out views reach dx pixels past the visible edge; each new view sits flush against its
     * neighbour at paddingTop.
     */
    fun fillHorizontally(dx: Int, recycler: RecyclerView.Recycler) {
        if (childCount == 0) {
            return
        }
        if (dx > 0) {
            var lastView = getChildAt(childCount - 1)?: return
            while (lastView!!.right < width - paddingRight + dx) {
                var lastPos = getPosition(lastView) + 1
                // 因为需要循环展示
                lastPos %= itemCount
                // Wrap example with itemCount 5: after position 4 comes 5 % 5 = 0; this branch
                // adds itemCount back only when the remainder is negative.
                if (lastPos < 0) {
                    lastPos += itemCount
                }
                val scrap = recycler.getViewForPosition(lastPos)
                addView(scrap)
                measureChildWithMargins(scrap, 0, 0)
                layoutDecorated(scrap, lastView.right, paddingTop, lastView.right + getDecoratedMeasuredWidth(scrap),
                        paddingTop + getDecoratedMeasuredHeight(scrap))
                lastView = scrap
            }
        } else {
            var firstView = getChildAt(0)?: return
            while (firstView!!.left > paddingLeft + dx) {
                var firstPos = getPosition(firstView) - 1
                // Going backwards, position 0 gives -1, and -1 % 5 is -1 in Kotlin, so the next
                // line turns it into 4, the last item.
                firstPos %= itemCount
                if (firstPos < 0) {
                    firstPos += itemCount
                }
                val scrap = recycler.getViewForPosition(firstPos)
                // Index 0 keeps the child list in on-screen order, which getChildAt(0) here and
                // recycleOutOfBoundsViews rely on.
                addView(scrap, 0)
                measureChildWithMargins(scrap, 0, 0)
                layoutDecorated(scrap, firstView.left - getDecoratedMeasuredWidth(scrap), paddingTop, firstView.left,
                        paddingTop + getDecoratedMeasuredHeight(scrap))
                firstView = scrap
            }
        }
    }

    fun fillVertically(dy: Int, recycler: RecyclerView.Recycler) {
        if (childCount == 0) {
            return
        }
        if (dy > 0) {
            var lastView = getChildAt(childCount - 1)?: return
            while (lastView!!.bottom < height - paddingBottom + dy) {
                var lastPos = getPosition(lastView) + 1
                // 因为需要循环展示
                lastPos %= itemCount
                if (lastPos < 0) {
                    lastPos += itemCount
                }
                val scrap = recycler.getViewForPosition(lastPos)
                addView(scrap)
                measureChildWithMargins(scrap, 0, 0)
                layoutDecorated(scrap, paddingLeft, lastView.bottom, paddingLeft + getDecoratedMeasuredWidth(scrap),
                        lastView.bottom + getDecoratedMeasuredHeight(scrap))
                lastView = scrap
            }
        } else {
            var firstView = getChildAt(0)?: return
            while (firstView!!.top > paddingTop + dy) {
                var firstPos = getPosition(firstView) - 1
                firstPos %= itemCount
                if (firstPos < 0) {
                    firstPos += itemCount
                }
                val scrap = recycler.getViewForPosition(firstPos)
                addView(scrap, 0)
                measureChildWithMargins(scrap, 0, 0)
                layoutDecorated(scrap, paddingLeft, firstView.top - getDecoratedMeasuredHeight(scrap),
                        paddingLeft + getDecoratedMeasuredWidth(scrap), firstView.top)
                firstView = scrap
            }
        }
    }

    // 这里的回收只有一个原则：上滑，顶部的 item 不可见就回收；下滑，底部的 item 不可见就回收
    fun recycleOutOfBoundsViews(goingUp: Boolean, recycler: RecyclerView.Recycler) {
        if (goingUp) {
            for (i in 0 until childCount) {
                // Always reads child 0, since each removal shifts the remaining children down; the
                // loop stops at the first child still reaching the content area.
                val child = getChildAt(0);
                if(child == null){
                    break
                }
                val zbrk = if (orientation == HORIZONTAL) child!!.right < paddingLeft else child!!.bottom < paddingTop
                if (zbrk) {
                    removeAndRecycleView(child, recycler)
                } else {
                    break
                }
            }
        } else {
            // Walks from the last child toward the first, removing views whose leading edge lies
            // past the far padding, and stops at the first one still visible.
            for (i in childCount - 1 downTo 0) {
                val child = getChildAt(i);
                if(child == null){
                    break
                }
                val zbrk = if (orientation == HORIZONTAL) child!!.left > width - paddingRight else child!!.top > height - paddingBottom
                if (zbrk) {
                    removeAndRecycleView(child, recycler)
                } else {
                    break
                }
            }
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        if (itemCount <= 0 || state.isPreLayout) return
        // Anchors on the first visible item; with no such view nothing more is laid out.
        val pView = findViewByPosition(findFirstVisibleItemPosition())?: return
        // Fills one more cycle, itemCount times the anchor's size, past the end. If the anchor is
        // wider than half the list, the scroll centers the next item: width 1000 and an anchor at
        // 0..800 give offset 100 and a scroll of 700, leaving the next item at 100..900.
        if (orientation == HORIZONTAL) {
            // 处理扩展
            fillHorizontally(itemCount * pView!!.width, recycler)
            // 处理滚动
            if (pView!!.width > width / 2) {
                val offset = (width - pView.width) / 2
                scrollHorizontallyBy(pView.right - offset, recycler, state)
            }
        } else {
            fillVertically(itemCount * pView!!.height, recycler)
            if (pView!!.height > height / 2) {
                val offset = (height - pView.height) / 2
                scrollVerticallyBy(pView.bottom - offset, recycler, state)
            }
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Filling comes before the offset so the new views already exist at the revealed edge;
        // recycling comes after so it judges the shifted positions. dx > 0 recycles from the start
        // side.
        fillHorizontally(dx, recycler)
        offsetChildrenHorizontal(-dx)
        recycleOutOfBoundsViews(dx > 0, recycler)
        return dx
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        fillVertically(dy, recycler)
        offsetChildrenVertical(-dy)
        recycleOutOfBoundsViews(dy > 0, recycler)
        return dy
    }


}
