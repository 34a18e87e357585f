// Stand-in for the pull-to-refresh library (v1): a ViewGroup hosting one content view with a header above it
// and a footer below it. Pulling the content down past the header (or calling autoRefresh) starts a refresh and
// calls the refresh listeners; pulling up at the end does the same for load more while a load-more listener is
// set. finishRefresh / finishLoadMore put the content back.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int FINISH_SHOW_MS = 200;
    private static final float DRAG_RATE = 0.5f;
    private static final float MAX_DRAG_RATE = 2.5f;

    private View content;
    private RefreshHeader header;
    private RefreshFooter footer;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnMultiPurposeListener multiPurposeListener;

    private RefreshState state = RefreshState.None;
    private boolean enableLoadMore;
    private boolean loadMoreSetByCaller;
    private boolean disableContentWhenRefresh;

    private final int touchSlop;
    private float downY;
    private int dragDirection;
    private int offset;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---- children ----

    private void findChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                if (header == null) header = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter) {
                if (footer == null) footer = (RefreshFooter) child;
            } else if (content == null) {
                content = child;
            }
        }
        // Without a header child this always adds a ClassicsHeader, and without a footer child a
        // ClassicsFooter. The library instead asks its default creators, which give a Bezier radar
        // header and a ball pulse footer unless the app installs its own.
        if (header == null) {
            ClassicsHeader h = new ClassicsHeader(getContext());
            header = h;
            addViewInLayout(h, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT), true);
        }
        if (footer == null) {
            ClassicsFooter f = new ClassicsFooter(getContext());
            footer = f;
            addViewInLayout(f, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT), true);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (header == null || footer == null || content == null) {
            findChildren();
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int widthSpec = MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY);
        if (content != null) {
            int contentHeightSpec = heightMode == MeasureSpec.UNSPECIFIED
                    ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : MeasureSpec.makeMeasureSpec(innerHeight, heightMode == MeasureSpec.EXACTLY
                    && content.getLayoutParams().height != LayoutParams.WRAP_CONTENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            content.measure(widthSpec, contentHeightSpec);
        }
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        header.getView().measure(widthSpec, unspecified);
        footer.getView().measure(widthSpec, unspecified);
        if (heightMode != MeasureSpec.EXACTLY) {
            height = (content != null ? content.getMeasuredHeight() : 0) + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int contentBottom = top;
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
            contentBottom = content.getBottom();
        }
        View h = header.getView();
        h.layout(left, top - h.getMeasuredHeight(), left + h.getMeasuredWidth(), top);
        View f = footer.getView();
        f.layout(left, contentBottom, left + f.getMeasuredWidth(), contentBottom + f.getMeasuredHeight());
        if (state == RefreshState.Refreshing && !isAnimating()) {
            setOffset(headerHeight());
        }
    }

    private int headerHeight() {
        return header.getView().getMeasuredHeight();
    }

    private int footerHeight() {
        return footer.getView().getMeasuredHeight();
    }

    private void setOffset(int value) {
        offset = value;
        if (content != null) content.setTranslationY(value);
        header.getView().setTranslationY(value);
        footer.getView().setTranslationY(value);
    }

    // ---- touch ----

    private boolean isLoadMoreEnabled() {
        return enableLoadMore && (loadMoreListener != null || multiPurposeListener != null);
    }

    private static boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (disableContentWhenRefresh && (state == RefreshState.Refreshing || state == RefreshState.Loading)) {
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (state != RefreshState.None || isAnimating()) {
                    break;
                }
                float dy = ev.getY() - downY;
                if (dy > touchSlop && !canScroll(content, -1)) {
                    dragDirection = 1;
                    downY += touchSlop;
                } else if (dy < -touchSlop && isLoadMoreEnabled() && !canScroll(content, 1)) {
                    dragDirection = -1;
                    downY -= touchSlop;
                }
                break;
            default:
                break;
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragDirection == 0) {
            return disableContentWhenRefresh && (state == RefreshState.Refreshing || state == RefreshState.Loading);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                drag((int) ((ev.getY() - downY) * DRAG_RATE));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragDirection = 0;
                release();
                break;
            default:
                break;
        }
        return true;
    }

    private void drag(int value) {
        if (dragDirection > 0) {
            int h = headerHeight();
            int max = (int) (h * MAX_DRAG_RATE);
            // The offset follows the finger linearly and stops hard at MAX_DRAG_RATE times the
            // header height, whereas the library damps the pull more and more as it nears that
            // limit.
            value = Math.max(0, Math.min(value, max));
            setOffset(value);
            setState(value >= h && h > 0 ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            if (multiPurposeListener != null) {
                multiPurposeListener.onHeaderMoving(header, true, h == 0 ? 0 : value / (float) h, value, h, max);
            }
        } else {
            int h = footerHeight();
            int max = (int) (h * MAX_DRAG_RATE);
            value = Math.min(0, Math.max(value, -max));
            setOffset(value);
            setState(-value >= h && h > 0 ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            if (multiPurposeListener != null) {
                multiPurposeListener.onFooterMoving(footer, true, h == 0 ? 0 : -value / (float) h, -value, h, max);
            }
        }
    }

    private void release() {
        if (state == RefreshState.ReleaseToRefresh) {
            if (multiPurposeListener != null) {
                multiPurposeListener.onHeaderReleased(header, headerHeight(), (int) (headerHeight() * MAX_DRAG_RATE));
            }
            startRefresh();
        } else if (state == RefreshState.ReleaseToLoad) {
            if (multiPurposeListener != null) {
                multiPurposeListener.onFooterReleased(footer, footerHeight(), (int) (footerHeight() * MAX_DRAG_RATE));
            }
            startLoadMore();
        } else {
            animateTo(0, () -> setState(RefreshState.None));
        }
    }

    // ---- refresh / load more ----

    private void startRefresh() {
        animateTo(headerHeight(), null);
        setState(RefreshState.Refreshing);
        if (multiPurposeListener != null) {
            multiPurposeListener.onHeaderStartAnimator(header, headerHeight(), (int) (headerHeight() * MAX_DRAG_RATE));
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        animateTo(-footerHeight(), null);
        setState(RefreshState.Loading);
        if (multiPurposeListener != null) {
            multiPurposeListener.onFooterStartAnimator(footer, footerHeight(), (int) (footerHeight() * MAX_DRAG_RATE));
        }
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onLoadMore(this);
        }
    }

    @Override
    public boolean autoRefresh() {
        if (state != RefreshState.None) {
            return false;
        }
        if (header == null) {
            findChildren();
        }
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // There is no minimum wait here, whereas the library's no-argument finishRefresh keeps the
        // refresh shown for a short minimum time counted from its start.
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> {
            if (state != RefreshState.Refreshing) {
                return;
            }
            setState(RefreshState.RefreshFinish);
            if (multiPurposeListener != null) {
                multiPurposeListener.onHeaderFinish(header, true);
            }
            // The finished header stays for the fixed FINISH_SHOW_MS, whereas the library asks the
            // header's onFinish how long to wait.
            postDelayed(() -> animateTo(0, () -> setState(RefreshState.None)), FINISH_SHOW_MS);
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        // Likewise there is no minimum wait before load more finishes, and the footer's own finish
        // duration is not asked for.
        post(() -> {
            if (state != RefreshState.Loading) {
                return;
            }
            setState(RefreshState.LoadFinish);
            if (multiPurposeListener != null) {
                multiPurposeListener.onFooterFinish(footer, true);
            }
            postDelayed(() -> animateTo(0, () -> setState(RefreshState.None)), FINISH_SHOW_MS);
        });
        return this;
    }

    private void setState(RefreshState newState) {
        RefreshState oldState = state;
        if (oldState == newState) {
            return;
        }
        state = newState;
        if (header != null) header.onStateChanged(this, oldState, newState);
        if (footer != null) footer.onStateChanged(this, oldState, newState);
        if (multiPurposeListener != null) {
            multiPurposeListener.onStateChanged(this, oldState, newState);
        }
    }

    private boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    private void animateTo(int target, Runnable end) {
        if (animator != null) {
            animator.cancel();
        }
        if (offset == target) {
            if (end != null) end.run();
            return;
        }
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(a -> setOffset((Integer) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && end != null) {
                    end.run();
                }
            }
        });
        animator.start();
    }

    // ---- settings ----

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Setting a load-more listener turns pull-up loading on unless the caller turned it off. */
    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!loadMoreSetByCaller) {
            // Passing null turns loading off here unless the caller set it. In the library a null
            // listener leaves the flag as it was, and only a non-null listener can turn it on.
            enableLoadMore = listener != null;
        }
        return this;
    }

    @Override
    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiPurposeListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        loadMoreSetByCaller = true;
        enableLoadMore = enabled;
        return this;
    }

    /** true: the content takes no touches while refreshing or loading. */
    @Override
    public RefreshLayout setDisableContentWhenRefresh(boolean disable) {
        disableContentWhenRefresh = disable;
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }
}
