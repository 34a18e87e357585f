/*
 * Fills and recycles children itself on top of LinearLayoutManager so the list scrolls without
 * end. onLayoutChildren lets the base class do the first layout, then fills a long run of wrapped
 * items and may scroll so a wide item is centred. Each scroll call fills the gap the shift will
 * open, offsets all children, recycles those pushed past the padding edge, and reports the full
 * distance as consumed. Child index 0 must stay the leading view on screen, and both the fill and
 * the recycle steps rely on that order.
 */
package cn.dratero.forum.presentation.view.discovery

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays out items in an endless loop: adapter positions wrap around the item count
 * in both scroll directions.
 */
class RepeatLayoutManager(val context: Context) : LinearLayoutManager(context) {

    /**
     * For dx > 0, views are appended after the last child; otherwise they are prepended before the
     * first. The +dx in each bound covers the offset applied after this call, so new views are in
     * place before they scroll in. A dx of zero takes the prepend branch.
     */
    fun fillHorizontal(dx: Int, recycler: RecyclerView.Recycler) {
        // With no children there is no edge to lay new views against.
        if (childCount == 0) return
        if (dx > 0) {
            var nextFirstView: View = getChildAt(childCount - 1) ?: return
            while (nextFirstView.right < width - paddingRight + dx) {
                var key = getPosition(nextFirstView) + 1
                // Wraps past the end: with 5 items, a last child at position 4 gives key 5 and
                // position 0.
                var position = key % itemCount
                if (position < 0) position += itemCount
                val scrap: View = recycler.getViewForPosition(position)
                addView(scrap)
                measureChildWithMargins(scrap, 0, 0)
                // The new view sits flush against the previous view's right edge and is
                // top-aligned at paddingTop. It is measured first so the decorated size is valid.
                layoutDecorated(scrap,
                        nextFirstView.right,
                        paddingTop,
                        nextFirstView.right + getDecoratedMeasuredWidth(scrap),
                        paddingTop + getDecoratedMeasuredHeight(scrap))
                nextFirstView = scrap
            }
        } else {
            var nextFirstView: View = getChildAt(0) ?: return
            while (nextFirstView.left > paddingLeft + dx) {
                var key = getPosition(nextFirstView) - 1
                // Wraps below zero: with 5 items, position 0 gives -1 % 5 = -1, which becomes 4.
                key %= itemCount
                if (key < 0) key += itemCount
                val scrap: View = recycler.getViewForPosition(key)
                addView(scrap, 0)
                measureChildWithMargins(scrap, 0, 0)
                layoutDecorated(scrap,
                        nextFirstView.left - getDecoratedMeasuredWidth(scrap),
                        paddingTop,
                        nextFirstView.left,
                        paddingTop + getDecoratedMeasuredHeight(scrap))
                nextFirstView = scrap
            }
        }
    }

    /**
     * Vertical counterpart of fillHorizontal: it stacks views below the last child or above the
     * first, left-aligned at paddingLeft.
     */
    fun fillVertical(dy: Int, recycler: RecyclerView.Recycler) {
        if (childCount == 0) return
        if (dy > 0) {
            var nextFirstView: View = getChildAt(childCount - 1) ?: return
            while (nextFirstView.bottom < height - paddingBottom + dy) {
                var key = (getPosition(nextFirstView) + 1)
                var position = key % itemCount
                if (position < 0) position += itemCount
                val scrap: View = recycler.getViewForPosition(position)
                addView(scrap)
                measureChildWithMargins(scrap, 0, 0)
                layoutDecorated(scrap,
                        paddingLeft,
                        nextFirstView.bottom,
                        paddingLeft + getDecoratedMeasuredWidth(scrap),
                        nextFirstView.bottom + getDecoratedMeasuredHeight(scrap))
                nextFirstView = scrap
            }
        } else {
            var nextFirstView: View = getChildAt(0) ?: return
            while (nextFirstView.top > paddingTop + dy) {
                var position = (getPosition(nextFirstView) - 1) % itemCount
                if (position < 0) position += itemCount
                val scrap: View = recycler.getViewForPosition(position)
                addView(scrap, 0)
                measureChildWithMargins(scrap, 0, 0)
                layoutDecorated(scrap,
                        paddingLeft,
                        nextFirstView.top - getDecoratedMeasuredHeight(scrap),
                        paddingLeft + getDecoratedMeasuredWidth(scrap),
                        nextFirstView.top)
                nextFirstView = scrap
            }
        }
    }

    /**
     * Removes views that have fully left the viewport on the side scrolling away. Forward scans
     * from the first child and backward from the last, and each stops at the first view that is
     * still partly visible.
     */
    fun recycleInvisibleViews(forward: Boolean, recycler: RecyclerView.Recycler) {
        if (forward) {
            for (i in 0 until childCount) {
                // Always reads index 0 because each removal shifts the next child into that slot.
                // The loop count, fixed at the start, only caps the number of checks.
                val child: View = getChildAt(0) ?: return
                val invisible =
                        if (orientation == HORIZONTAL)
                            child.right < paddingLeft
                        else child.bottom < paddingTop
                if (invisible) removeAndRecycleView(child, recycler) else break
            }
        } else {
            for (i in childCount - 1 downTo 0) {
                val child: View = getChildAt(i) ?: return
                val invisible =
                        if (orientation == HORIZONTAL)
                            child.left > width - paddingRight
                        else child.top > height - paddingBottom
                if (invisible) removeAndRecycleView(child, recycler) else break
            }
        }
    }

    /**
     * Pre-layout passes are skipped. When a single item is wider or taller than half the viewport,
     * the list is scrolled so the following item is centred.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        if (itemCount > 0 && !state.isPreLayout) {
            val firstView = findViewByPosition(findFirstVisibleItemPosition()) ?: return
            if (orientation == HORIZONTAL) {
                // Extends the row one item extent times the item count past the visible end, for
                // example 800 × 5 = 4000 pixels.
                fillHorizontal(firstView.width * itemCount, recycler)
                if (firstView.width > width / 2) {
                    // Example: width 1000 and item width 800 with right edge at 800 give 100.
                    // Scrolling by 700 moves the next item to 100..900, leaving 100 on each side.
                    val scrollNegativeLength = (width - firstView.width) / 2
                    scrollHorizontallyBy(firstView.right - scrollNegativeLength, recycler, state)
                }
            } else {
                fillVertical(firstView.height * itemCount, recycler)
                if (firstView.height > height / 2) {
                    val scrollNegativeLength = (height - firstView.height) / 2
                    scrollVerticallyBy(firstView.bottom - scrollNegativeLength, recycler, state)
                }
            }
        }
    }

    /**
     * Returning the whole dx tells RecyclerView no edge was reached, so scrolling does not stop at
     * either end.
     */
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        fillHorizontal(dx, recycler)
        offsetChildrenHorizontal(-dx)
        recycleInvisibleViews(dx > 0, recycler)
        return dx
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        fillVertical(dy, recycler)
        offsetChildrenVertical(-dy)
        recycleInvisibleViews(dy > 0, recycler)
        return dy
    }
}
