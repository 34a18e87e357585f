/*
 * Tab icon drawn in code: the tab position picks a colour and selection sets its opacity, and
 * setTabTop switches the shape from a disc to an upward triangle until the next setTabPosition.
 */
package cn.dratero.forum.presentation.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Icon of a main tab: a disc in the tab's colour, full when the tab is selected and faded
 * otherwise; in the back-to-top state (setTabTop(true)) an upward arrow instead.
 */
public class CustomAnimView extends View {

    private static final int[] TAB_COLORS = {0xFF2D7BF4, 0xFF1FAF6E, 0xFFF08C1A, 0xFFB04FE0};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path arrow = new Path();
    private int tabPosition;
    private boolean tabTop;

    public CustomAnimView(Context context) {
        this(context, null);
    }

    public CustomAnimView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
        this.tabTop = false;
        invalidate();
    }

    public void setTabTop(boolean tabTop) {
        if (this.tabTop != tabTop) {
            this.tabTop = tabTop;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Colours repeat every four tabs: position 5 uses index 1, and a negative position is made
        // positive first.
        int color = TAB_COLORS[Math.abs(tabPosition) % TAB_COLORS.length];
        // Unselected keeps the colour's RGB but sets alpha to 0x66, 102 of 255, about 40% opacity.
        paint.setColor(isSelected() ? color : (color & 0x00FFFFFF) | 0x66000000);
        float w = getWidth();
        float h = getHeight();
        if (tabTop) {
            arrow.reset();
            // Apex at top centre, base across 80% of the width at 90% of the height.
            arrow.moveTo(w / 2, h * 0.1f);
            arrow.lineTo(w * 0.9f, h * 0.9f);
            arrow.lineTo(w * 0.1f, h * 0.9f);
            arrow.close();
            canvas.drawPath(arrow, paint);
        } else {
            // Radius is 40% of the shorter side, so a 100 by 60 view gets a disc 48 across.
            canvas.drawCircle(w / 2, h / 2, Math.min(w, h) * 0.4f, paint);
        }
    }
}
