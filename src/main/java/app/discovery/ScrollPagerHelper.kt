/*
 * Pages a RecyclerView automatically, one snapped item at a time. A PagerSnapHelper settles every
 * scroll on a single item, and a self-reposting Runnable moves the shared position forward on a
 * timer. Each time scrolling goes idle, the scroll listener overwrites that position with the item
 * actually snapped and reports it, so a manual swipe becomes the base for the next tick. start()
 * begins or restarts the timer, and release() stops both the timer and the listener.
 */
package app.discovery

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Turns a horizontal RecyclerView into an auto-paging banner: one item per page, the next one every
 * INTERVAL ms (back to the first after the last), and the page shown told to the listener.
 */
class ScrollPagerHelper(private val recyclerView: RecyclerView) {

    private val snapHelper = PagerSnapHelper()
    private var listener: OnPositionListener? = null
    private var position = 0

    private val next = object : Runnable {
        override fun run() {
            val count = recyclerView.adapter?.itemCount ?: 0
            if (count > 1) {
                // Wraps with modulo: with 5 items, position 4 becomes 0, and that case jumps
                // instantly instead of animating back across every item.
                position = (position + 1) % count
                if (position == 0) {
                    recyclerView.scrollToPosition(0)
                    // Reported here because an instant jump does not pass through the scroll
                    // states that the idle listener waits for.
                    listener?.onPosition(0)
                } else {
                    recyclerView.smoothScrollToPosition(position)
                }
            }
            // Reposted even with fewer than two items, so paging starts on its own once the
            // adapter fills.
            recyclerView.postDelayed(this, INTERVAL)
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val layoutManager = recyclerView.layoutManager ?: return
                val view = snapHelper.findSnapView(layoutManager) ?: return
                position = layoutManager.getPosition(view)
                listener?.onPosition(position)
            }
        }
    }

    init {
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        }
        // Attaching a SnapHelper throws if a fling listener is already set, so any earlier one is
        // cleared first.
        recyclerView.onFlingListener = null
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(scrollListener)
    }

    fun setOnItemScrollListener(listener: OnPositionListener) {
        this.listener = listener
    }

    fun start() {
        // Clearing first keeps a single pending tick, so repeated start() calls restart the delay
        // instead of stacking timers.
        recyclerView.removeCallbacks(next)
        recyclerView.postDelayed(next, INTERVAL)
    }

    fun release() {
        recyclerView.removeCallbacks(next)
        recyclerView.removeOnScrollListener(scrollListener)
    }

    companion object {
        private const val INTERVAL = 3000L
    }
}
