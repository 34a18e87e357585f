package cn.dratero.base.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that drops the "pointerIndex out of range" IllegalArgumentException ViewPager
 * throws on some multi-touch gestures, instead of crashing.
 */
public class MultiPointErrorViewPager extends ViewPager {

    public MultiPointErrorViewPager(Context context) {
        super(context);
    }

    public MultiPointErrorViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
