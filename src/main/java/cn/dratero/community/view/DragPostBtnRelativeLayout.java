/*
 * RelativeLayout that lets the user drag two post buttons around inside its padding. It remembers
 * where btnDragWritePost was dropped, across layouts and launches. Any touch that lands on either
 * button is intercepted, so the layout's own onTouchEvent sees the whole gesture. That method
 * forwards every event to a ViewDragHelper and decides, from the touch slop, whether the gesture
 * was a tap. A tap triggers performClick on the button under the finger. onLayout reads the saved
 * coordinates to place btnDragWritePost and lays out every other child where RelativeLayout
 * measured it.
 */
package cn.dratero.community.view;

import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import cn.dratero.community.R;

/**
 * 可拖拽发帖按钮的布局
 */
public class DragPostBtnRelativeLayout extends RelativeLayout {

    public DragPostBtnRelativeLayout(Context context) {
        super(context);
    }

    public DragPostBtnRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragPostBtnRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //以下用于区分是点击还是拖动

    /**
     * 按下时的rawX
     */
    public double downRawX;
    /**
     * 按下时的rawY
     */
    public double downRawY;
    /**
     * 是否是点击事件候选
     */
    public boolean isClickCandidate;

    //以下是用于拖动

    public ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {
        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            final int leftBound = getPaddingLeft();
            if (left < leftBound) {
                return leftBound;
            }
            final int rightBound = getWidth() - child.getWidth() - getPaddingRight();
            int newLeft = Math.min(left, rightBound);
            return newLeft;
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            final int topBound = getPaddingTop();
            if (top < topBound) {
                return topBound;
            }
            final int bottomBound = getHeight() - child.getHeight() - getPaddingBottom();
            int newTop = Math.min(top, bottomBound);
            return newTop;
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);
            // Only btnDragWritePost has its drop position saved; the other draggable button moves
            // but is laid out again from its RelativeLayout rules.
            if (releasedChild.getId() == R.id.btnDragWritePost) {
                SPUtils.getInstance().put("quickPostBtnX", releasedChild.getLeft());
                SPUtils.getInstance().put("quickPostBtnY", releasedChild.getTop());
            }
        }

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            //要拖动的View的id

            return child.getId() == R.id.btnDragWritePost || child.getId() == R.id.btnWriteToSquareDragWritePost;
        }
    };
    public ViewDragHelper dragHelper = ViewDragHelper.create(this, dragCallback);

    /**
     * Uses the event's local coordinates against the child's bounds, which are both relative to
     * this layout, so it only works for direct children.
     */
    public boolean isTouchInView(View view, MotionEvent event) {
        if (view == null) return false;
        float x = event.getX();
        float y = event.getY();
        Rect bounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        return bounds.contains((int) x, (int) y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Stealing any touch inside either button means the buttons never receive the events
        // themselves; taps are delivered to them by onTouchEvent instead.
        return isTouchInView(findViewById(R.id.btnDragWritePost), ev) || isTouchInView(findViewById(R.id.btnWriteToSquareDragWritePost), ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        int count = getChildCount();

        // SPUtils needs the utility library to be initialised, which may not have happened yet
        // when the layout first runs.
        if (Utils.getApp() == null) {
            Utils.init((Application) getContext().getApplicationContext());
        }

        int quickPostBtnX = SPUtils.getInstance().getInt("quickPostBtnX", -1);
        int quickPostBtnY = SPUtils.getInstance().getInt("quickPostBtnY", -1);
        // -1 on either axis means no position was saved yet, and the button is then placed by its
        // normal RelativeLayout rules.
        if (quickPostBtnX != -1 && quickPostBtnY != -1) {
            View btnDragWritePost = findViewById(R.id.btnDragWritePost);
            if (btnDragWritePost != null) {
                // Uses the measured size, so the button keeps its dimensions at the saved top-left
                // corner.
                btnDragWritePost.layout(quickPostBtnX, quickPostBtnY, quickPostBtnX + btnDragWritePost.getMeasuredWidth(), quickPostBtnY + btnDragWritePost.getMeasuredHeight());
            }
        }

        //维持RelativeLayout的布局方式
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // Skipped here so the loop does not overwrite the saved position placed above.
                if (child.getId() == R.id.btnDragWritePost &&
                        quickPostBtnX != -1 && quickPostBtnY != -1) {
                    continue;
                }
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) child.getLayoutParams();
                // Reads the private mLeft, mTop, mRight and mBottom of the RelativeLayout params,
                // the child rectangle worked out during measuring, instead of calling
                // super.onLayout.
                int childLeft = ReflectUtils.reflect(lp).field("mLeft").get(),
                        childTop = ReflectUtils.reflect(lp).field("mTop").get(),
                        childRight = ReflectUtils.reflect(lp).field("mRight").get(),
                        childBottom = ReflectUtils.reflect(lp).field("mBottom").get();

                child.layout(childLeft, childTop, childRight, childBottom);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                isClickCandidate = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving more than the system touch slop on either axis turns the gesture into a
                // drag, and no click is fired on UP.
                if (Math.abs(event.getRawY() - downRawY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                        || Math.abs(event.getRawX() - downRawX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    isClickCandidate = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isClickCandidate) {
                    // Both buttons are checked on their own, so if their bounds overlap a single
                    // tap clicks both.
                    if (isTouchInView(findViewById(R.id.btnDragWritePost), event)) {
                        findViewById(R.id.btnDragWritePost).performClick();
                    }
                    if (isTouchInView(findViewById(R.id.btnWriteToSquareDragWritePost), event)) {
                        findViewById(R.id.btnWriteToSquareDragWritePost).performClick();
                    }
                }
                break;
        }
        // Every event, taps included, goes to the drag helper, and returning true keeps the whole
        // gesture in this layout.
        dragHelper.processTouchEvent(event);
        return true;
    }
}
