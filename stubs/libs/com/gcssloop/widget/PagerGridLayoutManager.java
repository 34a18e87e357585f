// Stand-in for the pager grid layout manager library: lays items out in pages of rows x columns, each page the
// size of the RecyclerView, pages side by side (HORIZONTAL) or stacked (VERTICAL); tells a PageListener the
// page count and the page that comes to rest.
package com.gcssloop.widget;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }

    private final int rows;
    private final int columns;
    private final int orientation;
    private int offset;
    private int lastPageCount = -1;
    private int lastPage = -1;
    private PageListener pageListener;

    public PagerGridLayoutManager(Context context, int rows, int columns, int orientation) {
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
        this.orientation = orientation;
    }

    public void setPageListener(PageListener listener) {
        this.pageListener = listener;
        lastPageCount = -1;
        lastPage = -1;
    }

    int pageItems() {
        return rows * columns;
    }

    int pageLength() {
        return orientation == HORIZONTAL ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    int pageCount() {
        return (getItemCount() + pageItems() - 1) / pageItems();
    }

    int getOffset() {
        return offset;
    }

    private int maxOffset() {
        return Math.max(0, (pageCount() - 1) * pageLength());
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            notifyPages();
            return;
        }
        offset = Math.min(offset, maxOffset());
        fill(recycler);
        notifyPages();
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int cellW = width / columns;
        int cellH = height / rows;
        int length = pageLength();
        for (int i = 0; i < getItemCount(); i++) {
            int page = i / pageItems();
            int inPage = i % pageItems();
            int left = getPaddingLeft() + (inPage % columns) * cellW;
            int top = getPaddingTop() + (inPage / columns) * cellH;
            if (orientation == HORIZONTAL) {
                left += page * length - offset;
            } else {
                top += page * length - offset;
            }
            if (left + cellW <= 0 || left >= getWidth() || top + cellH <= 0 || top >= getHeight()) {
                continue;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, width - cellW, height - cellH);
            layoutDecorated(view, left, top, left + cellW, top + cellH);
        }
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        int target = Math.max(0, Math.min(maxOffset(), offset + delta));
        int consumed = target - offset;
        offset = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    @Override
    public void scrollToPosition(int position) {
        offset = Math.max(0, Math.min(maxOffset(), position / pageItems() * pageLength()));
        requestLayout();
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            notifyPages();
        }
    }

    /** Direction from the current offset to the page holding targetPosition. */
    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int delta = Integer.signum(targetPosition / pageItems() * pageLength() - offset);
        return orientation == HORIZONTAL ? new PointF(delta, 0) : new PointF(0, delta);
    }

    private void notifyPages() {
        if (pageListener == null) {
            return;
        }
        int count = pageCount();
        if (count != lastPageCount) {
            lastPageCount = count;
            pageListener.onPageSizeChanged(count);
        }
        int length = pageLength();
        int page = length <= 0 ? 0 : Math.round(offset / (float) length);
        if (page != lastPage && count > 0) {
            lastPage = page;
            pageListener.onPageSelect(page);
        }
    }
}
