/*
 * Builds, in code, a vertical white panel with a bold black title above dark grey text, padded 12
 * dp on every side, and starts it hidden (GONE). setTips fills both lines; show and hide only
 * toggle visibility and leave the text as it is.
 */
package cn.dratero.base.ui.wigets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A banner that tells why a permission is asked for: a bold title over a line of text. It is
 * hidden until show().
 */
public class TipsView extends LinearLayout {

    private final TextView titleView;

    private final TextView textView;

    public TipsView(Context context) {
        this(context, null);
    }

    public TipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Converts 12 dp to pixels: a density of 3 gives 36 px, and the cast drops any fraction.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setBackgroundColor(Color.WHITE);
        titleView = new TextView(context);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextColor(Color.BLACK);
        textView = new TextView(context);
        textView.setTextColor(Color.DKGRAY);
        addView(titleView);
        addView(textView);
        setVisibility(GONE);
    }

    public void setTips(String title, String text) {
        titleView.setText(title);
        textView.setText(text);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
