/*
 * A PhotoView that shares touch handling with its parent. It claims the gesture on touch down,
 * hands it back as soon as a move is wider than it is tall, and reports each finger lift to an
 * optional OnUpListener. lastX and lastY hold the position of the previous handled event, so each
 * move is compared with that event rather than with the first touch.
 */
package cn.dratero.community.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.blankj.utilcode.util.LogUtils;

import com.github.chrisbanes.photoview.PhotoView;

public class NestPhotoView extends PhotoView {

    public int lastX;
    public int lastY;
    public OnUpListener onUpListener;

    public NestPhotoView(Context context) {
        super(context);
    }

    public NestPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OnUpListener getOnUp() {
        return onUpListener;
    }

    public void setOnUp(OnUpListener onUpListener) {
        this.onUpListener = onUpListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        LogUtils.d(event.getAction());
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 禁止父容器拦截onTouch事件
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // The deltas are absolute, so a move counts as horizontal in either direction when
                // it is wider than tall. After returning false here, lastX and lastY are not updated.
                int deltaX = Math.abs(x - lastX);
                int deltaY = Math.abs(y - lastY);
                // For example, from (100,100) a move to (130,110) has deltas 30 and 10 and goes to
                // the parent, while a move to (105,140) stays with the photo.
                if (deltaX > deltaY) {
                    // 不拦截
                    getParent().requestDisallowInterceptTouchEvent(false);
                    // The base class is skipped for this event, so PhotoView gets no zoom or pan
                    // from a horizontal move.
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (onUpListener != null) {
                    // Called before the base class handles the up event.
                    onUpListener.onUp(this);
                }
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        return super.dispatchTouchEvent(event);
    }

    /**
     * Receives this view each time an ACTION_UP reaches dispatchTouchEvent.
     */
    public interface OnUpListener {
        void onUp(PhotoView photoView);
    }

}
