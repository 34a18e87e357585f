/*
 * Spaces the cells of a grid list so that every column gets an equal share of the horizontal gap
 * and rows are separated vertically. The first headerNum adapter positions get no spacing.
 */
package cn.dratero.basekt.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
        /**
         * 一个列数
         */
        private val spanCount: Int,
        /**
         * 水平间距
         */
        private val spacingHorizontal: Int,
        /**
         * 垂直间距
         */
        private val spacingVertical: Int,
        /**
         * 是否包含边界间距
         */
        private val includeEdge: Boolean,
        /**
         * 头部数量
         */
        private val headerNum: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Grid spacing with the same gap between columns and between rows.
     */
    constructor(spanCount: Int, spacing: Int, includeEdge: Boolean, headerNum: Int) :
            this(spanCount, spacing, spacing, includeEdge, headerNum)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // Header rows come out negative here. Items are counted from the first one after the
        // headers.
        val position = parent.getChildAdapterPosition(view) - headerNum// item position

        if (position < 0) {
            outRect.left = 0
            outRect.right = 0
            outRect.top = 0
            outRect.bottom = 0
            return
        }

        // The column is derived as if each item takes exactly one span.
        val column = position % spanCount // item column

        if (includeEdge) {
            // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right of 30/10, 20/20
            // and 10/30. Each cell then gets 40, and the outer edges get the full gap.
            outRect.left = spacingHorizontal - column * spacingHorizontal / spanCount
            outRect.right = (column + 1) * spacingHorizontal / spanCount

            // Only the first row gets the top edge gap.
            if (position < spanCount) { // top edge
                outRect.top = spacingVertical
            }
            outRect.bottom = spacingVertical // item bottom
        } else {
            // With spanCount 3 and spacing 30, the columns get 0/20, 10/10 and 20/0. Each cell
            // gets 20, and the outer edges get none.
            outRect.left = column * spacingHorizontal / spanCount
            outRect.right = spacingHorizontal - (column + 1) * spacingHorizontal / spanCount
            if (position >= spanCount) {
                outRect.top = spacingVertical// item top
            }
        }
    }
}
