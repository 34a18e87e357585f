/*
 * Lays rows out vertically and attaches a LinearSnapHelper. Once the first row's height is known,
 * it measures itself as visibleNum * 2 + 1 rows and pads top and bottom by visibleNum rows, so
 * every row can snap into the middle. The selected row is kept in position: setSelectPosition and
 * setWheelAdapter scroll to it. Each idle scroll state reads the snapped row back into position,
 * and the listener is told only when the row changes.
 */
package cn.dratero.base.ui.wigets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A picker wheel: a list that shows visibleNum rows above and below the selected row, snaps a row
 * into the middle and reports it once scrolling stops. The selected row is framed by two lines
 * unless setSelectMask(false).
 */
public class CustomWheelView extends RecyclerView {

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    private final LinearSnapHelper snapHelper = new LinearSnapHelper();

    private final Paint maskPaint = new Paint();

    private OnItemSelectedListener listener;

    private int visibleNum = 1;

    private int position;

    private int itemHeight;

    private boolean selectMask = true;

    public CustomWheelView(@NonNull Context context) {
        this(context, null);
    }

    public CustomWheelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setClipToPadding(false);
        snapHelper.attachToRecyclerView(this);
        maskPaint.setColor(Color.LTGRAY);
        maskPaint.setStrokeWidth(2f);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getVisibleNum() {
        return visibleNum;
    }

    public void setVisibleNum(int visibleNum) {
        this.visibleNum = visibleNum;
        // Clearing itemHeight makes the next layout read the row height again and redo the padding
        // for the new count.
        itemHeight = 0;
        requestLayout();
    }

    public void setSelectMask(boolean selectMask) {
        this.selectMask = selectMask;
        invalidate();
    }

    public void setSelectPosition(int position) {
        this.position = position;
        scrollToSelected();
    }

    public int getPosition() {
        return position;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setWheelAdapter(RecyclerView.Adapter adapter) {
        setAdapter(adapter);
        scrollToSelected();
    }

    public void scrollToSelected() {
        // An offset of 0 lines the row up with the top padding edge, which is where the middle
        // band starts.
        if (getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
        } else {
            scrollToPosition(position);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // Until a row height is known, the list keeps its normal measure; with rows of 40 px and
        // visibleNum 2 it becomes 40 * 5 = 200 px tall.
        if (itemHeight > 0) {
            setMeasuredDimension(getMeasuredWidth(), itemHeight * (visibleNum * 2 + 1));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The row height is known after the first layout; the padding lets the first and last
        // rows reach the middle.
        if (itemHeight == 0 && getChildCount() > 0 && getChildAt(0).getHeight() > 0) {
            itemHeight = getChildAt(0).getHeight();
            setPadding(getPaddingLeft(), itemHeight * visibleNum, getPaddingRight(), itemHeight * visibleNum);
            // Posted so the new measure and the scroll run after this layout pass, with the
            // padding in place.
            post(() -> {
                requestLayout();
                scrollToSelected();
            });
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || getLayoutManager() == null) {
            return;
        }
        android.view.View snapView = snapHelper.findSnapView(getLayoutManager());
        // NO_POSITION when nothing snapped or the snapped view has no adapter position.
        int selected = snapView == null ? NO_POSITION : getChildAdapterPosition(snapView);
        // Settling on the same row again reports nothing; setSelectPosition changes position
        // without a callback either.
        if (selected != NO_POSITION && selected != position) {
            position = selected;
            if (listener != null) {
                listener.onItemSelected(selected);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (selectMask && itemHeight > 0) {
            // With a height of 2 * visibleNum + 1 rows and visibleNum rows of top padding, this
            // band is exactly the middle row, where the snap helper centres a child.
            float top = getPaddingTop();
            canvas.drawLine(0, top, getWidth(), top, maskPaint);
            canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, maskPaint);
        }
    }
}
