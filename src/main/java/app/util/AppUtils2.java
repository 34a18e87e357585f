/*
 * Static Android helpers that detach a view from its parent, find the Activity behind a Context,
 * read animation durations with a fallback, load string resources without throwing, and test
 * activity liveness and drawable transparency. Helpers that need the application or a current
 * activity get it from BasePopupSDK.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;

import androidx.annotation.StringRes;

import razerdp.basepopup.BasePopupSDK;

public class AppUtils2 {

    /**
     * Returns the same view, so the call can be chained, for example to add the view to another
     * container. A null view is returned as is, and a parent that is not a ViewGroup is left
     * alone.
     */
    public static View removeFromParent(View v) {
        if (v == null) {
            return v;
        }
        ViewParent parent = v.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(v);
        }
        return v;
    }

    /**
     * 查找 activity
     */
    public static Activity findActivity(Context context, boolean useAppContextIfNotFound) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        Activity activity = null;
        int deepCount = 0;
        // Unwraps ContextWrapper layers through getBaseContext until an Activity appears or the
        // chain reaches a context that is not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            }
            // Stops after about 21 unwraps, so a wrapper chain that loops back on itself cannot
            // spin forever.
            if (deepCount > 20) {
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
            deepCount++;
        }
        if (activity == null && useAppContextIfNotFound) {
            // Falls back to the activity BasePopupSDK reports as current, which need not own the
            // given context.
            return BasePopupSDK.getInstance().getTopActivity();
        }
        return activity;
    }

    /**
     * Always allows the BasePopupSDK fallback, so the activity returned may not own the given
     * context.
     */
    public static Activity getActivity(Context context) {
        return findActivity(context, true);
    }

    /**
     * 获取动画时长
     *
     * @param animation    动画
     * @param defaultValue 默认值
     * @return 动画时长
     */
    public static long getAnimationDuration(final Animation animation, long defaultValue) {
        if (animation == null) {
            return defaultValue;
        }
        long duration = animation.getDuration();
        // A negative duration counts as unset and is replaced by defaultValue. Zero is returned as
        // is.
        if (duration < 0) {
            return defaultValue;
        }
        return duration;
    }

    /**
     * 获取动画时长
     *
     * @param animation    动画
     * @param defaultValue 默认值
     * @return 动画时长
     */
    public static long getAnimatorDuration(final Animator animation, long defaultValue) {
        if (animation == null) {
            return defaultValue;
        }
        // Casts to AnimatorSet so the set's own duration is read. That value is negative when the
        // set has no duration of its own.
        long duration = animation instanceof AnimatorSet ? ((AnimatorSet) animation).getDuration() : animation.getDuration();
        // For a set with no duration of its own, uses the longest direct child duration. For
        // example, children of 200 and 350 ms give 350.
        if (duration < 0 && animation instanceof AnimatorSet) {
            AnimatorSet set = (AnimatorSet) animation;
            for (Animator animator : set.getChildAnimations()) {
                duration = Math.max(duration, animator.getDuration());
            }
        }
        if (duration < 0) {
            return defaultValue;
        }
        return duration;
    }

    public static String getStringSafe(@StringRes int resId, Object... formatArgs) {
        // Resource id 0 never names a resource, so it returns null without touching Resources. Any
        // lookup or formatting failure returns an empty string instead.
        if (resId == 0) {
            return null;
        }
        try {
            return BasePopupSDK.getApplication().getResources().getString(resId, formatArgs);
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isActivityAlive(Activity activity) {
        if (null == activity) {
            return false;
        }
        // An activity counts as alive only when it is neither finishing nor destroyed.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            return true;
        }
        return false;
    }

    /**
     * 是否是透明的
     *
     * @return 是否透明
     */
    public static boolean isTransparent(Drawable drawable) {
        // Because && binds tighter than ||, null counts as transparent. A ColorDrawable counts
        // only when its color is exactly 0, and any other drawable type counts as not transparent.
        return drawable == null || drawable instanceof ColorDrawable
                && ((ColorDrawable) drawable).getColor() == Color.TRANSPARENT;
    }
}
