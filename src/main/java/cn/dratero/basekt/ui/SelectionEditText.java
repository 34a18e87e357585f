/*
 * An EditText that forwards selection changes to an optional listener and treats three span types
 * as whole units on touch. On a down or up event over a video-cover, link or catalog span, it
 * shows the keyboard and selects the entire span, or puts the cursor at the text end when the span
 * ends there. It then consumes the event. Other touches get the default handling. getRootView can
 * also be redirected to a view set from outside.
 */
package cn.dratero.basekt.ui;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.blankj.utilcode.util.KeyboardUtils;

public class SelectionEditText extends AppCompatEditText {

    /**
     * Both this public field and setSelectionListener set the listener, and it may be null.
     */
    public SelectionListener listener;
    /**
     * When set, this view replaces the real root returned by getRootView.
     */
    private View deckorView;

    public SelectionEditText(Context context) {
        super(context);
    }

    public SelectionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // TextView can report selection changes while the view is still being built, before any
        // listener is set, so the null check is needed.
        if (listener != null) {
            listener.onSelectionChanged(selStart, selEnd);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN and ACTION_UP are examined. Moves and cancels go straight to the
        // default handling.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_DOWN: {
                // Get the touch coordinates
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Adjust x and y according to padding (top left)
                x -= this.getTotalPaddingLeft();
                // For example, a touch at x=50 with a total left padding of 10 and scrollX 0
                // becomes x=40 in layout coordinates.
                y -= this.getTotalPaddingTop();

                // Adjust x and y according to scroll
                x += this.getScrollX();
                y += this.getScrollY();

                // Find the current line
                Layout layout = this.getLayout();
                int line = layout.getLineForVertical(y);

                // Finally find the character offset
                int offset = layout.getOffsetForHorizontal(line, x);

                // Look up the spans under the touched character
                Spannable text = this.getText();

                // bilibili视频封面
                BilibiliVideoCoverSpan[] bilibiliVideoUrlSpans = text.getSpans(offset, offset, BilibiliVideoCoverSpan.class);
                // The span types are checked in a fixed order: video cover, then link, then
                // catalog. The first type found wins, and only the first span of that type is
                // used.
                if (bilibiliVideoUrlSpans.length != 0) {
                    // 自动选中这个视频简介
                    KeyboardUtils.showSoftInput(this);
                    int selStart = text.getSpanEnd(bilibiliVideoUrlSpans[0]);
                    // If the span runs to the end of the text, only the cursor moves to the end.
                    // For example, with a 20-character text, a span 5..20 puts the cursor at 20,
                    // while a span 5..12 selects 5..12.
                    if (getText() != null && selStart == getText().length()) {
                        this.setSelection(getText().length());
                    } else {
                        this.setSelection(text.getSpanStart(bilibiliVideoUrlSpans[0]), text.getSpanEnd(bilibiliVideoUrlSpans[0]));
                    }
                    // Returning true consumes the event, so the default cursor placement in
                    // super.onTouchEvent does not run.
                    return true;
                }

                ColgUrlSpan[] colgBilibiliVideoUrlSpans = text.getSpans(offset, offset, ColgUrlSpan.class);
                if (colgBilibiliVideoUrlSpans.length != 0) {
                    // 自动选中链接
                    KeyboardUtils.showSoftInput(this);
                    int selStart = text.getSpanEnd(colgBilibiliVideoUrlSpans[0]);
                    if (getText() != null && selStart == getText().length()) {
                        this.setSelection(getText().length());
                    } else {
                        // selStart here already holds the span end, so the whole span is selected.
                        this.setSelection(text.getSpanStart(colgBilibiliVideoUrlSpans[0]), selStart);
                    }
                    return true;
                }

                ColgCatalogSpan[] catalogSpans = text.getSpans(offset, offset, ColgCatalogSpan.class);
                if (catalogSpans.length != 0) {
                    // 自动选中目录
                    KeyboardUtils.showSoftInput(this);
                    int selStart = text.getSpanEnd(catalogSpans[0]);
                    if (getText() != null && selStart == getText().length()) {
                        this.setSelection(getText().length());
                    } else {
                        this.setSelection(text.getSpanStart(catalogSpans[0]), text.getSpanEnd(catalogSpans[0]));
                    }
                    return true;
                }
            }
            // When no span matched, the case block falls through to here and the event reaches
            // super.onTouchEvent.
            default: {
                break;
            }
        }
        return super.onTouchEvent(event);
    }

    public View getDeckorView() {
        return deckorView;
    }

    @Override
    public View getRootView() {
        // Falls back to the normal view hierarchy root until a replacement view has been set.
        if (deckorView == null) {
            return super.getRootView();
        }
        return deckorView;
    }

    /**
     * 获取选择事件
     *
     * @return SelectionListener
     */
    public SelectionListener getSelectionListener() {
        return listener;
    }

    /**
     * 设置根视图deckor
     *
     * @param deckorView
     */
    public void setDeckorView(View deckorView) {
        this.deckorView = deckorView;
    }

    /**
     * 设置选择事件
     *
     * @param listener
     */
    public void setSelectionListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Called after the EditText's own selection handling has finished, with the new start and end
     * offsets.
     */
    public interface SelectionListener {
        /**
         * 选择改变
         *
         * @param selStart
         * @param selEnd
         */
        void onSelectionChanged(int selStart, int selEnd);
    }
}
