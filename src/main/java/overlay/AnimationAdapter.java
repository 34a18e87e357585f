/*
 * Empty start and repeat callbacks leave subclasses to implement only onAnimationEnd.
 */
package overlay;

import android.view.animation.Animation;

public abstract class AnimationAdapter implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
