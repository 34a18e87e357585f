/*
 * A timer task that eases a WheelView through a fixed total offset. Each tick moves it by a tenth
 * of what remains, at least 1 in that direction, and posts message 1000. Once at most 1 remains,
 * it cancels the task and posts 3000. In non-looping mode, a step that reaches the first or last
 * item is undone and the task stops there.
 */
package wheel;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * Describe: 滚动任务
 */
public final class ScrollTask extends TimerTask {
    public final WheelView wheelView;
    public int startVelocity;

    public int remaining = Integer.MAX_VALUE;
    public int step = 0;

    public ScrollTask(WheelView wheelView, int startVelocity) {
        this.wheelView = wheelView;
        this.startVelocity = startVelocity;
    }

    @Override
    public final void run() {
        if (remaining == Integer.MAX_VALUE) {
            remaining = startVelocity;
        }

        // Truncation toward zero. For example, remaining 25 gives a step of 2, and any remaining
        // under 10 gives 0, which is forced to 1 or -1 below.
        step = (int) (remaining * 0.1F);

        if (step == 0) {
            if (remaining < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }

        // This check comes after the step is computed, so a remaining of 1 or -1 ends the task
        // without moving.
        if (Math.abs(remaining) <= 1) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(3000);
            return;
        }
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() + step);

        if (!wheelView.isLoop()) {
            float itemHeight = wheelView.getItemHeight();
            float top = (-wheelView.getInitPosition()) * itemHeight;
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
            if (wheelView.getTotalScrollY() <= top || wheelView.getTotalScrollY() >= bottom) {
                // Undoing the step leaves the offset just inside the bound, and remaining is never
                // lowered for it.
                wheelView.setTotalScrollY(wheelView.getTotalScrollY() - step);
                wheelView.cancelFuture();
                wheelView.getHandler().sendEmptyMessage(3000);
                return;
            }
        }
        wheelView.getHandler().sendEmptyMessage(1000);
        // Lowered only after a step has been applied and posted.
        remaining -= step;

    }
}
