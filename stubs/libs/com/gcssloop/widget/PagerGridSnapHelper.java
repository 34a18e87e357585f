// Stand-in for the pager grid layout manager library: makes a RecyclerView using PagerGridLayoutManager come to
// rest on whole pages; a fling moves one page in its direction.
package com.gcssloop.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class PagerGridSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int page = manager.getPosition(targetView) / manager.pageItems();
        int distance = page * manager.pageLength() - manager.getOffset();
        return manager.canScrollHorizontally() ? new int[]{distance, 0} : new int[]{0, distance};
    }

    /** The first item of the page nearest the current position. */
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int length = manager.pageLength();
        if (length <= 0 || manager.getChildCount() == 0) {
            return null;
        }
        int page = Math.round(manager.getOffset() / (float) length);
        View view = manager.findViewByPosition(page * manager.pageItems());
        return view != null ? view : manager.getChildAt(0);
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int length = manager.pageLength();
        if (length <= 0) {
            return RecyclerView.NO_POSITION;
        }
        int velocity = manager.canScrollHorizontally() ? velocityX : velocityY;
        int page = manager.getOffset() / length;
        // Here any positive velocity moves one page on, and any other velocity settles on the page
        // the offset rounds down to, whereas the library compares the velocity with its fling
        // threshold.
        if (velocity > 0) {
            page++;
        }
        page = Math.max(0, Math.min(manager.pageCount() - 1, page));
        return page * manager.pageItems();
    }
}
