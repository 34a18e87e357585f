// Stand-in for the tick seek bar library: a horizontal track with evenly spaced ticks (3, values 0 to 2, the
// bar the app uses) whose thumb snaps to the tick nearest the touch.
package com.warkiz.tickseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reads none of the tsb_ XML attributes that the library's TickSeekBar takes for tick count,
 * range, progress, colours and sizes. Here they are fixed in code: 3 ticks over 0 to 2, with set
 * colours and a 10 dp thumb radius.
 */
public class TickSeekBar extends View {

    private final int ticksCount = 3;
    private final float min = 0;
    private final float max = 2;
    private float progress;
    private OnSeekChangeListener listener;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;

    public TickSeekBar(Context context) {
        this(context, null);
    }

    public TickSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TickSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumbRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        trackPaint.setColor(0xffd7d7d7);
        trackPaint.setStrokeWidth(thumbRadius / 3);
        thumbPaint.setColor(0xfff5a623);
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            int pad = (int) (thumbRadius * 2);
            setPadding(pad, getPaddingTop(), pad, getPaddingBottom());
        }
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public void setProgress(float progress) {
        setProgressInternal(progress, false);
    }

    private void setProgressInternal(float value, boolean fromUser) {
        float clamped = Math.max(min, Math.min(max, value));
        float step = (max - min) / (ticksCount - 1);
        int tick = Math.round((clamped - min) / step);
        float snapped = min + tick * step;
        if (snapped == progress && fromUser) {
            return;
        }
        progress = snapped;
        invalidate();
        if (listener != null) {
            SeekParams params = new SeekParams(this);
            params.progress = Math.round(snapped);
            params.progressFloat = snapped;
            params.fromUser = fromUser;
            params.thumbPosition = tick;
            listener.onSeeking(params);
        }
    }

    private float trackStart() {
        return getPaddingLeft();
    }

    private float trackLength() {
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (thumbRadius * 3) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawLine(trackStart(), cy, trackStart() + trackLength(), cy, trackPaint);
        for (int i = 0; i < ticksCount; i++) {
            canvas.drawCircle(trackStart() + trackLength() * i / (ticksCount - 1), cy, thumbRadius / 3, trackPaint);
        }
        canvas.drawCircle(trackStart() + trackLength() * (progress - min) / (max - min), cy, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this);
                setProgressInternal(valueAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setProgressInternal(valueAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private float valueAt(float x) {
        return min + (x - trackStart()) / trackLength() * (max - min);
    }
}
