/*
 * Text view that fills the lower half of its measured area with the primary colour and then draws
 * the text on top.
 */
package cn.dratero.base.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import cn.dratero.android.R;

public class UnderLineTextView extends AppCompatTextView {
	public Paint paint;

	public final void initPaint() {
		paint = new Paint();
		paint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(10);
		rect = new Rect();
	}


	/**
	 * Allocated once in initPaint and reused on every draw, so onDraw allocates nothing.
	 */
	public Rect rect;

	public UnderLineTextView(Context context) {
		super(context);
		initPaint();
	}

	public UnderLineTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaint();
	}

	public UnderLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initPaint();
	}

	@Override
	public void onDraw(Canvas canvas) {
		// Spans the full width, padding included, from half the height to the bottom. A 40 px tall
		// view gets a band from y 20 to 40.
		rect.set(0, getMeasuredHeight() / 2, getMeasuredWidth(), getMeasuredHeight());
		canvas.drawRect(rect, paint);
		// super runs after the band is drawn, so the text is painted above it.
		super.onDraw(canvas);
	}
}
