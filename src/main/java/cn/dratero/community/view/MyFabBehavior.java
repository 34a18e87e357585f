/*
 * A CoordinatorLayout behavior that slides its view below the bottom edge when a nested vertical
 * scroll reports dy of zero or more, and slides it back when dy is negative. The slide distance is
 * measured at the start of a scroll while the view is visible, as the gap between the view's top
 * and the layout's bottom. show and hide animate translationY over 200 ms and switch visibility at
 * the start or end of the slide. The animating flag stops onNestedPreScroll from starting a new
 * slide mid-animation, and a cancelled slide starts the opposite one.
 */
package cn.dratero.community.view;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class MyFabBehavior extends CoordinatorLayout.Behavior<View> {

	/**
	 * Measured only while still zero, so the first non-zero value is kept from then on.
	 */
	public float translationOffset;
	public boolean animating;
	public static final Interpolator interpolator = new FastOutSlowInInterpolator();

	public MyFabBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes) {
		if (child.getVisibility() == View.VISIBLE && this.translationOffset == 0) {
			// For example, a layout height of 1920 with the view's top at 1700 gives 220, which is
			// enough to move the view fully past the bottom edge.
			this.translationOffset = coordinatorLayout.getHeight() - child.getY();
		}

		// Only vertical nested scrolls are accepted, so onNestedPreScroll is never called for
		// horizontal-only ones.
		return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
	}

	@Override
	public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dx, int dy, @NonNull int[] consumed) {
		// Visibility picks the direction: a VISIBLE view hides on dy of zero or more, and a GONE
		// view shows on negative dy. INVISIBLE matches neither case.
		if (dy >= 0 && !animating && child.getVisibility() == View.VISIBLE) {
			hide(child);
		} else if (dy < 0 && !animating && child.getVisibility() == View.GONE) {
			show(child);
		}
	}

	public final void show(final View view) {
		ViewPropertyAnimator animator = view.animate().translationY(0).setInterpolator(interpolator).setDuration(200);
		animator.setListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
				// Made visible at the start so the slide in can be seen.
				view.setVisibility(View.VISIBLE);
				animating = true;
			}

			@Override
			public void onAnimationCancel(Animator animation) {
				hide(view);
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				animating = false;
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}
		});
		animator.start();
	}

	public final void hide(final View view) {
		ViewPropertyAnimator animator = view.animate().translationY(translationOffset).setInterpolator(interpolator).setDuration(200);
		animator.setListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
				animating = true;
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				// Set to GONE only after the slide out ends, so the view stays drawn while it
				// moves.
				view.setVisibility(View.GONE);
				animating = false;
			}

			@Override
			public void onAnimationCancel(Animator animation) {
				show(view);
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}
		});
		animator.start();
	}
}
