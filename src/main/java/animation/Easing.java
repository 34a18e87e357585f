/*
 * Defines easing curves as a pair of functions, accelerate and decelerate, plus a scale factor
 * that defaults to 1. Two shared instances are exposed, and fromId picks one of them by integer.
 * The accelerate-decelerate variant wraps the platform interpolators, built with one factor, and
 * derives its scale factor from both curves. The linear variant returns its input unchanged.
 */
package animation;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public abstract class Easing {

  public static final Easing ACCELERATE_DECELERATE = new AccelerateDecelerateEasing();
  public static final Easing LINEAR = new LinearEasing();

  /**
   * Maps 0 to the accelerate-decelerate instance and 1 to linear; any other id throws
   * IllegalArgumentException.
   */
  public static Easing fromId(int id) {
    switch (id) {
      case 0:
        return ACCELERATE_DECELERATE;
      case 1:
        return LINEAR;
      default:
        throw new IllegalArgumentException("Unknown id: " + id);
    }
  }

  public static class AccelerateDecelerateEasing extends Easing {

    public final Interpolator accelerateInterpolator;
    public final Interpolator decelerateInterpolator;

    public AccelerateDecelerateEasing() {
      this(3f);
    }

    public AccelerateDecelerateEasing(float factor) {
      accelerateInterpolator = new AccelerateInterpolator(factor);
      decelerateInterpolator = new DecelerateInterpolator(factor);
    }

    @Override
    public float accelerate(float value) {
      return accelerateInterpolator.getInterpolation(value);
    }

    @Override
    public float decelerate(float value) {
      return decelerateInterpolator.getInterpolation(value);
    }

    @Override
    public float scaleFactor(float value) {
      // At 0 and at 1 both curves return the same value, so the result is 1. Between them the
      // result falls below 1: with factor 3 at 0.5, accelerate gives 0.015625 and decelerate gives
      // 0.984375, so this is 1/1.96875 ≈ 0.508.
      return 1f / (1f - accelerate(value) + decelerate(value));
    }
  }

  public static class LinearEasing extends Easing {

    @Override
    public float accelerate(float value) {
      return value;
    }

    @Override
    public float decelerate(float value) {
      return value;
    }
  }

  public abstract float accelerate(float value);
  public abstract float decelerate(float value);
  public float scaleFactor(float value) {
    return 1f;
  }
}
