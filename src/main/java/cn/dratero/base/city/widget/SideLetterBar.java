/*
 * A vertical A–Z index strip. dispatchTouchEvent maps the touch's y position to one of 26 equal
 * bands. When the touch enters a new band, it reports that letter to the listener, records it as
 * selectedIndex and shows it on an optional overlay TextView. Lifting or cancelling clears the
 * selection. onDraw paints each letter centred in its band, with the selected letter in another
 * colour and in fake bold. Since dispatchTouchEvent returns without calling super, onTouchEvent is
 * not reached through it.
 */
package cn.dratero.base.city.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * <p>Description 城市索引view</p>
 */
public class SideLetterBar extends View {

    public OnLetterChangedListener listener;
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * -1 means no letter is highlighted; it is reset to -1 on up or cancel.
     */
    public int selectedIndex = -1;
    public final Paint paint = new Paint();
    public TextView overlay;
    /**
     * True between a down event and the following up or cancel; onDraw reads it.
     */
    public boolean mIsTouch = false;

    public SideLetterBar(Context context) {
        super(context);
    }

    public SideLetterBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int mAction = ev.getAction();
        float mY = ev.getY();
        int lastIndex = selectedIndex;
        OnLetterChangedListener listener = this.listener;
        // Example: height 520 gives 20 px bands, and y = 45 gives 45/520*26 = 2.25, truncated to
        // 2, which is "C". A y at or below the bottom gives 26 or more, and a y far enough above
        // the top gives a negative index; the range checks below drop both.
        int currentIndex = (int) ((mY / getHeight()) * LETTERS.length);
        switch (mAction) {
            case MotionEvent.ACTION_DOWN:
                mIsTouch = true;
                // the y has selected an other index
                if (lastIndex != currentIndex) {
                    // Without a listener nothing is recorded or redrawn, so the bar never
                    // highlights.
                    if (listener != null && currentIndex < LETTERS.length && currentIndex >= 0) {
                        // Notifies the Listener
                        listener.onLetterChanged(LETTERS[currentIndex]);
                        selectedIndex = currentIndex;
                        invalidate();
                        if (overlay != null) {
                            overlay.setVisibility(View.VISIBLE);
                            overlay.setText(LETTERS[currentIndex]);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Fires only when the finger crosses into another band, so moving within one
                // letter does not notify again.
                if (lastIndex != currentIndex) {
                    if (listener != null && currentIndex < LETTERS.length && currentIndex >= 0) {
                        // Notifies the Listener
                        listener.onLetterChanged(LETTERS[currentIndex]);
                        selectedIndex = currentIndex;
                        invalidate();
                        if (overlay != null) {

                            overlay.setVisibility(View.VISIBLE);
                            overlay.setText(LETTERS[currentIndex]);
                        }
                    }
                }
                break;
            // Lifting the finger, or a cancelled gesture, clears the highlight and hides the overlay.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsTouch = false;
                selectedIndex = -1;
                invalidate();
                if (overlay != null) {
                    overlay.setVisibility(View.GONE);
                }
                break;
        }
        // Returns true for every action, including unhandled ones, so this view keeps receiving
        // the rest of the gesture.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIsTouch) {
            canvas.drawColor(Color.TRANSPARENT);
        }
        int height = getHeight();
        int width = getWidth();
        // Integer division: a height of 530 gives 20 px bands and leaves 10 px unused at the
        // bottom.
        int singleHeight = height / LETTERS.length;

        for (int i = 0; i < LETTERS.length; i++) {
            // The paint is reset at the end of each pass, so size, colour and antialiasing are set
            // again, and fake bold stays on the selected letter only.
            paint.setTextSize(35);
            paint.setColor(Color.parseColor("#376ACF"));
            paint.setAntiAlias(true);
            if (i == selectedIndex) {
                paint.setColor(Color.parseColor("#5c5c5c"));
                paint.setFakeBoldText(true);
            }
            // Centres the glyph horizontally; width / 2 is integer division.
            float xPos = width / 2 - paint.measureText(LETTERS[i]) / 2;
            // The baseline sits on the lower edge of band i, which spans singleHeight*i to
            // singleHeight*(i+1).
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(LETTERS[i], xPos, yPos, paint);
            paint.reset();
        }
    }

    /**
     * A listener must be set before touches change the selection.
     */
    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.listener = listener;
    }

    /**
     * The overlay is optional; while it is null, the visibility and text updates are skipped.
     */
    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    /**
     * Receives the letter string from LETTERS for the band just entered.
     */
    public interface OnLetterChangedListener {
        void onLetterChanged(String str);
    }
}
