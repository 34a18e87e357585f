/*
 * A timer task run repeatedly during a fling on a WheelView. Each tick moves the scroll offset by
 * a hundredth of the current velocity, lowers the velocity's magnitude by 20, and posts message
 * 1000 to the view's handler. Once the velocity is within 20 of zero, it cancels the scheduled
 * task and posts message 2000 instead. In non-looping mode it clamps the offset at the first and
 * last item.
 */
package wheel;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * Describe: 滚动惯性任务
 */
public final class FlingTask extends TimerTask {
    public final WheelView wheelView;

    public final float velocity;
    /**
     * Integer.MAX_VALUE marks that the first run has not yet set the working velocity.
     */
    public float currentVelocity = Integer.MAX_VALUE;

    public FlingTask(WheelView wheelView, float velocity) {
        this.wheelView = wheelView;
        this.velocity = velocity;
    }

    @Override
    public final void run() {

        if (currentVelocity == Integer.MAX_VALUE){
            // The first run caps the speed at 2000 in either direction. For example, -3500 becomes
            // -2000 and 1500 stays 1500.
            if (Math.abs(velocity) > 2000){
                currentVelocity = velocity > 0 ? 2000 : -2000;
            } else {
                currentVelocity = velocity;
            }
        }
        if (Math.abs(currentVelocity) >= 0F && Math.abs(currentVelocity) <= 20F) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(2000);
            return;
        }

        // 每次滚动距离 velocity/100
        int distance = (int) (currentVelocity / 100F);

        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - distance);

        if (!wheelView.isLoop()) {
            float itemHeight = wheelView.getItemHeight();
            float top = (-wheelView.getInitPosition()) * itemHeight;
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
            // Within a quarter item of an end, that bound becomes the offset before this step, so
            // the check below snaps back there.
            if ((wheelView.getTotalScrollY() - itemHeight * 0.25) < top) {
                top = wheelView.getTotalScrollY() + distance;
            } else if ((wheelView.getTotalScrollY() + itemHeight * 0.25) > bottom) {
                bottom = wheelView.getTotalScrollY() + distance;
            }

            if (wheelView.getTotalScrollY() <= top) {
                // A velocity of 40 decays to 20 below, so the fling stops on the next tick and
                // does not bounce further.
                currentVelocity = 40F;
                wheelView.setTotalScrollY((int) top);
            } else if (wheelView.getTotalScrollY() >= bottom) {
                wheelView.setTotalScrollY((int) bottom);
                currentVelocity = -40F;
            }
        }
        // The decay is linear. Starting at 2000, the fling runs 99 ticks before the stop check
        // fires.
        if (currentVelocity < 0.0F) {
            currentVelocity += 20F;
        } else {
            currentVelocity -= 20F;
        }
        wheelView.getHandler().sendEmptyMessage(1000);
    }
}
