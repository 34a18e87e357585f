/*
 * Maps animation progress to two parabolic humps, peaking at 0.6 at input 0.125 and 0.3 at 0.625,
 * and returns 0 everywhere else.
 */
package app.animation;

import android.view.animation.Interpolator;

public class BounceInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        if (input < 0.25f) {
            return (float) Math.pow(input - 0.125, 2.0) * -38.4f + 0.6f;
        } else if (input >= 0.5 && input < 0.75) {
            return (float) Math.pow(input - 0.625, 2.0) * -19.2f + 0.3f;
        }
        return 0.0f;
    }
}
