/*
 * Makes view-type-0 rows of ForumTagAdapter span all five grid columns and every other item one
 * column.
 */
package forum.ui

import androidx.recyclerview.widget.GridLayoutManager

class ForumTagSpanSizeLookup(private val adapter: ForumTagFragment2.ForumTagAdapter) : GridLayoutManager.SpanSizeLookup(){

    override fun getSpanSize(position: Int): Int {
        return if (adapter.getItemViewType(position) == 0) 5 else 1
    }
}
