/*
 * Tab strip that keeps one selected tab index, tells a listener about unselect, select and repeat
 * taps, and keeps an optional ViewPager in step both ways. Taps go through onTabClick, which
 * either reports a repeat tap or calls selectTab; page changes also call selectTab, whose early
 * return on the current index stops the two from calling each other forever. dispatchDraw then
 * paints the indicator under the tab at currentPosition.
 */
package cn.dratero.forum.presentation.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tab views added with addTab. A tap on another tab unselects the current one and selects
 * it; a second tap on the selected tab within DOUBLE_CLICK_TIME is reported as a double click.
 * The selected tab view is setSelected(true). An indicator of selectedIndicatorWidth (0 = the tab's
 * width) by selectedIndicatorHeight is drawn under the selected tab.
 */
public class CustomTabLayout extends LinearLayout {

    public enum TabMode {
        /**
         * Every tab takes an equal share of the width.
         */
        AUTO
    }

    public interface OnTabSelectedListener {
        void onTabSelected(View tabView, int position, boolean isDoubleClick);

        /**
         * position is the tab left, subIndex the tab being selected.
         */
        void onTabUnselected(View tabView, int position, int subIndex);
    }

    private static final long DOUBLE_CLICK_TIME = 500;

    private final List<View> tabs = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TabMode tabMode;
    /**
     * -1 means no tab is selected yet, so the first selectTab has nothing to unselect and no
     * indicator is drawn before it.
     */
    private int currentPosition = -1;
    /**
     * Time of the last tap counted for double-click detection; 0 after a double click.
     */
    private long lastClickTime;
    private int selectedIndicatorWidth;
    private int selectedIndicatorHeight;
    private OnTabSelectedListener onTabSelectedListener;
    private ViewPager viewPager;

    public CustomTabLayout(Context context) {
        this(context, null);
    }

    public CustomTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    /**
     * Re-applies the params to tabs already added, so the mode can be set before or after addTab.
     */
    public void setTabMod(TabMode tabMode) {
        this.tabMode = tabMode;
        for (View tab : tabs) {
            tab.setLayoutParams(tabLayoutParams());
        }
    }

    private LayoutParams tabLayoutParams() {
        // Width 0 with weight 1 gives each tab an equal share; any other mode, or none set, lets
        // each tab wrap its content.
        if (tabMode == TabMode.AUTO) {
            return new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
        }
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void addTab(View tabView) {
        // The tab's index is fixed when it is added and captured by its click listener.
        final int position = tabs.size();
        tabs.add(tabView);
        tabView.setOnClickListener(v -> onTabClick(position));
        addView(tabView, tabLayoutParams());
    }

    private void onTabClick(int position) {
        long now = System.currentTimeMillis();
        // With 500 ms: select at 0, tap again at 300 gives a double click and resets the time to
        // 0; a tap at 700 is then a single repeat tap, since 700 - 0 is not under 500.
        if (position == currentPosition) {
            boolean isDoubleClick = now - lastClickTime < DOUBLE_CLICK_TIME;
            // A third tap starts a new pair.
            lastClickTime = isDoubleClick ? 0 : now;
            if (onTabSelectedListener != null) {
                onTabSelectedListener.onTabSelected(tabs.get(position), position, isDoubleClick);
            }
        } else {
            // A tap that switches tabs also starts the timer, so a quick second tap on the new tab
            // counts as a double click.
            lastClickTime = now;
            selectTab(position);
        }
    }

    public void selectTab(int position) {
        // Out-of-range indexes and the current tab are ignored, which also ends the round trip
        // through the pager listener.
        if (position < 0 || position >= tabs.size() || position == currentPosition) {
            return;
        }
        int old = currentPosition;
        if (old >= 0) {
            tabs.get(old).setSelected(false);
            if (onTabSelectedListener != null) {
                onTabSelectedListener.onTabUnselected(tabs.get(old), old, position);
            }
        }
        // The index is stored before the pager is moved, so the onPageSelected it fires sees the
        // same position and returns at once.
        currentPosition = position;
        tabs.get(position).setSelected(true);
        invalidate();
        if (viewPager != null && viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position);
        }
        if (onTabSelectedListener != null) {
            onTabSelectedListener.onTabSelected(tabs.get(position), position, false);
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Nullable
    public View getTabView(int position) {
        if (position < 0 || position >= tabs.size()) {
            return null;
        }
        return tabs.get(position);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
    }

    public void setupWithViewPager(ViewPager viewPager) {
        // Only later page changes select a tab; the pager's current page isn't applied here, so
        // call selectTab for the starting tab.
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    public int getSelectedIndicatorWidth() {
        return selectedIndicatorWidth;
    }

    public void setSelectedIndicatorWidth(int selectedIndicatorWidth) {
        this.selectedIndicatorWidth = selectedIndicatorWidth;
        invalidate();
    }

    public int getSelectedIndicatorHeight() {
        return selectedIndicatorHeight;
    }

    public void setSelectedIndicatorHeight(int selectedIndicatorHeight) {
        this.selectedIndicatorHeight = selectedIndicatorHeight;
        invalidate();
    }

    public int getSelectedIndicatorColor() {
        return indicatorPaint.getColor();
    }

    public void setSelectedIndicatorColor(int selectedIndicatorColor) {
        indicatorPaint.setColor(selectedIndicatorColor);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children so the indicator sits on top of them.
        super.dispatchDraw(canvas);
        View tab = getTabView(currentPosition);
        if (tab == null || selectedIndicatorHeight <= 0) {
            return;
        }
        // Centred under the tab: a tab at left 200 and 120 wide with a 40 px indicator spans x 240
        // to 280 along the bottom edge; height 0 draws nothing.
        int width = selectedIndicatorWidth > 0 ? selectedIndicatorWidth : tab.getWidth();
        int left = tab.getLeft() + (tab.getWidth() - width) / 2;
        canvas.drawRect(left, getHeight() - selectedIndicatorHeight, left + width, getHeight(), indicatorPaint);
    }
}
