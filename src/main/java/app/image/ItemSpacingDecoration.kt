/*
 * Adds a left gap of spacing pixels to every RecyclerView item except the first and the last.
 */
package app.image

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        var itemCount = parent.adapter?.itemCount ?: 0
        // itemCount becomes the last index: with three items, positions 0 and 2 get no gap and
        // position 1 gets spacing.
        itemCount--
        // first and last items get no spacing
        if (itemPosition == 0 || itemCount == itemPosition) {
            return
        }
        outRect.left = spacing
    }

}
