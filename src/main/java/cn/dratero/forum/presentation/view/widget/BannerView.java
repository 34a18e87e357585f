package cn.dratero.forum.presentation.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One item at a time from its adapter, moving on to the next every LOOP_INTERVAL ms and back to
 * the first after the last. It takes no touches itself, so a tap goes to the item or the parent.
 */
public class BannerView extends RecyclerView {

    private static final long LOOP_INTERVAL = 3000;

    private final LinearLayoutManager layoutManager;
    private int currentPosition;
    private boolean looping;

    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            Adapter<?> adapter = getAdapter();
            if (!looping || adapter == null || adapter.getItemCount() <= 1) {
                return;
            }
            currentPosition = (currentPosition + 1) % adapter.getItemCount();
            if (currentPosition == 0) {
                scrollToPosition(0);
            } else {
                smoothScrollToPosition(currentPosition);
            }
            postDelayed(this, LOOP_INTERVAL);
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, VERTICAL, false);
        setLayoutManager(layoutManager);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setOrientation(int orientation) {
        layoutManager.setOrientation(orientation);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Shows the first item again after the adapter's data changed and restarts the loop.
     */
    public void refresh() {
        Adapter<?> adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        currentPosition = 0;
        scrollToPosition(0);
        startLoop();
    }

    public void startLoop() {
        removeCallbacks(loop);
        looping = true;
        postDelayed(loop, LOOP_INTERVAL);
    }

    public void stopLoop() {
        looping = false;
        removeCallbacks(loop);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (looping) {
            startLoop();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(loop);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }
}
