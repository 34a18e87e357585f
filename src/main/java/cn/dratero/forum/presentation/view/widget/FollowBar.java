/*
 * Vertical list of follow-feed type rows built in the constructor, starting hidden with the first
 * type selected. A tap on a row selects it by tag and passes its type string to the listener; show
 * and hide only switch visibility.
 */
package cn.dratero.forum.presentation.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import listener.OnFollowTypeListener;

/**
 * The type picker of the follow feed: one row per type, hidden until show(). A tap on a row
 * selects its type and tells the OnFollowTypeListener.
 */
public class FollowBar extends LinearLayout {

    /**
     * TYPES and TITLES match by index: the row titled TITLES[i] reports TYPES[i].
     */
    private static final String[] TYPES = {"0", "1"};
    private static final String[] TITLES = {"全部动态", "只看主题"};

    private OnFollowTypeListener onFollowTypeListener;

    public FollowBar(Context context) {
        this(context, null);
    }

    public FollowBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // 12 dp in px for the current density, e.g. 24 px at density 2.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int i = 0; i < TYPES.length; i++) {
            final String type = TYPES[i];
            TextView row = new TextView(context);
            row.setText(TITLES[i]);
            row.setGravity(Gravity.CENTER);
            row.setPadding(padding, padding, padding, padding);
            // The type is kept as the tag so selectType can find its row.
            row.setTag(type);
            row.setOnClickListener(v -> {
                // Highlight first, then notify; the bar stays visible after a tap.
                selectType(type);
                if (onFollowTypeListener != null) {
                    onFollowTypeListener.onTypeChanged(type);
                }
            });
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // Initial selection sets the highlight without calling the listener.
        selectType(TYPES[0]);
        setVisibility(GONE);
    }

    public void setOnFollowTypeListener(OnFollowTypeListener onFollowTypeListener) {
        this.onFollowTypeListener = onFollowTypeListener;
    }

    public void selectType(String type) {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child is expected to be a TextView with a tag; a type matching no tag leaves
            // all rows unselected.
            TextView row = (TextView) getChildAt(i);
            boolean selected = row.getTag().equals(type);
            row.setSelected(selected);
            row.setTextColor(selected ? 0xFF2D7BF4 : 0xFF333333);
        }
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
