/*
 * Draws a row of flat bar indicators, one per page. The bar at position uses the selected paint
 * and is scaled by getDestScale (2) in both width and height. Bars before the selected one sit in
 * their plain slot, and bars after it shift right by the selected bar's extra width. Unselected
 * bars are centred vertically against the taller selected bar. setCount and setPosition store
 * state and invalidate, and onMeasure sizes the view from count, bar dimensions and padding.
 */
package cn.dratero.base.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;

import cn.dratero.android.R;

public class ColgPageIndicatorView extends View {

    /**
     * A count of 0 draws nothing and measures the view as 0 by 0.
     */
    public int count = 0;
    /**
     * Not range-checked. A position outside 0..count-1 highlights no bar.
     */
    public int position;

    public Paint normalPaint = new Paint();
    public Paint selectedPaint = new Paint();

    public int indicatorWidth = SizeUtils.dp2px(10);
    public int indicatorHeight = SizeUtils.dp2px(2);
    public int indicatorSpace = SizeUtils.dp2px(6);

    public float initialScale = 1f;
    public float getDestScale() {
        return 2f;
    }

    public ColgPageIndicatorView(Context context) {
        super(context);
        initPaints();
    }

    public ColgPageIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public ColgPageIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaints();
    }

    public final void initPaints() {
        // Software rendering lets the selected paint's shadow layer draw on shapes; hardware
        // acceleration before API 28 supports shadow layers only for text.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        normalPaint.setColor(ContextCompat.getColor(Utils.getApp(), R.color.colorGrayD));
        selectedPaint.setColor(ContextCompat.getColor(Utils.getApp(), R.color.colorPrimaryDark));

        selectedPaint.setShadowLayer(4, 0, 5, 0x4D00194C);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (count == 0)
            return;

        for (int index = 0; index < count; index++) {
            RectF indicatorRect = indicatorRect(index);

            if (position == index) {
                canvas.drawRect(indicatorRect, selectedPaint);
            } else {
                canvas.drawRect(indicatorRect, normalPaint);
            }
        }
    }

    /**
     * Example in px with width 10, space 6, height 2, scale 2 and position 1: index 0 gives left
     * 0, right 10, top 1, bottom 3. Index 1 gives left 16, right 36, top 0, bottom 4. Index 2
     * gives left 20+10+12=42, right 52, top 1, bottom 3, so the 6 px gap after the wide bar is
     * kept.
     */
    public final RectF indicatorRect(int index) {
        float top;
        float left;
        float right;
        float bottom;

        if (index < position) {
            left = index * getIndicatorWidth() + (index * getIndicatorSpace());
            right = left + getIndicatorWidth();

            // Puts half the selected bar's extra height above this bar. With height 2 and scale 2,
            // top is 1.
            top = (getIndicatorHeight() * (getDestScale() - 1)) / 2.f;
            bottom = top + getIndicatorHeight();

        } else if (index == position) {

            left = index * getIndicatorWidth() + (index * getIndicatorSpace());
            right = left + getIndicatorWidth() * getDestScale();

            top = 0;
            bottom = getIndicatorHeight() * getDestScale();

        } else {
            // indicators after the selected one are shifted by the selected one's extra width
            float initialDistance = getIndicatorWidth() * (getDestScale() - 1);
            left = index * getIndicatorWidth() + initialDistance + (index * getIndicatorSpace());
            right = left + getIndicatorWidth();

            top = (getIndicatorHeight() * (getDestScale() - 1)) / 2.f;
            bottom = top + getIndicatorHeight();

        }

        return new RectF(left, top, right, bottom);
    }

    private float getStepper() {
        return getIndicatorWidth() + getIndicatorSpace();
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    /**
     * An unchanged position returns early, so no redraw is requested.
     */
    public void setPosition(int position) {
        if (this.position == position)
            return;
        this.position = position;
        invalidate();
    }

    public float getIndicatorWidth() {
        return indicatorWidth;
    }

    public float getIndicatorHeight() {
        return indicatorHeight;
    }

    public float getIndicatorSpace() {
        return indicatorSpace;
    }

    /**
     * Replaces whatever super measured and ignores the measure specs. Width is padding + count*w +
     * (count-1)*s + (scale-1)*w, the exact span of the row; 3 bars with w 10 and s 6 give
     * 30+12+10=52. Height is padding + scale*h + h, so with h 2 it is 6, leaving h of space below
     * the 4 px selected bar.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (count == 0) {
            setMeasuredDimension(0, 0);
        } else {
            float top = getPaddingTop() + getPaddingBottom();
            float left = getPaddingStart() + getPaddingEnd();

            float width = left + (getCount() * getIndicatorWidth()) +
                    (getCount() - 1) * getIndicatorSpace() +
                    (getDestScale() - 1) * getIndicatorWidth();

            float height = top + (getIndicatorHeight() * getDestScale()) + getIndicatorHeight();

            setMeasuredDimension((int) width, (int) height);
        }
    }
}
