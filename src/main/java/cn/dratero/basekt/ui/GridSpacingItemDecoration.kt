package cn.dratero.basekt.ui

/**
 * Grid spacing with the same gap between columns and between rows.
 */
fun GridSpacingItemDecoration(spanCount: Int, spacing: Int, includeEdge: Boolean, headerNum: Int) =
    GridSpacingItemDecoration2(spanCount, spacing, spacing, includeEdge, headerNum)
