// Stand-in for the swipe-back library: a layout whose single child can be dragged in the set direction; let go
// past swipeBackFactor of its size the hosting activity finishes, otherwise it springs back. The uncovered
// area is dimmed up to maskAlpha.
package com.gw.swipeback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.customview.widget.ViewDragHelper;

public class SwipeBackLayout extends ViewGroup {

    public static final int FROM_LEFT = 1;
    public static final int FROM_RIGHT = 2;
    public static final int FROM_TOP = 4;
    public static final int FROM_BOTTOM = 8;

    private final ViewDragHelper dragHelper;
    private int directionMode = FROM_LEFT;
    private int maskAlpha = 125;
    private float swipeBackFactor = 0.5f;
    private float dragFraction;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        dragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == getChildAt(0);
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                if (directionMode == FROM_LEFT) return Math.max(0, Math.min(left, getWidth()));
                if (directionMode == FROM_RIGHT) return Math.min(0, Math.max(left, -getWidth()));
                return getPaddingLeft();
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                if (directionMode == FROM_TOP) return Math.max(0, Math.min(top, getHeight()));
                if (directionMode == FROM_BOTTOM) return Math.min(0, Math.max(top, -getHeight()));
                return getPaddingTop();
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return directionMode == FROM_LEFT || directionMode == FROM_RIGHT ? getWidth() : 0;
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return directionMode == FROM_TOP || directionMode == FROM_BOTTOM ? getHeight() : 0;
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                boolean horizontal = directionMode == FROM_LEFT || directionMode == FROM_RIGHT;
                dragFraction = horizontal ? Math.abs(left) / (float) Math.max(1, getWidth())
                        : Math.abs(top) / (float) Math.max(1, getHeight());
                invalidate();
                if (dragFraction >= 1f) {
                    Activity activity = findActivity(getContext());
                    if (activity != null && !activity.isFinishing()) {
                        activity.finish();
                        activity.overridePendingTransition(0, 0);
                    }
                }
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                int left = 0;
                int top = 0;
                // Only the dragged fraction decides the outcome here, and xvel and yvel are
                // ignored. The library's layout also closes on a fast enough fling.
                if (dragFraction >= swipeBackFactor) {
                    switch (directionMode) {
                        case FROM_LEFT: left = getWidth(); break;
                        case FROM_RIGHT: left = -getWidth(); break;
                        case FROM_TOP: top = getHeight(); break;
                        default: top = -getHeight(); break;
                    }
                }
                dragHelper.settleCapturedViewAt(left, top);
                invalidate();
            }
        });
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** FROM_LEFT, FROM_RIGHT, FROM_TOP or FROM_BOTTOM: the edge the content is dragged away from. */
    public void setDirectionMode(int directionMode) {
        this.directionMode = directionMode;
    }

    public void setMaskAlpha(int maskAlpha) {
        this.maskAlpha = Math.max(0, Math.min(255, maskAlpha));
    }

    /** Fraction of the size past which a release closes the activity. */
    public void setSwipeBackFactor(float swipeBackFactor) {
        this.swipeBackFactor = Math.max(0f, Math.min(1f, swipeBackFactor));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        int w = child == null ? 0 : child.getMeasuredWidth();
        int h = child == null ? 0 : child.getMeasuredHeight();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() > 0) {
            View child = getChildAt(0);
            int left = child.getLeft();
            int top = child.getTop();
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.drawARGB((int) (maskAlpha * (1 - dragFraction)), 0, 0, 0);
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }
}
