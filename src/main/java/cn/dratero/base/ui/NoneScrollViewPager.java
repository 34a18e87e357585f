/*
 * View pager whose swipe paging is off by default. Touch handling and interception both return
 * false unless pagingEnabled is true; when it is true, they defer to the superclass.
 */
package cn.dratero.base.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoneScrollViewPager extends MultiPointErrorViewPager {

	public boolean pagingEnabled = false;

	public NoneScrollViewPager(Context context) {
		super(context);
	}

	public NoneScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// The short-circuit means super never sees the event while paging is disabled, so a drag
		// starts no scroll. Page changes made from code are not governed by this flag.
		return this.pagingEnabled && super.onTouchEvent(ev);
	}

	public void setPagingEnabled(boolean enabled) {
		this.pagingEnabled = enabled;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return this.pagingEnabled && super.onInterceptTouchEvent(ev);
	}
}
