/*
 * Adapts a content view to a drag and overscroll host. It locates the real scrollable descendant,
 * answers whether scrolling can continue, moves content, header and footer by translation, and
 * replays an animated offset as scroll steps. attachHeaderFooter resolves the scroll target and
 * may wrap the content in a new FrameLayout that then becomes context; until then view equals
 * context and touches only clear the touch point. Touch events keep view on the scrollable under
 * the finger and hand that point to the TouchFilter, whose answers feed canScrollUp and
 * canScrollDown. lastOffset links tryStartAnimation to onAnimationUpdate so each frame scrolls
 * only the delta.
 */
package ui.behavior;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import java.util.Collections;
import java.util.LinkedList;
import java.util.Queue;

import scroll.BehaviorHost;
import scroll.ScrollBehavior;
import scroll.TouchPredicate;

import listener.ScrollDelegate;

import util.ViewScrollChainer;
import util.ViewScrollCompat;
import util.ViewUtils;

public class ScrollBehaviorDelegate implements ScrollBehavior, ScrollDelegate,
        ValueAnimator.AnimatorUpdateListener {
    /**
     * The outer view given to the host; it is replaced by the wrapping FrameLayout once a header
     * or footer is attached.
     */
    public View context;
    /**
     * Stays the original view; translation targets are looked up by id under it.
     */
    public View contentView;
    /**
     * Current scroll target, starting as the original view and refined by resolveScrollTarget and
     * touch hit-testing.
     */
    public View view;
    public View header;
    public View footer;
    /**
     * Animated value applied at the previous frame, so each update scrolls by the difference only.
     */
    public int lastOffset = 0;
    public boolean scrollUpEnabled = true;
    public boolean scrollDownEnabled = true;
    public TouchFilter touchFilter = new TouchFilter();

    public ScrollBehaviorDelegate(@NonNull View view) {
        this.context = view;
        this.contentView = view;
        this.view = view;
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        PointF point = new PointF(event.getX(), event.getY());
        // touch point in the coordinate system of context
        point.offset(-context.getLeft(), -context.getTop());
        // Hit-testing only runs once a target distinct from context exists. When nothing
        // scrollable is under the finger, the previous target is kept.
        if (view != context) {
            view = findTouchTarget(context, point, view);
        }
        if (view == context) {
            touchFilter.touchPoint = null;
        } else {
            touchFilter.touchPoint = point;
        }
    }

    @Override
    public void updateTranslation(int contentTop, int translateHeader, int translateFooter) {
        // ignore is set when a translateHeader or translateFooter child takes the offset, and the
        // content then stays at zero. For example, contentTop 40 with the header id found moves
        // only that child by 40. A later contentTop -40 with no footer id resets that child to 0
        // and moves the content by -40.
        boolean ignore = false;
        View tmpView;
        if (translateHeader != -1 && (tmpView = contentView.findViewById(translateHeader)) != null) {
            if (contentTop > 0) {
                ignore = true;
                tmpView.setTranslationY(contentTop);
            } else if (tmpView.getTranslationY() > 0) {
                tmpView.setTranslationY(0);
            }
        }

        if (translateFooter != -1 && (tmpView = contentView.findViewById(translateFooter)) != null) {
            if (contentTop < 0) {
                ignore = true;
                tmpView.setTranslationY(contentTop);
            } else if (tmpView.getTranslationY() < 0) {
                tmpView.setTranslationY(0);
            }
        }

        if (!ignore) {
            contentView.setTranslationY(contentTop);
        } else {
            contentView.setTranslationY(0);
        }

        // The attached header follows only positive offsets and the footer only negative ones;
        // contentTop -30 leaves the header at 0 and moves the footer up by 30.
        if (header != null) {
            header.setTranslationY(Math.max(0, contentTop));
        }

        if (footer != null) {
            footer.setTranslationY(Math.min(0, contentTop));
        }
    }

    @Override
    public ValueAnimator.AnimatorUpdateListener tryStartAnimation(int top) {
        // Declines with null for a zero offset or when the target cannot scroll the needed way:
        // negative top needs room toward the end, positive toward the start. Otherwise it seeds
        // lastOffset with top, so the first frame scrolls by the animated value minus top.
        if (view == null || top == 0 ||
                top < 0 && !ViewScrollCompat.canScrollToEnd(view) ||
                top > 0 && !ViewScrollCompat.canScrollToStart(view)) {
            return null;
        }
        lastOffset = top;
        return this;
    }

    @Override
    public void setTouchFilter(TouchPredicate touchFilter) {
        // A full TouchFilter replaces the whole object, including its touch point and
        // nested-scroll flag. Any other predicate is plugged into the existing filter, so
        // touch-point tracking stays.
        if (touchFilter instanceof TouchFilter) {
            this.touchFilter = (TouchFilter) touchFilter;
        } else {
            this.touchFilter.predicate = touchFilter;
        }
    }

    @Override
    public void setScrollEnabled(boolean up, boolean down) {
        this.scrollUpEnabled = up;
        this.scrollDownEnabled = down;
    }

    @Override
    public void attachHeaderFooter(BehaviorHost dragHost, View header, View footer) {
        // The scroll target is resolved even when there is nothing to attach.
        resolveScrollTarget(context, dragHost);

        if (header == null && footer == null) {
            return;
        }

        this.header = header;
        this.footer = footer;

        // The wrapper takes the content's place and layout params in the host layout, so header
        // and footer can be laid over the content inside it.
        ViewGroup dragView = new FrameLayout(context.getContext());
        dragHost.getContainer().getLayout().removeView(context);
        ViewGroup.LayoutParams layoutParams1 = context.getLayoutParams();
        // -1 is MATCH_PARENT for both width and height.
        dragView.addView(context, -1, -1);
        dragHost.getContainer().getLayout().addView(dragView, layoutParams1);
        context = dragView;

        if (header != null) {
            header.setClickable(true);
            ViewGroup.LayoutParams layoutParams = header.getLayoutParams();
            ViewGroup parent = (ViewGroup) header.getParent();
            int index = parent.indexOfChild(header);
            parent.removeView(header);
            layoutParams.height = ViewUtils.measureHeight(header);
            // A Space of the header's measured height keeps its slot in the old parent, so the
            // surrounding layout does not shift while the header moves into the wrapper.
            parent.addView(new Space(context.getContext()), index, layoutParams);
            dragView.addView(header);
        }
        if (footer != null) {
            footer.setClickable(true);
            ViewGroup.LayoutParams layoutParams = footer.getLayoutParams();
            ViewGroup parent = (ViewGroup) footer.getParent();
            int index = parent.indexOfChild(footer);
            parent.removeView(footer);
            // The frame params are copied before the height is overwritten, so the Space gets the
            // measured height while the footer keeps its own; BOTTOM gravity pins it to the
            // wrapper's lower edge.
            FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(layoutParams);
            layoutParams.height = ViewUtils.measureHeight(footer);
            parent.addView(new Space(context.getContext()), index, layoutParams);
            frameParams.gravity = Gravity.BOTTOM;
            dragView.addView(footer, frameParams);
        }
    }

    public void resolveScrollTarget(View parentView, BehaviorHost dragHost) {
        View preView = null, currentView;
        // In the layout editor the scroll-chaining binds are skipped.
        boolean enableEdit = context.isInEditMode();

        // Descends while the last found view is a nested-scrolling parent that is not also a
        // nested-scrolling child, binding each found level to the host. It stops when
        // findFirstTouchable returns its own input, meaning nothing deeper was found.
        while (preView == null || preView instanceof NestedScrollingParent && !(preView instanceof NestedScrollingChild)) {
            // Only the first pass lets the starting view itself count; later passes must find
            // something below it.
            currentView = findFirstTouchable(parentView, preView == null);
            if (currentView == preView) {
                break;
            }
            preView = parentView = currentView;
            if (!enableEdit) {
                ViewScrollChainer.bind(parentView, dragHost, this);
            }
        }

        if (preView != null) {
            this.view = preView;
        }
    }

    /**
     * Walks down from the topmost child under the touch point until a scrollable view is reached.
     */
    public View findTouchTarget(View parent, PointF touchPoint, View fallback) {
        if (parent instanceof ViewGroup && touchPoint != null) {
            ViewGroup viewGroup = (ViewGroup) parent;
            int childCount = viewGroup.getChildCount();
            PointF pointF = new PointF();
            // Children are checked from last to first, so the topmost drawn child wins.
            for (; childCount > 0; childCount--) {
                View child = viewGroup.getChildAt(childCount - 1);
                if (ViewScrollCompat.isTouchInChild(viewGroup, child, touchPoint.x, touchPoint.y, pointF)) {
                    // ViewPagers and non-scrollable children are searched recursively, with the
                    // point moved into the child's coordinates by pointF and then moved back so
                    // the caller's point is unchanged. A scrollable child is returned directly.
                    if (child instanceof ViewPager || !ViewUtils.isScrollable(child)) {
                        touchPoint.offset(pointF.x, pointF.y);
                        child = findTouchTarget(child, touchPoint, fallback);
                        touchPoint.offset(-pointF.x, -pointF.y);
                    }
                    return child;
                }
            }
        }
        return fallback;
    }

    public View findFirstTouchable(View view, boolean ignoreEdit) {
        // Breadth-first, so the shallowest scrollable descendant wins. With ignoreEdit false the
        // start view is never picked itself, and if nothing is found the start view is returned.
        Queue<View> queue = new LinkedList<>(Collections.singletonList(view));
        View touchable = null;
        while (!queue.isEmpty() && touchable == null) {
            View current = queue.poll();
            if (current == null) {
                continue;
            }
            if ((ignoreEdit || current != view) && ViewUtils.isScrollable(current)) {
                touchable = current;
            } else if (current instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) current;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    queue.add(viewGroup.getChildAt(i));
                }
            }
        }
        return touchable == null ? view : touchable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int current = (int) animation.getAnimatedValue();
        try {
            if (view instanceof AbsListView) {
                // Scrolls by the change since the last frame; for example, lastOffset 120 and
                // value 90 scroll by -30. Errors are swallowed, but lastOffset still advances, so
                // a failed step is not repeated.
                ViewUtils.scrollListBy((AbsListView) view, current - lastOffset);
            } else {
                view.scrollBy(0, current - lastOffset);
            }
        } catch (Throwable ignore) { }
        lastOffset = current;
    }

    @Override
    public boolean canScrollUp() {
        // Checked on context, the outer view, using the filter's recorded touch point.
        return scrollUpEnabled && touchFilter.canScrollUp(context);
    }

    @Override
    public void setFilterEnabled(boolean enabled) {
        touchFilter.enableNestedScroll = enabled;
    }

    @Override
    public boolean canScrollDown() {
        return scrollDownEnabled && touchFilter.canScrollDown(context);
    }

    @Override
    @NonNull
    public View getView() {
        // Returns the wrapper once one exists, not the original view.
        return context;
    }

    @Override
    @NonNull
    public View getScrollView() {
        // May be a descendant of context found by resolving or hit-testing.
        return view;
    }
}
